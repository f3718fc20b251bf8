/*
 * Hosts the signed-in dashboard: a toolbar, a side drawer and a bottom navigation bar bound to one
 * NavController, plus the entry points for starting a new document. onViewReady requests
 * permissions, fetches token info when a network is active and registers the push device token;
 * onResume attaches the LiveData observers once, and a token-info result then triggers a
 * recipients lookup that fills the stored user id. Camera and gallery results become a one-image
 * PDF in the app's downloads folder, while a picked file is copied into the cache; each of these
 * paths then opens CreateDocumentActivity with the file path. Much of the state is shared through
 * SharedPreferenceManager fields, which the create, logout and downloads actions reset before
 * moving on.
 */
package com.talnoren.presentation.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.talnoren.R
import com.talnoren.databinding.ActivityDashboardBinding
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.createDocuments.CreateDocumentActivity
import com.talnoren.presentation.dashboard.newdashboard.NewHomeFragment
import com.talnoren.presentation.firebaseNotification.NotificationListActivity
import com.talnoren.presentation.firebaseNotification.viewmodels.UpdateFirebaseViewModel
import com.talnoren.presentation.mydownloads.MyDownloadsActivity
import com.talnoren.presentation.utils.compressImage
import com.talnoren.presentation.utils.getPath
import com.talnoren.presentation.utils.imageToBitmap
import com.talnoren.presentation.utils.setRemainingTemplate
import com.talnoren.presentation.utils.showFirstBottomDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ext.android.viewModel
import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseActivity
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.hideProgressDialog

/**
 * Also implements the home fragment's interaction listener, so that fragment can start the same
 * create flow as the toolbar button.
 */
