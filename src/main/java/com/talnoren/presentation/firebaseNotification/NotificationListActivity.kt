/*
 * Shows the user's push notifications in a list, keeps the stored unread count in step, and opens
 * signing for a notification's envelope once that notification has been marked read. onCreate
 * loads the layout, calls getData and registers three LiveData observers. The list observer fills
 * the adapter, the read observer starts SigningActivity, and the draft-data observer hands a URL
 * to showAlert. folderId is shared state: onItemClick must set it before posting the read request,
 * because the read observer later passes it on. showAlert waits 500 ms, then opens UrlActivity or
 * DashboardActivity and clears the task.
 */
package com.talnoren.presentation.firebaseNotification

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talnoren.R
import com.talnoren.data.network.Resource
import com.talnoren.databinding.ActivityNotificationListBinding
import com.talnoren.presentation.dashboard.DashboardActivity
import com.talnoren.presentation.dashboard.documents.DocumentsModel
import com.talnoren.presentation.dashboard.tmplates.OpenUrlsActivity
import com.talnoren.presentation.firebaseNotification.response.GetNotificationListResponse
import com.talnoren.presentation.firebaseNotification.response.NotificationReadResponse
import com.talnoren.presentation.firebaseNotification.viewmodels.GetNotificationListViewModel
import com.talnoren.presentation.firebaseNotification.viewmodels.PostNotificationReadViewModel
import com.talnoren.presentation.signing.SigningActivity
import com.talnoren.presentation.utils.isOnline
import com.talnoren.presentation.utils.preferenceManager
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import xyz.braretro.documents.domain.GetDocumentsDraftData
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showToast
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class NotificationListActivity : Hilt_NotificationListActivity(),
    NotificationListAdapter.OnItemClickListener {
    /**
     * Envelope id of the last tapped row, read by the read-response observer; it stays 0 until a
     * row is tapped.
     */
    private var folderId = 0
    private lateinit var binding: ActivityNotificationListBinding
    /**
     * Both constructor arguments are this activity, so row taps come back to onItemClick.
     */
    private val notificationListAdapter =
        NotificationListAdapter(this, this@NotificationListActivity)
    private val getNotificationList by viewModels<GetNotificationListViewModel>()
    /**
     * Holds the same response object once per notification, so the adapter can index each
     * notification by position.
     */
    private var notificationList = arrayListOf<GetNotificationListResponse>()
    private val postNotificationRead by viewModels<PostNotificationReadViewModel>()
    private val folderDetaildsViewModel by viewModel<DocumentsModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@NotificationListActivity.binding =
            DataBindingUtil.setContentView(
                this@NotificationListActivity,
                R.layout.activity_notification_list
            )
        // Requested before the observers attach; LiveData still delivers its latest value once the
        // observer registers.
        this.getData()
        binding.ivBack.setOnClickListener { finish() }
        val getNotificationResponse: LiveData<Resource<GetNotificationListResponse>> =
            getNotificationList.getNotificationResponse
        getNotificationResponse.observe(this@NotificationListActivity, Observer { resource: Resource<GetNotificationListResponse>? ->
            resource?.let {
                if (it is Resource.Success<*>) {
                    val successResource = it as Resource.Success<GetNotificationListResponse>
                    // Cleared on every success so a repeated response replaces the rows rather
                    // than appending duplicates.
                    notificationList.clear()
                    // For example, a response with 3 notifications gives a list of 3 references to
                    // that one response.
                    val n: Int = successResource.value.push_Notifications_List.size
                    // One entry per notification; each row reads its item from the shared response
                    for (i in 0 until n) {
                        notificationList.add(successResource.value)
                    }
                    notificationListAdapter.setList(notificationList)

                    binding.rvNotification.adapter = notificationListAdapter
                    if (notificationList.isEmpty()) {
                        Toast.makeText(this@NotificationListActivity, "No notifications", Toast.LENGTH_SHORT).show()
                    }else{
                        // Counts unread entries, for example 5 notifications of which 2 have
                        // readed set give a count of "3".
                        val notification = successResource.value.push_Notifications_List.filter { pushNotification ->
                            // Include only elements that are not read
                            !pushNotification.readed
                        }
                        val unreadNotificationList = notification
                        val listSize = unreadNotificationList.size
                        preferenceManager.notificationCount = listSize.toString()
                        // The badge is only made visible here; a zero count leaves it as the
                        // layout set it.
                        if (preferenceManager.notificationCount != "0") {
                            binding.tvNotiCount.visibility = View.VISIBLE
                            binding.tvNotiCount.text = preferenceManager.notificationCount
                        }
                    }
                } else {
                    // Any non-success resource is only logged, so the list keeps its previous
                    // rows.
                    Log.e(ContentValues.TAG, "onResume: failure")
                }
            }
        })
        val notificationReadResponse: LiveData<Resource<NotificationReadResponse>> =
            postNotificationRead.notificationReadResponse
        notificationReadResponse.observe(this@NotificationListActivity, Observer { resource: Resource<NotificationReadResponse>? ->
            resource?.let {
                when (it) {
                    is Resource.Success<*> -> {
                        Log.e(ContentValues.TAG, "onCreate: read")
                        val bundle: Bundle = Bundle()
                        val intent = Intent(this@NotificationListActivity, SigningActivity::class.java)
                        bundle.putString("folderId", folderId.toString())
                        // The create string is passed as the origin, so the signing screen is told
                        // it was reached from creation.
                        bundle.putString("comingFrom", getString(R.string.create))
                        bundle.putString("folderStatus", "")
                        bundle.putBoolean("notaryEnable", preferenceManager.isNotaryEnable)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    else -> {
                        Log.e(ContentValues.TAG, "onResume: failure")
                    }
                }
            }
        })
        this.folderDetaildsViewModel.getDocumentsDraftData
            .observe(this@NotificationListActivity, Observer { listOf: GetDocumentsDraftData? ->
                hideProgressDialog(this@NotificationListActivity)
                listOf?.let {
                    // Takes the first party permission's URL, so envelopePartyPermissions must not
                    // be empty or indexing throws.
                    Log.e(ContentValues.TAG, "onCreate: ${it.folder.envelopePartyPermissions[0].folderAccessURL}")
                    this@NotificationListActivity.showAlert(
                        "Envelope of document(s) successfully created",
                        it.folder.envelopePartyPermissions[0].folderAccessURL
                    )
                }
            })
    }
    private fun showAlert(message: String, url: String) {

        preferenceManager.settingType = "SendDocumentPage"

        val timer = Timer()
        // The task runs once, after 500 ms on the timer's own thread, and run cancels the timer
        // when it ends.
        timer.schedule(object : TimerTask() {
            override fun run() {

                if (url.isNotEmpty()) {
                    val envlopeUrl: String
                    // If the URL lacks the user id, everything after the first "partyId=" is
                    // replaced. For example, "a?partyId=42&x=1" with userId 7 becomes
                    // "a?partyId=7". A URL without "partyId=" gets "partyId=7" appended to the
                    // whole string.
                    envlopeUrl = if (!url.contains(preferenceManager.userId.toString())) {
                        val ndata = url.split("partyId=")
                        ndata[0] + "partyId=" + preferenceManager.userId
                    } else {
                        url
                    }
                    Log.e("", "")
                    preferenceManager.url = envlopeUrl
                    val intent = Intent(this@NotificationListActivity.applicationContext, OpenUrlsActivity::class.java )
                    startActivity(intent)
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // back does not return here.
                    finishAffinity()

                } else {
                    Log.e("", "")
                    // An empty URL clears the stored URL and sends the user to the dashboard
                    // instead.
                    preferenceManager.url = ""
                    val intent = Intent(this@NotificationListActivity.applicationContext, DashboardActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
                timer.cancel()
            }
        }, 500)
    }

    private fun getData() {
        // Offline shows a toast and sends no request, so the list stays empty until the screen is
        // created again.
        if (isOnline(this@NotificationListActivity)) {
            getNotificationList.getNotificationList(preferenceManager.userId.toString())
        } else {
            showToast(
                this@NotificationListActivity,
                getString(R.string.check_internet_connection)
            )
        }
    }

    override fun onItemClick(position: Int, messageId: String, envelopeId: String) {
        if (isOnline(this@NotificationListActivity)) {
            // envelopeId must be a decimal integer string, or toInt throws. It is stored before
            // the request so the read observer can use it.
            folderId = envelopeId.toInt()
            // The body marks this messageId read for the current user, for example
            // {"userId":7,"messageId":"m1","isReaded":true}.
            val jsonObject = JSONObject()
            jsonObject.put("userId", preferenceManager.userId)
            jsonObject.put("messageId", messageId)
            jsonObject.put("isReaded", true)

            val requestBody =
                jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            // The result reaches the notificationReadResponse observer in onCreate, which opens
            // SigningActivity on success.
            postNotificationRead.postNotification(requestBody)
        } else {
            showToast(
                this@NotificationListActivity,
                getString(R.string.check_internet_connection)
            )
        }
    }
}
