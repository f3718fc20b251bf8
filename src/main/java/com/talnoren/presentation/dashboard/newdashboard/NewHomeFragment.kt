/*
 * Drives the home dashboard: it requests dashboard data and token info through view models, then
 * fills the document, notification, signature and quick-action views from the results.
 * onViewCreated registers all observers in handleAPIResponse. That method also sets the download
 * path and the temp preference store that later downloads depend on, so it must run before any
 * download. Token info is written into preferenceManager and then read back by the expiry and
 * plan-dialog logic. Draft documents download in parallel under DispatchGroup, and only after
 * every file is written are the collected paths handed to the document creation screen.
 */
package com.talnoren.presentation.dashboard.newdashboard

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.data.network.Resource
import com.talnoren.databinding.FragmentNewHomeBinding
import com.talnoren.downloadapi.DeleteFolderParams
import com.talnoren.downloadapi.DownloadImageApiInterface
import com.talnoren.downloadapi.DownloadImgeApiClient
import com.talnoren.presentation.createDocuments.CreateDocumentActivity
import com.talnoren.presentation.dashboard.DashboardActivity
import com.talnoren.presentation.dashboard.HomeViewModel
import com.talnoren.presentation.dashboard.documents.DocumentsModel
import com.talnoren.presentation.dashboard.newdashboard.adapters.DashboardNotiListAdapter
import com.talnoren.presentation.dashboard.newdashboard.adapters.DocListAdapter
import com.talnoren.presentation.dashboard.newdashboard.adapters.HorizontalAdapter
import com.talnoren.presentation.dashboard.newdashboard.responses.DefaultSignatureOrInitialBase64ImageData
import com.talnoren.presentation.dashboard.newdashboard.responses.GetDashboardDataResponse
import com.talnoren.presentation.dashboard.newdashboard.responses.Item
import com.talnoren.presentation.dashboard.newdashboard.responses.NotificationDetailsData
import com.talnoren.presentation.dashboard.newdashboard.viewmodel.GetDashboardDataModel
import com.talnoren.presentation.editSignInitial.EditSignInitialActivity
import com.talnoren.presentation.firebaseNotification.NotificationListActivity
import com.talnoren.presentation.firebaseNotification.viewmodels.PostNotificationReadViewModel
import com.talnoren.presentation.profile.ProfileScreenActivity
import com.talnoren.presentation.signing.SigningActivity
import com.talnoren.presentation.signing.viewmodels.MyViewModel
import com.talnoren.presentation.utils.DefaultCompanyDialog
import com.talnoren.presentation.utils.LogoutAlertDialog
import com.talnoren.presentation.utils.PlanPackageDialog
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.presentation.utils.handleApiError
import com.talnoren.presentation.utils.preferenceManager
import com.talnoren.presentation.utils.setRemainingTemplate

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.documents.domain.Documents
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showToast

/**
 * Serves as the click listener for the tab strip, document list and notification list adapters,
 * and as the result listener for DefaultCompanyDialog. Every row action therefore ends in one of
 * the override methods below.
 */