@AndroidEntryPoint(BaseActivity::class)
class DashboardActivity : Hilt_DashboardActivity<ActivityDashboardBinding>(),
    NewHomeFragment.OnFragmentInteractionListener {

    /**
     * Built in setupNavDrawer with its indicator turned off, so it only listens to drawer events;
     * it stays null until onViewReady runs.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned at the start of onViewReady; the destination listener and the bottom bar setup in
     * that method both depend on it.
     */
    private lateinit var navController: NavController
    private val preferenceManager: SharedPreferenceManager by koinInject()
    /**
     * HomeViewModel comes from Koin, while the Firebase view model on the next line comes from the
     * androidx viewModels delegate, so the two are built by different factories.
     */
    private val viewModel: HomeViewModel by viewModel()
    private val updateFirebaseViewModel: UpdateFirebaseViewModel by viewModels()
    /**
     * Read when the camera request returns: it is stored as the uri preference and passed to
     * createPdf, so it must hold the captured photo's path before that result arrives.
     */
    var cameraFilePath: String = ""
    /**
     * Guards onResume so each LiveData gets one observer per activity instance; without it, every
     * resume would add another observer, and each failure or token result would then be handled
     * several times.
     */
    private var observersAdded = false
    /**
     * Looked up by id in onViewReady before setListener attaches its click handler; if the lookup
     * yields null, the safe call skips the handler.
     */
    var notificationBell: FrameLayout? = null
    var createButton: ImageView? = null

    override fun getLayoutRes(): Int = R.layout.activity_dashboard

    companion object {
        /**
         * onActivityResult matches these codes: REQUEST_CODE with the camera photo in
         * cameraFilePath, REQUEST_CODE_GALLERY with a picked image, and REQUEST_FILE with a picked
         * file.
         */
        const val REQUEST_CODE = 13
        const val REQUEST_CODE_GALLERY = 14
        const val REQUEST_FILE = 15
        /**
         * These static views are set in onViewReady and keep pointing at the most recently set-up
         * dashboard's views for as long as the process lives.
         */
        var bottomNavigationView: BottomNavigationView? = null
        var tvNotiCount: TextView? = null
        const val PERMISSION_CODE = 1001
        const val FILE_NAME = "photo.jpg"
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; onViewReady launches it.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            for (map in it.entries) {
                val fileName = (map.key)
                val result = (map.value)
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (observersAdded) return
        observersAdded = true
        // ServerError and any unlisted failure show the localized internet error; the other kinds
        // pass their own message, and a null message falls through to showError's revoked-token
        // text.
        viewModel.failure.observe(this) { failure ->
            when (failure) {
                is Failure.ServerError -> showError(resources.getString(R.string.internet_error))
                is Failure.NetworkConnection -> showError(failure.message)
                is AuthFailure.UnknownError -> showError(failure.message)
                is Failure.DataBaseError -> showError(failure.message)
                else -> showError(resources.getString(R.string.internet_error))
            }
        }

        // A token-info result drives a chain: setTokenInfo stores the plan quotas, the name is
        // shown and stored, and recipients are fetched with the stored token; the recipients
        // observer below relies on the email written here.
        viewModel.getTokenInfoData.observe(
            this
        ) {
            if (it != null) {
                setTokenInfo(it)
                binding.includeSideDrawer.sidebarUserName.text =
                    it.first_name + " " + it.last_name

                preferenceManager.email = it.user_email
                preferenceManager.name = it.first_name + " " + it.last_name
                // The !! throws if no token is stored.
                val token = preferenceManager.getEsignToken()!!
                viewModel.getAllRecipients(token)
            }
        }
        viewModel.getAllRecipientsData.observe(
            this
        ) {
            if (it != null) {
                // Matches on the email stored by the token-info observer; if no entry's emailId
                // equals it, find returns null and the !! on the next line throws.
                val recepients = it.recepients_list.find { it.emailId == preferenceManager.email }
                preferenceManager.userId = recepients!!.partyId
            }
        }

    }

    private fun showError(message: String?) {
        // A null message produces a dialog that carries the revoked-token text. A non-null message
        // is shown as given.
        if (message == null) {
            showAlert(getString(R.string.access_token_revoked_error))
        } else {
            showAlert(message)
        }
    }

    @SuppressLint("InflateParams")
    private fun showAlert(message: String) {
        // Builds a dialog from a custom layout; touches outside it do not close it.
        val builder = AlertDialog.Builder(this, R.style.Theme_Custom_Dialog)
        val dialog = builder.create()
        val view = layoutInflater.inflate(R.layout.alert_dialog, null)
        val btnOk = view.findViewById<TextView>(R.id.button)
        val title = view.findViewById<TextView>(R.id.messageTv)
        title.text = message
        dialog.setView(view)
        btnOk.setOnClickListener {
            // Only a message containing the revoked-token text signs the user out: the listed
            // preferences are reset, the login screen starts and finishAffinity closes this task's
            // activities. Any other message just closes the dialog.
            if (message.contains(getString(R.string.access_token_revoked_error))) {
                preferenceManager.fromTemplate = ""
                preferenceManager.url = ""
                preferenceManager.documentType = ""
                preferenceManager.templateId = 0
                preferenceManager.settingType = ""
                preferenceManager.documentFromMyDownload = ""
                preferenceManager.userId = 0
                preferenceManager.isLoggedIn = false
                preferenceManager.fromSettingPage = false
                startActivity(Intent(this, AuthorizationActivity::class.java))
                finishAffinity()
            }
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * The order matters: the NavController must exist before the listener and the bottom bar are
     * wired, the action bar must be set before setupNavDrawer reads supportActionBar, and
     * notificationBell must be found before setListener uses it.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        navController = findNavController(R.id.nav_host_fragment)
        setSupportActionBar(binding.toolbar)
        setupNavDrawer()
        val perms =
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        activityResultLauncher.launch(perms)
        //To fetch token info
        val connectivityManager: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network; in that case token info is
        // not requested here, and the quota preferences are only refreshed when the create button
        // requests it.
        val networkinfo = connectivityManager.activeNetworkInfo
        if (networkinfo != null && networkinfo.isConnected) {
            val token = preferenceManager.getEsignToken()!!
            viewModel.getTokenInfo(token)
        }
        // The device token that MyFirebaseMessagingService stored goes to the server, so pushes
        // reach this device.
        if (!preferenceManager.firebaseToken.isNullOrEmpty()) {
            // The request body is a JSON object such as {"deviceToken": "<stored token>",
            // "deviceType": "android"}, sent with the JSON media type.
            val payload = JSONObject().put("deviceToken", preferenceManager.firebaseToken).put("deviceType", "android")
            updateFirebaseViewModel.updateFirebaseToken(payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        }

        // The documents and templates destinations hide the toolbar; settings shows it titled
        // Settings with no menu or back icon; any other destination shows it titled Home with the
        // menu icon.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.documentsFragment -> binding.toolbar.doGone()
                R.id.settingFragment -> {
                    binding.toolbar.doVisible()
                    binding.toolbarTitle.text = resources.getString(R.string.settings)
                    binding.menuImg.visibility = View.GONE
                    binding.menuImg.visibility = View.GONE
                    binding.backImg.visibility = View.GONE

                }
                R.id.templatesFragment -> binding.toolbar.doGone()
                else -> {
                    binding.toolbar.doVisible()
                    binding.toolbarTitle.text = resources.getString(R.string.home)
                    binding.menuImg.visibility = View.VISIBLE
                    binding.backImg.visibility = View.GONE
                }
            }
        }
        binding.backImg.setOnClickListener {
            onBackPressed()
        }

        val navBarView = binding.bottomNavView
        navBarView.setupWithNavController(navController)
        bottomNavigationView = findViewById(R.id.bottom_nav_view)
        notificationBell = findViewById(R.id.notificationBell)
        createButton = binding.createImgBtn
        tvNotiCount = findViewById(R.id.tvNotiCount)
        setListener()
        // Starts each dashboard with an empty file path; the camera, gallery and file flows set it
        // later.
        preferenceManager.filePath = ""


    }

    private fun setListener() {
        // Requests fresh token info, whose observer rewrites the quota preferences, then clears
        // the per-flow preferences so that no template, download or signing option from an earlier
        // flow carries into the new document.
        binding.createImgBtn.setOnClickListener {
            //To fetch token info
            val token = preferenceManager.getEsignToken()!!
            viewModel.getTokenInfo(token)

            preferenceManager.fromTemplate = ""
            preferenceManager.url = ""
            preferenceManager.documentType = ""
            preferenceManager.fromHomePage = ""
            preferenceManager.templateId = 0
            preferenceManager.settingType = ""
            preferenceManager.isInPersonSignning = false
            preferenceManager.enforceSigningSequence = false
            preferenceManager.emailGroupAdded = false
            preferenceManager.documentFromMyDownload = ""
            preferenceManager.allowOnePersonToSign = false
            preferenceManager.fromSettingPage = false

            //Clearing temp folder data
            val sharedPreferences = getSharedPreferences(
                "TalnoRenTemp",
                Context.MODE_PRIVATE
            )
            // Empties every key in the temporary preferences file, not just selected ones.
            sharedPreferences.edit().clear().apply()

            showFirstBottomDialog(
                this,
                preferenceManager,
                DashboardCameraResultCallback(this)
            )
        }
        notificationBell?.setOnClickListener {
            startActivity(Intent(this, NotificationListActivity::class.java))
        }
        binding.menuImg.setOnClickListener {
            preferenceManager.fromHomePage = ""
            binding.drawerLayout.openDrawer(Gravity.START)
        }
        // Shows the stored name at setup; the token-info observer overwrites it when fresh data
        // arrives.
        binding.includeSideDrawer.sidebarUserName.text = preferenceManager.name
        // Logout resets the listed preference fields, then clears every key in the named
        // preferences file, and finally starts the login screen while finishAffinity closes this
        // task.
        binding.includeSideDrawer.logoutTv.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            preferenceManager.fromTemplate = ""
            preferenceManager.url = ""
            preferenceManager.apiUrl = ""
            preferenceManager.documentType = ""
            preferenceManager.fromHomePage = ""
            preferenceManager.enforceSigningSequence = false
            preferenceManager.isInPersonSignning = false
            preferenceManager.templateId = 0
            preferenceManager.settingType = ""
            preferenceManager.documentFromMyDownload = ""
            preferenceManager.userId = 0
            preferenceManager.isLoggedIn = false
            preferenceManager.fromSettingPage = false

            //Clearing shared preference
            val sharedPreferences =
                getSharedPreferences("TalnoRen", Context.MODE_PRIVATE)
            sharedPreferences.edit().clear().apply()
            startActivity(Intent(this, AuthorizationActivity::class.java))
            finishAffinity()

        }
        binding.includeSideDrawer.settingsTV.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            // Because the bottom bar is bound by setupWithNavController, setting its selected item
            // navigates to that destination, which also runs the toolbar rules in the destination
            // listener.
            binding.bottomNavView.selectedItemId = R.id.settingFragment
        }
        binding.includeSideDrawer.offlineDocumentsTv.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            binding.bottomNavView.selectedItemId = R.id.documentsFragment
        }
        binding.includeSideDrawer.offlineTemplatesTv.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            binding.bottomNavView.selectedItemId = R.id.templatesFragment
        }
        binding.includeSideDrawer.myDownloadTv.setOnClickListener {
            preferenceManager.fromTemplate = ""
            preferenceManager.url = ""
            preferenceManager.documentType = ""
            preferenceManager.fromHomePage = ""
            preferenceManager.templateId = 0
            preferenceManager.settingType = ""
            preferenceManager.documentFromMyDownload = ""
            preferenceManager.isInPersonSignning = false
            preferenceManager.enforceSigningSequence = false
            preferenceManager.emailGroupAdded = false
            binding.drawerLayout.closeDrawers()
            // Opens downloads with the "isFrom" extra set to true, after clearing the same
            // per-flow preferences the create button clears.
            startActivity(Intent(this, MyDownloadsActivity::class.java).putExtra("isFrom", true))
        }
    }


    // The home tab's empty-state button starts a new document, as the create button does.
    override fun onFragmentInteraction() {
        binding.createImgBtn.performClick()
    }

    /**
     * The toggle is created with zero for both description resource ids. Its indicator is disabled
     * and the action bar title and home button are off, so only menuImg opens the drawer; the
     * supportActionBar !! calls rely on setSupportActionBar having run first.
     */
    private fun setupNavDrawer() {
        drawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, 0, 0
        )

        binding.drawerLayout.addDrawerListener(drawerToggle!!)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setHomeButtonEnabled(false)
        drawerToggle!!.isDrawerIndicatorEnabled = false
        drawerToggle!!.syncState()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Inside an IO coroutine, a second coroutine posts showCameraResult to the main thread
        // while createPdf builds the PDF on the IO thread.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            preferenceManager.uri = cameraFilePath
            GlobalScope.launch(Dispatchers.IO) {
                GlobalScope.launch(Dispatchers.Main) {
                    showCameraResult(this@DashboardActivity)
                }
                createPdf(cameraFilePath)
            }
        }
        else if (requestCode == REQUEST_CODE_GALLERY && resultCode == Activity.RESULT_OK) {
            // Initialize uri
            val uri: Uri = data!!.data!!

            // Initialize file path
            val filePath = getPath(this, uri)
            // Mirrors the camera branch, with the image path resolved from the returned content
            // uri by getPath.
            preferenceManager.uri = filePath
            GlobalScope.launch(Dispatchers.IO) {
                GlobalScope.launch(Dispatchers.Main) {
                    showPickedResult(this@DashboardActivity)
                }
                createPdf(filePath)
            }

        } else if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            // On success, the uri and filePath preferences both hold the cache copy's path, and
            // CreateDocumentActivity receives it under the "filePath" key. The early return calls
            // super itself, so super is not called twice.
            val uri: Uri? = data!!.data
            // A null from getFilePath ends the handling here without opening the document screen.
            val url = getFilePath(this, uri!!) ?: return super.onActivityResult(requestCode, resultCode, data)
            preferenceManager.uri = url
            preferenceManager.filePath = url
            val bundel = Bundle()
            val intent = Intent(this@DashboardActivity, CreateDocumentActivity::class.java)
            bundel.putString("filePath", url)
            intent.putExtras(bundel)
            startActivity(intent)
        }
        // Reached by every other request code, by non-OK results and after each handled branch.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The PDF name is the first 15 characters of a random UUID, for example "xxxxxxxx-xxxx-x.pdf".
     * The photo is scaled by compressImage, written as PNG (a lossless format that ignores the
     * quality value) and added as the document's only element.
     */
    private fun createPdf(takenPhoto: String) {
        // Create a new PdfDocument instance
        val uuid = UUID.randomUUID().toString().substring(0, 15)
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + uuid + ".pdf")
        val pdfWriter = PdfWriter(file.absolutePath)
        val document = PdfDocument(pdfWriter)
        val docu = Document(document)
        val byteStream = ByteArrayOutputStream()

        // The !! throws if imageToBitmap returns null for this path.
        val bitmap = imageToBitmap(File(takenPhoto))!!

        val resized = compressImage(bitmap, 800)
        BitmapFactory.decodeFile(takenPhoto)
        resized!!.compress(Bitmap.CompressFormat.PNG, 100, byteStream)

        val imageData = ImageDataFactory.create(byteStream.toByteArray())
        docu.add(Image(imageData))
        // Close the document
        docu.close()
        // Both preferences point at the new PDF, so later screens read the generated file rather
        // than the source photo.
        preferenceManager.filePath = file.absolutePath
        preferenceManager.url = file.absolutePath
        hideProgressDialog(this@DashboardActivity)

        createNewDocument(file)
    }
    /**
     * Uses the same "filePath" extra key as the REQUEST_FILE branch, so CreateDocumentActivity
     * reads a path the same way from every flow.
     */
    private fun createNewDocument(pdfPath: File) {
        val bundle = Bundle()
        val intent = Intent(this, CreateDocumentActivity::class.java)
        bundle.putString("filePath", pdfPath.absolutePath)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Reads the content's display name, copies its bytes into a cache file of that name and
     * returns the copy's absolute path. It returns null when the query yields no cursor or when
     * any step throws.
     */
    private fun getFilePath(context: Context, contentUri: Uri): String? {
        val cursor: Cursor?
        return try {
            // Get Cursor using getContentResolver
            val proj = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME
            )
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            if (cursor != null) {
                // Copy the content into a cache file named after its display name
                val displayName: String = cursor.use {
                    it.moveToFirst()
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                }
                val cacheDir = context.cacheDir.canonicalFile
                // File(displayName).name drops any directory part; for example, "a/b/c.pdf"
                // becomes "c.pdf".
                val file = File(cacheDir, File(displayName).name)
                // The canonical check rejects names that resolve outside the cache directory; for
                // example, ".." keeps the name "..", whose canonical parent is not cacheDir, so
                // the SecurityException is thrown and the catch returns null.
                if (file.canonicalFile.parentFile != cacheDir) {
                    throw SecurityException("Invalid file name: $displayName")
                }
                val inStream = context.contentResolver.openInputStream(contentUri)
                val outStream = FileOutputStream(file)
                // The buffer size is available() clamped between DEFAULT_BUFFER_SIZE (8192) and 1
                // MiB: 0 gives 8192, and 5,000,000 gives 1,048,576.
                val buf = ByteArray(Math.min(Math.max(inStream!!.available(), DEFAULT_BUFFER_SIZE), 1024 * 1024))
                var len: Int
                // Copies until read returns -1, writing only the len bytes actually read on each
                // pass.
                while (inStream.read(buf).also { len = it } != -1) {
                    outStream.write(buf, 0, len)
                }
                inStream.close()
                outStream.close()
                file.absolutePath
            } else {
                Log.d("", "returnCursor is null")
                null
            }
        } catch (exception: Exception) {
            Log.d("", "exception caught at getFilePath(): $exception")
            null
        }
    }

    /**
     * An open drawer closes first; otherwise another tab returns to home; on the home tab itself,
     * finishAffinity closes the task.
     */
    override fun onBackPressed() {
        preferenceManager.fromHomePage = ""
        if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.closeDrawers()
        } else {
            if (binding.bottomNavView.selectedItemId != R.id.homeFragment) {
                binding.bottomNavView.selectedItemId = R.id.homeFragment
            } else {
                finishAffinity()
                super.onBackPressed()
            }
        }
    }

    /**
     * A quotaType of "Folder" selects the folder counters, and any other value selects the
     * document counters. For example, 3 folders used of a 10-folder quota stores isRemainingFolder
     * as true; the date and template checks follow.
     */
    fun setTokenInfo(getTokenInfoData: GetTokenInfoData) {

        var remainingFolder = 0
        var totalFolder: Int
        val totalTemplates: Int = getTokenInfoData.totalTemplatesAdded
        val currentPlan = getTokenInfoData.currentPlan

        val quotaType = currentPlan.quotaType
        val templatesQuota = currentPlan.templatesQuota

        val dateEnd = currentPlan.dateEnd

        preferenceManager.quotaType = quotaType
        preferenceManager.accountType = getTokenInfoData.companyDetails.accountType

        if (quotaType == "Folder") {
            remainingFolder = currentPlan.currentFoldersCountThisCycle
            totalFolder = currentPlan.foldersQuotaPerCycle
        } else {
            remainingFolder = currentPlan.currentDocumentsCountThisCycle
            totalFolder = currentPlan.documentsQuotaPerCycle
        }

        setDateExperied(dateEnd)
        setRemainingFolder(remainingFolder = remainingFolder, totalFolder)
        setRemainingTemplate(totalTemplates, templatesQuota)
    }

    /**
     * The end date is read as epoch milliseconds. Both it and the current time are formatted to
     * MM/dd/yyyy and parsed back, so the time of day is dropped and the days are compared: a plan
     * ending today is not expired, while one that ended yesterday is.
     */
    fun setDateExperied(endDate: Long){
        // Expired when a plan end date is set and lies before today
        var expired = false
        if (endDate.toInt() != 0) {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat("MM/dd/yyyy")
            val used = sdf.parse(getShortDate(endDate))!!
            val now = sdf.parse(getShortDate(cal.time.time))!!

            if (used.compareTo(now) < 0) {
                expired = true
            }
        }
        preferenceManager.isSetDateExperied = expired
    }

    /**
     * remainingFolder carries the count used this cycle, as passed by setTokenInfo.
     * isRemainingFolder is true only while that count is below the quota: 9 of 10 gives true, and
     * 10 of 10 gives false.
     */
    fun setRemainingFolder(remainingFolder: Int, totalFolder: Int){
        preferenceManager.isRemainingFolder = remainingFolder < totalFolder
        preferenceManager.remainingFolder = remainingFolder
        preferenceManager.totalFolder = totalFolder
    }

    /**
     * A null timestamp gives an empty string; otherwise the date is formatted in the default time
     * zone and locale calendar, matching the pattern that setDateExperied parses.
     */
    private fun getShortDate(ts: Long?): String {
        if (ts == null)
            return ""
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.timeInMillis = ts
        return DateFormat.format("MM/dd/yyyy", cal).toString()
    }
}