@AndroidEntryPoint(BaseFragment::class)
class NewHomeFragment : Hilt_NewHomeFragment<FragmentNewHomeBinding>(), HorizontalAdapter.OnItemClickListener,
    DocListAdapter.OnItemClickListener, DashboardNotiListAdapter.OnNotiItemClickListener,
    DefaultCompanyDialog.DataShareListener {
    /**
     * Stays false until the first successful dashboard response. onResume refetches only when it
     * is true, so no second request follows the one onViewCreated already issued.
     */
    private var dashboardApiCall: Boolean = false
    private val viewModelDashboardData: GetDashboardDataModel by viewModels()
    val viewModelData: MyViewModel by viewModels()
    /**
     * Folder that downloaded PDFs are written to. It stays empty until handleAPIResponse fills it,
     * so writeResponseBodyToDisk relies on that method having run.
     */
    var path = ""
    private val postNotificationRead: PostNotificationReadViewModel by viewModels()
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Target file of the most recent write. Each download resets it to null before its request,
     * and writeResponseBodyToDisk reassigns it when a body arrives. With several draft downloads
     * in flight it reflects whichever write happened last.
     */
    private var futureStudioIconFile: File? = null
    /**
     * Counts draft PDF downloads still outstanding. Both draft-opening paths share this one
     * instance.
     */
    private val dispatchGroup = DispatchGroup()
    /**
     * Absolute paths of the draft PDFs written so far. It is cleared at the start of each draft
     * open and saved to temp preferences once the group completes.
     */
    private val selectedDraftDocumentList: ArrayList<String> = arrayListOf()

    private val viewModel: DocumentsModel by viewModel()
    private var temPreferenceManager: TemPreferenceManager? = null
    /**
     * Title text for the plan dialog, rebuilt on each showDialogs call.
     */
    private var dialogTitle = ""

    private val viewModelHome: HomeViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_new_home
    }

    override fun activityCreated() {
        setHasOptionsMenu(true)
    }

    /**
     * The first fetch is requested before handleAPIResponse attaches its observers, and
     * handleAPIResponse also prepares path and temPreferenceManager. The stored token is
     * force-unwrapped, so a missing token throws here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dashboardData()
        clickListeners()
        handleAPIResponse()
        val esignToken: String = preferenceManager.esignToken!!
        viewModelHome.getTokenInfo(esignToken)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
    }

    override fun onFragmentAttach(context: Context) {
    }

    /**
     * Returning to the screen reloads the dashboard only after an earlier successful load. The
     * admin layout is then reapplied, because docsPresentOrNot switches many of the same views
     * back on.
     */
    override fun onResume() {
        Log.e(ContentValues.TAG, "onResume: hello")
        super.onResume()
        if (dashboardApiCall) {
            dashboardData()
        }
        setUpAdminView()
    }

    /**
     * For the "setup_admin" role, hides the document lists, alerts, drafts and creation prompts,
     * and shows only the first quick-action set. The success handler calls it after
     * docsPresentOrNot so its hiding wins. For any other role it changes nothing, leaving the
     * visibility set elsewhere.
     */
    private fun setUpAdminView() {
        if (preferenceManager.role == "setup_admin") {
            binding.rlSetUpAdmin.visibility = View.VISIBLE
            binding.tvCreateNew.visibility = View.GONE
            binding.flDownload.visibility = View.GONE
            binding.rvDocList.visibility = View.GONE
            binding.cvViewAll.visibility = View.GONE
            binding.ivEmptyList.visibility = View.GONE
            binding.llAlerts.visibility = View.GONE
            binding.rvNotificationList.visibility = View.GONE
            binding.tvCreate.visibility = View.GONE
            binding.tvContinue.visibility = View.GONE
            binding.cvDraft.visibility = View.GONE
            binding.cvViewAll.visibility = View.GONE
            binding.tvQuickActions.visibility = View.VISIBLE
            binding.cvAddSign.visibility = View.VISIBLE
            binding.cvAddInitials.visibility = View.VISIBLE
            binding.cvEdiProfile.visibility = View.VISIBLE
            binding.tvQuickActions2.visibility = View.GONE
            binding.cvAddSign2.visibility = View.GONE
            binding.cvAddInitials2.visibility = View.GONE
            binding.cvEdiProfile2.visibility = View.GONE
        }
    }

    /**
     * Both quick-action sets, the plain ids and the ids ending in 2, open the same screens.
     * EditSignInitialActivity tells signature from initials by the "coming_from" extra, which
     * holds the matching string resource.
     */
    private fun clickListeners() {
        binding.flDownload.setOnClickListener {
            callActivityFunction()
        }
        binding.tvViewAll.setOnClickListener {
            startActivity(Intent(requireContext(), NotificationListActivity::class.java))
        }
        binding.cvEdiProfile.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileScreenActivity::class.java))
        }
        binding.cvAddSign.setOnClickListener {
            val intent = Intent(context, EditSignInitialActivity::class.java)
            intent.putExtra("coming_from", getString(R.string.signature))
            startActivity(intent)
        }
        binding.cvAddInitials.setOnClickListener {
            val intent = Intent(context, EditSignInitialActivity::class.java)
            intent.putExtra("coming_from", getString(R.string.initials))
            startActivity(intent)
        }
        binding.cvEdiProfile2.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileScreenActivity::class.java))
        }
        binding.cvAddSign2.setOnClickListener {
            val intent = Intent(context, EditSignInitialActivity::class.java)
            intent.putExtra("coming_from", getString(R.string.signature))
            startActivity(intent)
        }
        binding.cvAddInitials2.setOnClickListener {
            val intent = Intent(context, EditSignInitialActivity::class.java)
            intent.putExtra("coming_from", getString(R.string.initials))
            startActivity(intent)
        }
        // The filter handed to the documents tab is cleared when listeners are set up. A stale
        // value from an earlier visit is therefore not reused unless View All is tapped.
        preferenceManager.fromHomePage = ""
        binding.cvViewAll.setOnClickListener {

            // Maps the tab index chosen in HorizontalAdapter to the filter string the documents
            // tab reads. For example, tapping the third tab "Sent" gives documentType 2 and stores
            // "Send". Any value outside 0 to 4 leaves the filter unchanged.
            when (documentType) {
                0 -> {
                    preferenceManager.fromHomePage = ""
                }
                1 -> {
                    preferenceManager.fromHomePage = "Waiting"
                }
                2 -> {
                    preferenceManager.fromHomePage = "Send"
                }
                3 -> {
                    preferenceManager.fromHomePage = "Draft"
                }
                4 -> {
                    preferenceManager.fromHomePage = "Completed"
                }
            }
            // Selecting this bottom navigation item is how the documents tab opens. The static
            // bottomNavigationView on DashboardActivity must already be set, or this throws.
            DashboardActivity.bottomNavigationView!!.selectedItemId =
                R.id.documentsFragment

        }
    }


    /**
     * The host activity must implement OnFragmentInteractionListener. Attaching to any other host
     * throws ClassCastException at once, rather than failing later on a download tap.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Once the reference is dropped, a tap arriving afterwards is ignored by the safe call in
     * callActivityFunction.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * The empty-state download button hands control to the host activity through this callback.
     */
    private fun callActivityFunction() {
        listener?.onFragmentInteraction()
    }


    /**
     * Every reload goes through here, and results arrive only through the getDashboardDataResponse
     * observer in handleAPIResponse. toString() turns a null token into the text "null" instead of
     * throwing.
     */
    private fun dashboardData() {
        viewModelDashboardData.getDashboardData(preferenceManager.esignToken.toString())

    }


    /**
     * Registers every observer the screen relies on and prepares shared state. path and
     * temPreferenceManager are set first because the draft download callbacks use both.
     */
    private fun handleAPIResponse() {
        temPreferenceManager = TemPreferenceManager(requireContext())
        // Files go to a subfolder of the app-specific Downloads directory returned by
        // getExternalFilesDir.
        path = "${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/TalnoRen"
        // Stores any non-null draft document data in temporary preferences under the
        // "DraftDocumentDetails" key. This observer is tied to the fragment's own lifecycle, not
        // the view's.
        viewModel.getDocumentsDraftData.observe(this) {
            if (it != null) {
                temPreferenceManager!!.saveDraftDocumentDataList(
                    it,
                    "DraftDocumentDetails"
                )
            }
        }

        // Shows the progress dialog for Loading and hides it for any other state. On Success it
        // rebuilds the tabs, document list, notification list, draft card, signature and initial
        // previews, and section visibility. On Failure it handles revoked tokens and other errors.
        viewModelDashboardData.getDashboardDataResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
            if (it is Resource.Success) {
                binding.rlRoot.visibility = View.VISIBLE
                // This local always holds 0, so the first DocListAdapter below shows the "All"
                // list until a tab is picked.
                var selectedId: Int = 0
                val horizontalRecyclerView: RecyclerView = binding.horizontalRecyclerView
                horizontalRecyclerView.layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                // Each label's position is the type index used everywhere else: 0 All, 1 Waiting
                // for Signature, 2 Sent, 3 Draft, 4 Completed.
                val data =
                    listOf(
                        Item("All"),
                        Item("Waiting for Signature"),
                        Item("Sent"),
                        Item("Draft"),
                        Item("Completed")
                    )

                val adapter = HorizontalAdapter(data, it.value, this)
                binding.horizontalRecyclerView.adapter = adapter

                // Each tab choice replaces the document adapter with one for that type. It shows
                // the empty image when the matching last-four list is empty; for example, type 3
                // checks lastFourDraftFolders. The string value is converted back with toInt, so
                // it must hold a number.
                viewModelData.listTypeSelectedDashboard.removeObservers(viewLifecycleOwner)
                viewModelData.listTypeSelectedDashboard.observe(viewLifecycleOwner) { typeSelect ->
                    binding.rvDocList.adapter =
                        DocListAdapter(
                            requireActivity(),
                            it.value,
                            typeSelect.toInt(),
                            this
                        )

                    if (typeSelect.toInt() == 0) {
                        if (it.value.lastFourFolderesDetails.lastFourAllFolders.isEmpty()) {
                            binding.ivEmptyList.visibility = View.VISIBLE
                        } else {
                            binding.ivEmptyList.visibility = View.GONE
                        }
                    } else if (typeSelect.toInt() == 1) {
                        if (it.value.lastFourFolderesDetails.lastFourWaitingForMySignFolders.isEmpty()) {
                            binding.ivEmptyList.visibility = View.VISIBLE
                        } else {
                            binding.ivEmptyList.visibility = View.GONE
                        }
                    } else if (typeSelect.toInt() == 2) {
                        if (it.value.lastFourFolderesDetails.lastFourSentFolders.isEmpty()) {
                            binding.ivEmptyList.visibility = View.VISIBLE
                        } else {
                            binding.ivEmptyList.visibility = View.GONE
                        }
                    } else if (typeSelect.toInt() == 3) {
                        if (it.value.lastFourFolderesDetails.lastFourDraftFolders.isEmpty()) {
                            binding.ivEmptyList.visibility = View.VISIBLE
                        } else {
                            binding.ivEmptyList.visibility = View.GONE
                        }
                    } else if (typeSelect.toInt() == 4) {
                        if (it.value.lastFourFolderesDetails.lastFourCompletedFolders.isEmpty()) {
                            binding.ivEmptyList.visibility = View.VISIBLE
                        } else {
                            binding.ivEmptyList.visibility = View.GONE
                        }
                    }
                }

                // Before any tab is chosen, the list is built with selectedId, which is type 0.
                binding.rvDocList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.rvDocList.adapter =
                    DocListAdapter(
                        requireActivity(),
                        it.value,
                        selectedId,
                        this
                    )


                binding.rvNotificationList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.rvNotificationList.adapter =
                    DashboardNotiListAdapter(
                        requireActivity(),
                        it.value,
                        this
                    )


                // The draft card shows the folder at index 0 of lastFourDraftFolders, and that
                // folder's creation date must be non-null. Only the time from
                // getDateAndTimeFromTimestamp is used; the date part comes from getFormattedDate
                // so it can read Today or Yesterday.
                if (it.value.lastFourFolderesDetails.lastFourDraftFolders.isNotEmpty()) {
                    binding.tvDocName.text =
                        it.value.lastFourFolderesDetails.lastFourDraftFolders[0].folderName
                    val (date, time) = getDateAndTimeFromTimestamp(it.value.lastFourFolderesDetails.lastFourDraftFolders[0].folderCreationDate!!)
                    val timeStamp =
                        it.value.lastFourFolderesDetails.lastFourDraftFolders[0].folderCreationDate!!
                    val formattedDate = getFormattedDate(timeStamp)
                    // For example, a draft created today at 3:05 pm shows "Today", a separator
                    // character, then "3:05 PM".
                    binding.tvDocDetails.text = "$formattedDate \u2022 $time"
                }


                // The value checked here is the initial image, and it feeds both initial previews.
                // A null or empty value clears both previews and shows the add labels.
                val defaultSignature =
                    it.value.defaultSignatureOrInitialBase64Image.defaultInitialBase64Image
                if (!defaultSignature.isNullOrEmpty()) {
                    setBase64ToImageView(
                        it.value.defaultSignatureOrInitialBase64Image.defaultInitialBase64Image!!,
                        binding.ivInitial2
                    )
                    setBase64ToImageView(
                        it.value.defaultSignatureOrInitialBase64Image.defaultInitialBase64Image!!,
                        binding.ivInitial
                    )
                    binding.tvAddInitial.text = "Edit Initials"
                    binding.tvAddInitial2.text = "Edit Initials"
                } else {
                    binding.ivInitial2.setImageBitmap(null)
                    binding.tvAddInitial2.text = "Add Initials"

                    binding.ivInitial.setImageBitmap(null)
                    binding.tvAddInitial.text = "Add Initials"
                }
                // This one checks the signature image and feeds both signature previews. It
                // switches the label between the edit text and the add text.
                val defaultIni =
                    it.value.defaultSignatureOrInitialBase64Image.defaultSignatureBase64Image
                if (!defaultIni.isNullOrEmpty()) {
                    setBase64ToImageView(
                        it.value.defaultSignatureOrInitialBase64Image.defaultSignatureBase64Image!!,
                        binding.ivSignature2
                    )

                    setBase64ToImageView(
                        it.value.defaultSignatureOrInitialBase64Image.defaultSignatureBase64Image!!,
                        binding.ivSignature
                    )
                    binding.tvAddSign.text = "Edit Signature"
                    binding.tvAddSign2.text = "Edit Signature"
                } else {
                    binding.ivSignature2.setImageBitmap(null)
                    binding.tvAddSign2.text = "Add Signature"

                    binding.ivSignature.setImageBitmap(null)
                    binding.tvAddSign.text = "Add Signature"

                }
                // Notifications count as absent when the details object is null, or has neither a
                // count nor any listed items. In that case the alert section stays hidden.
                val isRes = isNotificationDetailsDataEmpty(it.value.notificationDetails)
                Log.e(ContentValues.TAG, "handleAPIResponse: ${isRes}")
                if (!isRes) {
                    // Updates the unread badge in the host and the bold summary line. The unread
                    // count must be non-null at this point.
                    notificationText(it.value.notificationDetails.allUnreadNotificationsCount!!)

                    if (it.value.notificationDetails.lastFourUnreadNotifications!!.isEmpty()) {
                        binding.llAlerts.visibility = View.GONE
                        binding.rvNotificationList.visibility = View.GONE
                    } else {
                        binding.llAlerts.visibility = View.VISIBLE
                        binding.rvNotificationList.visibility = View.VISIBLE
                    }
                    // The notification View All link appears once the returned list holds four or
                    // more unread items.
                    if (it.value.notificationDetails.lastFourUnreadNotifications!!.size >= 4) {
                        binding.tvViewAll.visibility = View.VISIBLE
                    }
                } else {
                    binding.llAlerts.visibility = View.GONE
                    binding.rvNotificationList.visibility = View.GONE
                }


                // Section visibility depends on the total and draft counts. The whole Success
                // value is passed so the draft card click can read the draft folder at index 0.
                docsPresentOrNot(
                    it.value.lastFourFolderesDetails.lastFourAllFolders.size,
                    it.value.lastFourFolderesDetails.lastFourDraftFolders.size,
                    it
                )
                // Records that a load succeeded. This enables refetching in onResume and the
                // dialog hide at the end of this observer.
                dashboardApiCall = true

                Log.e(ContentValues.TAG, "onViewCreated: ${preferenceManager.role}")
                // Runs after docsPresentOrNot so the admin layout overrides the document-based
                // visibility.
                setUpAdminView()

            } else if (it is Resource.Failure) {
                val errorCode = (it).errorCode

                // A 401 body is parsed as JSON, and its error_description is compared with the
                // revoked-token string. A match opens the logout dialog; any other description is
                // shown as a toast. All other failures go to handleApiError.
                if (errorCode != null && errorCode == 401) {
                    val responseString = it.errorBody?.string().toString()
                    val jsonObject = JSONObject(responseString)
                    val errorDescription = jsonObject.get("error_description")

                    if (errorDescription == getString(R.string.error_description_logout)) {
                        val message = getString(R.string.access_token_revoked_error)

                        LogoutAlertDialog(message, getString(R.string.logout_action)).show(
                            requireActivity().supportFragmentManager,
                            "logoutAlertDialogTag"
                        )
                    } else {
                        Toast.makeText(
                            requireContext(),
                            errorDescription.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else {
                    handleApiError(it, requireContext())
                }

            }
            // Once any load has succeeded, every later emission other than Loading also ends by
            // hiding the progress dialog.
            if (dashboardApiCall && it !is Resource.Loading) {
                hideProgressDialog()
            }
        }


        // Token info sets the stored role before anything reads it, then toggles the host's
        // notification bell and create button. The host must be DashboardActivity, since both
        // views are force-unwrapped. setTokenInfo then stores plan data and may show a plan
        // dialog.
        viewModelHome.getTokenInfoData.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.e(ContentValues.TAG, "onResumeHome: ${it.role}")
                preferenceManager.role =
                    it.role
                val context = requireActivity()
                val dashboardActions =
                    if (context is DashboardActivity) context else null
                val notificationBell: FrameLayout? =
                    dashboardActions?.notificationBell
                val createButton: ImageView? = dashboardActions?.createButton
                if (preferenceManager.role == "setup_admin") {
                    Log.e(ContentValues.TAG, "onResume role: ${preferenceManager.role}")
                    notificationBell!!.visibility = View.GONE
                    createButton!!.visibility = View.GONE
                } else {
                    notificationBell!!.visibility = View.VISIBLE
                    createButton!!.visibility = View.VISIBLE
                }
                setTokenInfo(it)
            }
        }
        // One read request serves two actions, told apart by notificationComingFrom. "ItemClicked"
        // opens SigningActivity for the envelope id kept in notificationId. Any other value counts
        // as a delete, which shows a toast and reloads the dashboard. Failures are only logged.
        postNotificationRead.notificationReadResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it is Resource.Success) {
                    Log.e(ContentValues.TAG, "onCreate: read")
                    if (notificationComingFrom == "ItemClicked") {
                        val bundle = Bundle()
                        val intent = Intent(requireContext(), SigningActivity::class.java)
                        bundle.putString("folderId", notificationId)
                        bundle.putString("comingFrom", getString(R.string.create))
                        bundle.putString("folderStatus", "")
                        bundle.putBoolean("notaryEnable", preferenceManager.isNotaryEnable)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        Toast.makeText(requireContext(), "Deleted Successfully", Toast.LENGTH_SHORT)
                            .show()
                        dashboardData()
                        Log.e(ContentValues.TAG, "handleAPIResponse: ${it.value.result}")
                    }

                } else {
                    Log.e(ContentValues.TAG, "onResume: failure")
                }
            }
        }
    }

    /**
     * Chooses a plan dialog from the stored creator, account type and days left. An end date
     * stored as 0 yields 10000 days, which lies outside every range below, so no dialog opens. In
     * the first trial branch, 1 to 30 days left shows a countdown title (daysLeft "5" puts 5 in
     * it), and under 1 shows an expiry title. The other branches show expiry titles only when days
     * left are 0 or fewer.
     */
    private fun showDialogs() {
        val endDate = preferenceManager.endDate.toString()
        var totalDayDiff: Int
        totalDayDiff = if (endDate != "0") {
            // setDateExpired writes daysLeft for any non-zero end date, so it is expected to be
            // present here whenever endDate is not "0".
            preferenceManager.daysLeft!!.toInt()

        } else {
            10000
        }
        Log.e(ContentValues.TAG, "showDialogs: ${preferenceManager.daysLeft}")
        Log.e(
            ContentValues.TAG,
            "createBy: ${preferenceManager.createBy}" +
                    "accountType${preferenceManager.accountType}" +
                    "totalDayDiff$totalDayDiff"
        )
        if (preferenceManager.createBy == "foxit" && (preferenceManager.accountType == "Trial" || preferenceManager.accountType == "Free Trial")) {
            if (totalDayDiff <= 30 && totalDayDiff >= 1) {
                dialogTitle = "$totalDayDiff days left in your Foxit Sign Pro free trial"

                PlanPackageDialog(
                    getString(R.string.planExpired),
                    dialogTitle
                ).show(childFragmentManager, "dialogFragmentPlanExpired")
            } else if (totalDayDiff < 1) {
                dialogTitle = "The Foxit Sign free trial period for this account has expired."
                PlanPackageDialog(
                    getString(R.string.planExpired),
                    dialogTitle
                ).show(childFragmentManager, "dialogFragmentPlanExpired")
            }
        } else if (preferenceManager.createBy == "esign" && (preferenceManager.accountType == "Trial" || preferenceManager.accountType == "Free Trial") && totalDayDiff <= 0) {
            dialogTitle = "The free trial period for this account has expired."
            PlanPackageDialog(
                getString(R.string.planExpired),
                dialogTitle
            ).show(childFragmentManager, "dialogFragmentPlanExpired")

        } else if (preferenceManager.createBy != "esign" && (preferenceManager.accountType != "Trial" || preferenceManager.accountType != "Free Trial") && totalDayDiff <= 0) {
            dialogTitle = "Your subscription has expired."
            PlanPackageDialog(
                getString(R.string.planExpired),
                dialogTitle
            ).show(childFragmentManager, "dialogFragmentPlanExpired")
        }
    }

    /**
     * Copies account, plan and company fields into preferenceManager, then runs the checks in a
     * fixed order. companyTimeZone must be stored before setDateExpired uses it. setDateExpired
     * must write daysLeft before setRemainingFolder calls showDialogs, which reads it.
     */
    private fun setTokenInfo(getTokenInfoData: GetTokenInfoData) {
        val totalTemplatesAdded = getTokenInfoData.totalTemplatesAdded
        val currentPlan = getTokenInfoData.currentPlan
        val accountType = getTokenInfoData.companyDetails.accountType
        val quotaType = currentPlan.quotaType
        val dateEnd = currentPlan.dateEnd
        val createBy = getTokenInfoData.companyDetails.createdVia
        preferenceManager.endDate = dateEnd
        preferenceManager.createBy = createBy

        preferenceManager.quotaType = quotaType
        preferenceManager.accountType = accountType
        preferenceManager.currentPlanName = currentPlan.planName
        preferenceManager.companyTimeZone = getTokenInfoData.companyDetails.companyTimeZone
        preferenceManager.companyName = getTokenInfoData.companyDetails.companyName
        preferenceManager.saveLoggedInCompanyID(getTokenInfoData.companyDetails.companyId)

        var remainingFolder = 0
        var totalFolder = 0
        val totalTemplate = currentPlan.templatesQuota

        // Quota is counted either by folders or by documents. A quotaType of "Folder" uses the
        // folder counters; any other value, including an unexpected one, uses the document
        // counters.
        if (quotaType == "Folder") {
            remainingFolder = currentPlan.currentFoldersCountThisCycle
            totalFolder = currentPlan.foldersQuotaPerCycle
        } else {
            remainingFolder = currentPlan.currentDocumentsCountThisCycle
            totalFolder = currentPlan.documentsQuotaPerCycle
        }

        setDateExpired(dateEnd)
        setRemainingFolder(remainingFolder, totalFolder)
        setRemainingTemplate(totalTemplatesAdded, totalTemplate)
    }

    /**
     * The first argument is the count used this cycle, and isRemainingFolder is true while it is
     * below the quota. So 8 of 10 allows more and 10 of 10 does not. It ends by showing any plan
     * dialog, so it must run after setDateExpired.
     */
    fun setRemainingFolder(remainingFolder: Int, totalFolder: Int) {
        preferenceManager.isRemainingFolder = remainingFolder < totalFolder
        preferenceManager.remainingFolder = remainingFolder
        preferenceManager.totalFolder = totalFolder
        showDialogs()
    }

    /**
     * For a non-zero end date, days left is the whole hours between now and the end date in the
     * company time zone, divided by 24; 53 hours gives 2, and a past end date gives zero or less.
     * The expired flag is set only for one particular createBy value, when the end day (compared
     * as MM/dd/yyyy in the device zone) is today or earlier. A zero end date leaves daysLeft
     * untouched and clears the flag.
     */
    private fun setDateExpired(endDate: Long) {
        val createBy = preferenceManager.createBy
        var isSetDateExperied = false
        if (endDate.toInt() != 0) {
            var calendar = Calendar.getInstance()

            val formatter = SimpleDateFormat("MM/dd/yyyy")
            val end = formatter.parse(getShortDate(endDate))!!
            val now = formatter.parse(getShortDate(calendar.time.time))!!
            // ZoneId.of throws for an unknown zone id, so companyTimeZone must hold a valid id
            // before this runs.
            val zonedEndDate =
                Instant.ofEpochMilli(endDate)
                    .atZone(ZoneId.of(preferenceManager.companyTimeZone))
            // Dropping the nanoseconds cannot change the hour count, because toHours truncates.
            val zonedStartDate =
                Instant.ofEpochMilli(System.currentTimeMillis())
                    .atZone(ZoneId.of(preferenceManager.companyTimeZone))
                    .withNano(0)

            Log.e(ContentValues.TAG, "zonedEndDate: $zonedEndDate")
            Log.e(ContentValues.TAG, "zonedStartDate: $zonedStartDate")
            val diff = calculateHourDifference(zonedStartDate, zonedEndDate)
            val timeDiff = diff / 24
            preferenceManager.daysLeft = timeDiff.toString()
            if (end <= now && createBy == "foxit") {
                isSetDateExperied = true
            }
        }
        preferenceManager.isSetDateExperied = isSetDateExperied
    }

    /**
     * Duration.toHours truncates toward zero, so 47 hours 59 minutes gives 47. An end before the
     * start gives a negative result.
     */
    fun calculateHourDifference(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime
    ): Long {
        val duration = Duration.between(startDateTime, endDateTime)
        return duration.toHours()
    }

    /**
     * Formats a millisecond timestamp as MM/dd/yyyy using a default-locale calendar, and returns
     * an empty string for null. setDateExpired parses the result back, so both of its dates
     * compare by day only.
     */
    private fun getShortDate(ts: Long?): String {
        if (ts == null) {
            return ""
        }
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.timeInMillis = ts
        return DateFormat.format("MM/dd/yyyy", cal).toString()
    }

    /**
     * True for a null object, or when the count is null and the list is null or empty. A count
     * paired with an empty list still counts as present.
     */
    private fun isNotificationDetailsDataEmpty(data: NotificationDetailsData?): Boolean {
        return data == null || (data.allUnreadNotificationsCount == null && (data.lastFourUnreadNotifications.isNullOrEmpty()))
    }

    /**
     * Reports only whether the object is null; the image strings inside are not inspected.
     */
    private fun isDefaultSignatureOrInitialBase64ImageDataEmpty(data: DefaultSignatureOrInitialBase64ImageData?): Boolean {
        return data == null
    }

    /**
     * With no documents, the first quick-action set and the create prompts appear and the list is
     * hidden. With documents, the list and the second quick-action set appear. The draft card
     * shows only when drafts exist, and its click downloads every document of the draft folder at
     * index 0. View All finally depends on having at least four documents, overriding the earlier
     * setting.
     */
    private fun docsPresentOrNot(
        allDocumentSize: Int,
        draftDocumentSize: Int,
        it: Resource.Success<GetDashboardDataResponse>
    ) {
        if (allDocumentSize == 0) {
            binding.tvCreateNew.visibility = View.VISIBLE
            binding.flDownload.visibility = View.VISIBLE
            binding.rvDocList.visibility = View.GONE
            binding.cvViewAll.visibility = View.GONE
            binding.ivEmptyList.visibility = View.VISIBLE

            binding.tvQuickActions.visibility = View.VISIBLE
            binding.cvAddSign.visibility = View.VISIBLE
            binding.cvAddInitials.visibility = View.VISIBLE
            binding.cvEdiProfile.visibility = View.VISIBLE

            binding.tvQuickActions2.visibility = View.GONE
            binding.cvAddSign2.visibility = View.GONE
            binding.cvAddInitials2.visibility = View.GONE
            binding.cvEdiProfile2.visibility = View.GONE

        } else {
            binding.tvCreateNew.visibility = View.GONE
            binding.flDownload.visibility = View.GONE
            binding.rvDocList.visibility = View.VISIBLE
            binding.cvViewAll.visibility = View.VISIBLE
            binding.ivEmptyList.visibility = View.GONE

            binding.tvQuickActions.visibility = View.GONE
            binding.cvAddSign.visibility = View.GONE
            binding.cvAddInitials.visibility = View.GONE
            binding.cvEdiProfile.visibility = View.GONE

            binding.tvQuickActions2.visibility = View.VISIBLE
            binding.cvAddSign2.visibility = View.VISIBLE
            binding.cvAddInitials2.visibility = View.VISIBLE
            binding.cvEdiProfile2.visibility = View.VISIBLE

        }
        if (draftDocumentSize == 0) {
            binding.tvContinue.visibility = View.GONE
            binding.cvDraft.visibility = View.GONE
        } else {
            binding.tvContinue.visibility = View.VISIBLE
            binding.cvDraft.visibility = View.VISIBLE
            // Each click clears earlier paths, marks draft mode in preferences, and enters the
            // group once per document before that download starts. The completion callback
            // therefore waits for all of them. Page numbers are the 1-based positions in the
            // document list.
            binding.cvDraft.setOnClickListener { _ ->
                selectedDraftDocumentList.clear()
                preferenceManager.forDraft = true
                preferenceManager.folderName =
                    it.value.lastFourFolderesDetails.lastFourDraftFolders[0].folderName
                preferenceManager.draftNotary = false
                showProgressDialog()


                for (i in 0 until it.value.lastFourFolderesDetails.lastFourDraftFolders[0].documentsList.size) {
                    dispatchGroup.enter()
                    futureStudioIconFile = null
                    val pageNumber = i + 1
                    val folderId =
                        it.value.lastFourFolderesDetails.lastFourDraftFolders[0].folderId!!
                    val documentList =
                        it.value.lastFourFolderesDetails.lastFourDraftFolders[0].documentsList[i]
                    downloadDocumentPdf(
                        folderId,
                        pageNumber,
                        documentList.contractVersionName,
                        true
                    )
                }

                // Runs once the count returns to zero. The paths collected by
                // writeResponseBodyToDisk are saved under "draftDocumentList", and
                // CreateDocumentActivity opens with the download folder. With an empty document
                // list the count is already zero, so this runs at once.
                dispatchGroup.notify {
                    hideProgressDialog()
                    val bundle: Bundle = Bundle()
                    temPreferenceManager!!.saveMyDownloadsArrayList(
                        selectedDraftDocumentList,
                        "draftDocumentList"
                    )
                    Log.e(ContentValues.TAG, "docsPresentOrNot: $path")
                    val intent =
                        Intent(requireContext(), CreateDocumentActivity::class.java)
                    bundle.putString("filePath", path)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

        }
        // The last say on View All is whether there are at least four documents. For example, 3
        // documents hides it even though the branch above showed it.
        if (allDocumentSize >= 4) {
            binding.cvViewAll.visibility = View.VISIBLE
        } else {
            binding.cvViewAll.visibility = View.GONE
        }

    }

    /**
     * Builds "You have N unread notifications." with N in bold, and updates the host's static
     * badge, hiding it when N is 0. The span starts where N first appears: for N = 3 that is index
     * 9, just after "You have ", and it ends at 10.
     */
    private fun notificationText(allUnreadNotificationsIsCount: Int) {
        val text = "You have $allUnreadNotificationsIsCount unread notifications."
        if (allUnreadNotificationsIsCount.toString() != "") {
            DashboardActivity.tvNotiCount!!.text = allUnreadNotificationsIsCount.toString()
            DashboardActivity.tvNotiCount!!.visibility = View.VISIBLE
        } else {
            DashboardActivity.tvNotiCount!!.visibility = View.GONE
        }
        if (allUnreadNotificationsIsCount.toString() == "0") {
            DashboardActivity.tvNotiCount!!.visibility = View.GONE
        }
        val spannableString = SpannableString(text)

        val startIndex = text.indexOf(allUnreadNotificationsIsCount.toString())
        val endIndex = startIndex + allUnreadNotificationsIsCount.toString().length
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCreate.text = spannableString
    }

    /**
     * Last tab index reported by HorizontalAdapter, read when View All is tapped. It starts at 0,
     * the All tab.
     */
    private var documentType: Int = 0

    /**
     * Implemented by the host activity to handle the empty-state download button.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    /**
     * Records the tab for View All and publishes it as a string through viewModelData. The
     * observer in the success handler turns it back into an Int to rebuild the list.
     */
    override fun onItemClicked(data: Int) {
        documentType = data
        viewModelData.setListTypeSelectedDashboard(data.toString())
    }


    /**
     * Decodes a Base64 image string into a bitmap and displays it. If the bytes are not a
     * decodable image, BitmapFactory returns null and the view is cleared. Base64.decode throws
     * IllegalArgumentException for malformed input.
     */
    private fun setBase64ToImageView(base64String: String, imageView: ImageView) {
        val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
        val decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        imageView.setImageBitmap(decodedBitmap)
    }

    /**
     * Formats the timestamp in the device zone and locale. The date uses pattern "MMM d,yyyy",
     * with no space after the comma. The time uses "h:mm a" and is uppercased, so a lower-case
     * day-period marker becomes capitals.
     */
    private fun getDateAndTimeFromTimestamp(timestamp: Long): Pair<String, String> {
        val date = Date(timestamp)

        val dateFormat = SimpleDateFormat("MMM d,yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(date)

        val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        val formattedTime = timeFormat.format(date).uppercase(Locale.getDefault())

        return Pair(formattedDate, formattedTime)
    }

    /**
     * Compares the timestamp's day with today as yyyy-MM-dd strings in the device zone. The same
     * day gives "Today" and the previous day gives "Yesterday". Anything else, including future
     * days, uses pattern "MMM d, yyyy".
     */
    @Throws(ParseException::class)
    fun getFormattedDate(timestamp: Long): String {
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val currentDateString = dateFormat.format(currentDate)
        val timestampDate = Date(timestamp)
        val timestampDateString = dateFormat.format(timestampDate)

        return when {
            currentDateString == timestampDateString -> {
                "Today"
            }

            isYesterday(currentDateString, timestampDateString) -> {
                "Yesterday"
            }

            else -> {
                val displayFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                displayFormat.format(timestampDate)
            }
        }
    }

    /**
     * Parses the current date, steps it back one day of year, and compares the strings. Calendar
     * rolls across month and year boundaries, so on the first of a month this matches the last day
     * of the previous month.
     */
    @Throws(ParseException::class)
    private fun isYesterday(currentDate: String, timestampDate: String): Boolean {
        val calendar = Calendar.getInstance()
        calendar.setTime(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(currentDate)!!)
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayDateString =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        return timestampDate == yesterdayDateString
    }

    /**
     * Decides what the notification read response does: "ItemClicked" opens signing, and any other
     * value refreshes as a delete.
     */
    private var notificationComingFrom: String = ""
    /**
     * Holds an envelope id after a row tap, but a message id after the notification menu,
     * depending on which handler wrote it last.
     */
    private var notificationId: String = ""
    /**
     * Folder id and name of the row whose menu was opened. The dialog result uses both to download
     * or delete that folder.
     */
    private var selectedId: Int = 0
    private var fileName = ""

    /**
     * Remembers the folder and opens the action dialog. The static comingFrom, set before show,
     * tells onDataShareListener which action has returned.
     */
    override fun onThreeDotItemClicked(data: Int, folderName: String) {
        selectedId = data
        fileName = folderName
        DefaultCompanyDialog.comingFrom = "NewHomeFragmentAction"
        DefaultCompanyDialog(this).show(
            childFragmentManager,
            DefaultCompanyDialog.comingFrom
        )
    }

    /**
     * Same flow as the draft card click in docsPresentOrNot, but for the tapped draft row. Each
     * document downloads with its page number, and the group callback opens the creation screen
     * once all are written.
     */
    override fun onDraftItemClicked(
        folderId: Int,
        folderName: String,
        documentsList: List<Documents>
    ) {
        selectedDraftDocumentList.clear()
        preferenceManager.forDraft = true
        preferenceManager.folderName = folderName
        preferenceManager.draftNotary = false
        showProgressDialog()


        for (i in 0 until documentsList.size) {
            dispatchGroup.enter()
            futureStudioIconFile = null
            val pageNumber = i + 1
            val documentData = documentsList[i]
            downloadDocumentPdf(
                folderId,
                pageNumber,
                documentData.contractVersionName,
                true
            )
        }

        dispatchGroup.notify {
            hideProgressDialog()
            val bundle: Bundle = Bundle()
            temPreferenceManager!!.saveMyDownloadsArrayList(
                selectedDraftDocumentList,
                "draftDocumentList"
            )
            Log.e(ContentValues.TAG, "docsPresentOrNot: $path")
            val intent =
                Intent(requireContext(), CreateDocumentActivity::class.java)
            bundle.putString("filePath", path)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Only keeps the message id and opens the notification action dialog. The actual request is
     * sent later from onDataShareListener.
     */
    override fun onNotificationClicked(messageId: String, folderName: String) {
        notificationId = messageId
        DefaultCompanyDialog.comingFrom = "NewHomeFragmentNotificationAction"
        DefaultCompanyDialog(this).show(
            childFragmentManager,
            DefaultCompanyDialog.comingFrom
        )
    }

    /**
     * Marks the notification read by posting a JSON body with userId, messageId and isReaded true.
     * The envelope id is kept so the read-response observer can open SigningActivity for it.
     */
    override fun onItemViewClicked(messageId: String, envelopeId: String) {
        notificationId = envelopeId
        notificationComingFrom = "ItemClicked"
        val payload = JSONObject().apply {
            put("userId", preferenceManager.userId)
            put("messageId", messageId)
            put("isReaded", true)
        }

        val requestBody =
            payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        postNotificationRead.postNotification(requestBody)
    }

    /**
     * For folder actions, position 1 downloads the selected folder as a single file with page 1,
     * and any other position deletes the folder. Any other comingFrom counts as the notification
     * delete action, which marks the stored message as read.
     */
    override fun onDataShareListener(position: Int, comingFrom: String, data: String) {

        if (comingFrom == "NewHomeFragmentAction") {
            if (position == 1) {
                downloadDocumentPdf(selectedId, 1, fileName, false)
            } else {
                deleteFolder()
            }
        } else {
            notificationComingFrom = "Delete"
            val payload = JSONObject().apply {
                put("userId", preferenceManager.userId)
                put("messageId", notificationId)
                put("isReaded", true)
            }
            val requestBody =
                payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            postNotificationRead.postNotification(requestBody)
        }


        Log.e(ContentValues.TAG, "onDataShareListener: $position$selectedId")
    }


    /**
     * Headers for the delete call: JSON content type, and the stored token as a Bearer value.
     * LinkedHashMap keeps them in insertion order.
     */
    private fun getHeaderMap(): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer ${preferenceManager.esignToken}"
        return headers
    }

    /**
     * Deletes only the folder chosen through the three-dot menu, wrapped in a one-item id list.
     * Success shows a toast and reloads the dashboard. A non-successful response only hides the
     * progress dialog, and a network failure shows the throwable's message.
     */
    private fun deleteFolder() {
        val listId: ArrayList<Int> = arrayListOf()
        listId.add(selectedId)

        showProgressDialog()
        val deleteParms = DeleteFolderParams(listId)
        val apiService = DownloadImgeApiClient.getClient().create(
            DownloadImageApiInterface::class.java
        )
        val call: Call<ResponseBody> =
            apiService.deleteFolder(
                getHeaderMap(),
                deleteParms
            )
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                hideProgressDialog()
                if (response.isSuccessful) {
                    Toast.makeText(
                        requireContext(),
                        "Deleted Successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    this@NewHomeFragment.dashboardData()

                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showToast(t.message ?: t.toString())

                hideProgressDialog()
            }
        })
    }

    /**
     * Downloads a folder's PDF using the Bearer token. Draft downloads request documentPageNumber,
     * while single downloads always request 1. Draft calls skip the progress dialog, because their
     * caller shows one for the whole batch, and they also skip the save alert.
     */
    private fun downloadDocumentPdf(
        folderId: Int,
        documentPageNumber: Int,
        contractVersionName: String,
        isDraft: Boolean = false
    ) {

        if (!isDraft) {
            showProgressDialog()
        }

        val apiService =
            DownloadImgeApiClient.getClient().create(DownloadImageApiInterface::class.java)

        val call: Call<ResponseBody> = apiService.downloadDocumentPdf(
            "Bearer ${preferenceManager.esignToken}",
            if (isDraft) {
                documentPageNumber
            } else {
                1
            },
            folderId,
            true
        )
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!isDraft) {
                    hideProgressDialog()
                }
                if (response.isSuccessful) {
                    // The body must be non-null on success. For drafts, this write is the step
                    // that records the path and leaves the group.
                    val written = writeResponseBodyToDisk(
                        response.body()!!,
                        contractVersionName,
                        folderId,
                        isDraft
                    )
                    if (!isDraft && written) {
                        showAlert("All requested files are being saved in your devices /FoxiteSignature internal storage.")
                    }
                } else {
                    if (isDraft) {
                        dispatchGroup.leave()
                    }
                    // Only a 401 is reported. A revoked-token description opens the logout dialog,
                    // any other description shows as a long toast, and other error codes produce
                    // no message.
                    if (response.code() == 401) {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        if (jObjError.get("error_description") == getString(R.string.error_description_logout)) {
                            val message = getString(R.string.access_token_revoked_error)

                            LogoutAlertDialog(
                                message,
                                getString(R.string.logout_action)
                            ).show(
                                requireActivity().supportFragmentManager,
                                "logoutAlertDialogTag"
                            )
                        } else {
                            val errorCode = jObjError.optString("error_description")
                            Toast.makeText(
                                requireContext(),
                                errorCode,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }


                }

            }

            // Network failures hide the progress dialog for single downloads and show the
            // throwable's message.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (!isDraft) {
                    hideProgressDialog()
                } else {
                    dispatchGroup.leave()
                }
                val message = t.message ?: t.toString()
                showToast(message)
            }
        })

    }

    /**
     * Shows a custom alert layout with the message and one button that dismisses it. Tapping
     * outside does not close it.
     */
    private fun showAlert(message: String) {
        val alertDialog = AlertDialog.Builder(
            requireContext(),
            R.style.Theme_Custom_Dialog
        ).create()
        val viewAlert =
            layoutInflater.inflate(R.layout.alert_dialog, null)
        val okAlertBtn =
            viewAlert.findViewById<TextView>(R.id.button)
        viewAlert.findViewById<TextView>(R.id.messageTv).text = message
        alertDialog.setView(viewAlert)
        okAlertBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Removes text from the last dot onward, so "lease.v2.pdf" becomes "lease.v2". A name whose
     * only dot is its first character, like ".pdf", comes back unchanged.
     */
    private fun stripExtension(str: String?): String? {
        var str = str
        // Handle null case specially.

        if (str == null) return null

        // Get position of last '.'.
        val pos = str.lastIndexOf(".")

        // If there wasn't any '.' just return the string as is.

        if (pos > 0) str = str.substring(0, str.lastIndexOf("."))

        // Otherwise return the string, up to the dot.
        return str
    }

    /**
     * Writes the response body into path, creating the folder if needed. The file name is the name
     * without its extension plus the folder id: drafts join them with an escaped separator
     * character, plain downloads with an underscore. So "Lease.pdf" or "Lease" in folder 17
     * becomes "Lease_17.pdf" for a plain download. An existing file of that name is replaced.
     */
    private fun writeResponseBodyToDisk(
        body: ResponseBody,
        fileNames: String,
        folder_id: Int,
        isDraft: Boolean = false
    ): Boolean {
        try {
            val futureStudioIconStorageDir =
                File(path)

            if (!futureStudioIconStorageDir.exists()) {
                futureStudioIconStorageDir.mkdirs()
            }
            if (isDraft) {
                futureStudioIconFile = if (fileNames.contains(".pdf")) {
                    val name = stripExtension(fileNames)
                    val res = "$name\u25b2$folder_id"
                    File(path, "$res.pdf")
                } else {
                    val res = "$fileNames\u25b2$folder_id"
                    File(path, "$res.pdf")
                }
            } else {
                futureStudioIconFile = if (fileNames.contains(".pdf")) {
                    val name = stripExtension(fileNames)
                    val res = "${name}_$folder_id"
                    File(path, "$res.pdf")
                } else {
                    val res = "${fileNames}_$folder_id"
                    File(path, "$res.pdf")
                }
            }
            val file = futureStudioIconFile!!

            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                // Copies in 4096-byte chunks until read returns -1, then flushes. Both streams are
                // closed in finally, even when a read or write fails.
                val fileReader = ByteArray(4096)

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()
                // For drafts, the absolute path is recorded and the group is left after the
                // whole body has been written.
                if (isDraft) {
                    preferenceManager.filePath = ""
                    selectedDraftDocumentList.add(futureStudioIconFile?.absolutePath!!)
                    dispatchGroup.leave()
                }

                return true
            } catch (e: IOException) {
                e.printStackTrace()
                if (isDraft) {
                    dispatchGroup.leave()
                }
                return false
            } finally {
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (isDraft) {
                dispatchGroup.leave()
            }
            return false
        }

    }

    /**
     * Minimal counter that runs a callback once every entered task has left; enter and leave are
     * synchronized on the instance. Both leave and notify check the count, so the callback fires
     * whether the last task finishes before or after notify registers it. For example, three
     * enters followed by notify waits, and the third leave invokes it.
     */
    class DispatchGroup {
        private var count = 0
        private var runnable: (() -> Unit)? = null

        @Synchronized
        fun enter() {
            count++
        }

        @Synchronized
        fun leave() {
            count--
            notifyGroup()
        }

        fun notify(runnable: () -> Unit) {
            this.runnable = runnable
            notifyGroup()
        }

        /**
         * Invokes the stored callback when the count is zero or below. If no callback is
         * registered yet, nothing happens.
         */
        private fun notifyGroup() {
            if (count <= 0) {
                runnable?.invoke()
            }
        }
    }
}
