/*
 * Shows the user's saved signature and/or initials, and lets them remove or redraw them. The
 * "coming_from" extra chooses which panels appear and sets fieldType. onCreate then asks
 * GetInitialsViewModel for the image. Each successful response is a zip body, which is written to
 * the cache directory, unpacked there and shown from the last file listed. fieldType also steers
 * the observer, so in "both" mode one signature request is followed by one initial request. Edits
 * made in DesignSignInitialActivity come back through preferenceManager's base64 strings in
 * onRestart. Removals come back through the onDialogResult callback.
 */
package com.talnoren.presentation.editSignInitial

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.talnoren.R
import com.talnoren.data.network.Resource
import com.talnoren.databinding.ActivityEditSignInitialBinding
import com.talnoren.presentation.editSignInitial.viewModels.GetInitialsViewModel
import com.talnoren.presentation.utils.ActionAlertDialog
import com.talnoren.presentation.utils.isOnline
import com.talnoren.presentation.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject as koinInject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog

@AndroidEntryPoint(AppCompatActivity::class)
class EditSignInitialActivity : ActionAlertDialog.MyDialogListener, Hilt_EditSignInitialActivity() {
    private lateinit var binding: ActivityEditSignInitialBinding
    private val preferenceManager: SharedPreferenceManager by koinInject()
    private val viewModel: GetInitialsViewModel by viewModels()
    /**
     * Records which panel was last sent to DesignSignInitialActivity, so onRestart knows which
     * image to reload from preferences.
     */
    private var editSign: Boolean = false
    private var comingFrom: String? = null
    /**
     * The presence flags are passed to ActionAlertDialog. They become false when a fetch fails or
     * a removal succeeds, and true again when an image is shown.
     */
    private var isSignPresent : Boolean = true
    private var isInitialPresent : Boolean = true
    /**
     * Holds "signature", "initial" or "both". In "both" mode it is switched to "initial" after the
     * first response, so the next emission is routed to the initial branch.
     */
    private var fieldType: String = ""

    /**
     * Order matters here: getData must set fieldType before getInitials reads it. The observer
     * must also be registered before the request, or the response would not be shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sign_initial)
        clickListeners()
        getData()
        // The observer is only attached on API 26 and above. On older devices the request is still
        // sent, but its results never reach the views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            handleAPIResponse()
        }
        if(isOnline(this)){
            getInitials()
        }else{
            showToast(this, getString(R.string.check_internet_connection))
        }
    }

    private fun getInitials(){
        // In "both" mode only the signature is requested here. The initial request is chained from
        // the observer once the signature response arrives.
        if(fieldType == "both"){
            viewModel.getInitialData(preferenceManager.partyId.toString(),"signature")
        }else{
            viewModel.getInitialData(preferenceManager.partyId.toString(),fieldType)
        }
    }

    /**
     * Runs when returning from DesignSignInitialActivity. The `!!` throws if the chosen preference
     * is null, and an empty string gives an empty byte array to decode.
     */
    override fun onRestart() {
        super.onRestart()
        // Nothing saved in the designer (back pressed, or another app in between): keep what is shown.
        if ((if (editSign) preferenceManager.base64Sign else preferenceManager.base64Initial).isNullOrEmpty()) return
        if (editSign){
            isSignPresent = true
            binding.ivSignature.setBackgroundResource(0)
            binding.ivSignature.setImageBitmap(base64ToBitmap(preferenceManager.base64Sign!!))
        }else{
            isInitialPresent = true
            binding.ivInitial.setBackgroundResource(0)
            binding.ivInitial.setImageBitmap(base64ToBitmap(preferenceManager.base64Initial!!))
        }
    }

    private fun base64ToBitmap(base64String: String): Bitmap {
        // Base64.DEFAULT decoding accepts line breaks in the stored string. decodeByteArray
        // returns null if the bytes are not an image, although the signature declares a non-null
        // Bitmap.
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    private fun handleAPIResponse(){
        // Loading shows the progress dialog, and every other state hides it. A Success or Failure
        // is then routed by the current fieldType.
        viewModel.getInitialResponse.observe(this){
            if (it is Resource.Loading) {
                showProgressDialog(this)
            }else{
                hideProgressDialog(this)
            }
            if (it is Resource.Success){
                if (fieldType == "signature"){
                    showSign(it)
                }else if (fieldType == "initial"){
                    showInitial(it)
                }
                else{
                    // Example: when coming_from matches neither string, fieldType is "both". The
                    // signature success is shown, fieldType becomes "initial", and the initial
                    // request is sent. Its response then takes the "initial" branch, so no further
                    // request is chained.
                    showSign(it)
                    fieldType = "initial"
                    viewModel.getInitialData(preferenceManager.partyId.toString(),"initial")

                }
            }else if(it is Resource.Failure){
                if(fieldType == "signature"){
                    isSignPresent = false
                    binding.ivSignature.setBackgroundResource(R.drawable.signature_empty)
                }else if(fieldType == "initial"){
                    isInitialPresent = false
                    binding.ivInitial.setBackgroundResource(R.drawable.initials_empty)
                }else{
                    isSignPresent = false
                    binding.ivSignature.setBackgroundResource(R.drawable.signature_empty)
                    fieldType = "initial"
                    viewModel.getInitialData(preferenceManager.partyId.toString(),"initial")
                }
            }
        }
    }

    /**
     * Reuses fixed cache names. Each call overwrites initial.zip and unpacks into the same folder.
     */
    private fun showInitial(it: Resource.Success<ResponseBody>) {
        val zipFile =
            File(cacheDir, "initial.zip")
        val inputStream = it.value.byteStream()
        saveZipFileLocally(inputStream, zipFile)
        val destinationFolder = File(cacheDir, "extracted_initial")
        extractZipFile(zipFile, destinationFolder)
        val extractedFolder = File(cacheDir, "extracted_initial")
        if (extractedFolder.exists() && extractedFolder.isDirectory) {
            val files = extractedFolder.listFiles()
            // Every regular file in the listing decodes files[size - 1], so what ends up shown is
            // the last entry returned by listFiles. listFiles order is not defined by the
            // platform.
            for (file in files) {
                if (file.isFile) {
                    val fileName = file.name
                    // decodeFile returns null for a non-image file, which leaves the view blank
                    // while the presence flag is still set to true.
                    val photo = files[files.size - 1].toString()
                    val bitmap = BitmapFactory.decodeFile(photo)
                    isInitialPresent =true
                    binding.ivInitial.setBackgroundResource(0)
                    binding.ivInitial.setImageBitmap(bitmap)
                }
            }
        } else {
            showToast(this, "Error in loading initial")
        }
    }

    /**
     * Works like showInitial, with signature.zip and extracted_signature, and updates ivSignature
     * and isSignPresent.
     */
    private fun showSign(it: Resource.Success<ResponseBody>) {
        val zipFile =
            File(cacheDir, "signature.zip")
        val inputStream = it.value.byteStream()
        saveZipFileLocally(inputStream, zipFile)
        val destinationFolder = File(cacheDir, "extracted_signature")
        extractZipFile(zipFile, destinationFolder)
        val extractedFolder = File(cacheDir, "extracted_signature")
        if (extractedFolder.exists() && extractedFolder.isDirectory) {
            val files = extractedFolder.listFiles()
            for (file in files) {
                if (file.isFile) {
                    val fileName = file.name
                    val photo = files[files.size - 1].toString()
                    val bitmap = BitmapFactory.decodeFile(photo)
                    isSignPresent =true
                    binding.ivSignature.setBackgroundResource(0)
                    binding.ivSignature.setImageBitmap(bitmap)
                }
            }
        } else {
            showToast(this, "Error in loading signature")
        }
    }

    private fun extractZipFile(zipFile: File, destinationFolder: File) {
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        try {
            destinationFolder.deleteRecursively()
            ZipInputStream(FileInputStream(zipFile)).use { zipInputStream ->
            var zipEntry: ZipEntry? = zipInputStream.nextEntry

            while (zipEntry != null) {
                val fileName: String = zipEntry.name
                val newFile = File(destinationFolder, fileName)
                // Skip entries whose path would land outside the destination folder
                if (!newFile.canonicalPath.startsWith(destinationFolder.canonicalPath + File.separator)) {
                    zipInputStream.closeEntry()
                    zipEntry = zipInputStream.nextEntry
                    continue
                }
                if (zipEntry.isDirectory) {
                    newFile.mkdirs(); // Create directories
                } else {
                    newFile.parentFile?.mkdirs()
                    FileOutputStream(newFile).use { fileOutputStream ->

                    var len: Int
                    // read on a ZipInputStream returns -1 at the end of the current entry, not the
                    // end of the archive, so each file gets only its own bytes.
                    while (zipInputStream.read(buffer).also { len = it } != -1) {
                        fileOutputStream.write(buffer, 0, len)
                    }
                    }
                }
                zipInputStream.closeEntry()
                zipEntry = zipInputStream.nextEntry
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            destinationFolder.deleteRecursively()
        }
    }

    /**
     * Copies the stream in 1 KB chunks and truncates any earlier file with the same name. The
     * input stream is left open for the caller.
     */
    private fun saveZipFileLocally(inputStream: InputStream, file: File) {
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        try {
            FileOutputStream(file).use { outputStream ->

                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                outputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        }
    }

    private fun getData() {
        // The extra is compared with the localized string resources, case-sensitively. A missing
        // extra gives null, which matches neither, so "both" is chosen.
        comingFrom = intent.getStringExtra("coming_from")
        if (comingFrom.equals(getString(R.string.signature), ignoreCase = false)) {
            binding.tvTitle.setText(R.string.signature)
            binding.rlShowSign.visibility = View.VISIBLE
            fieldType = "signature"
        } else if (comingFrom.equals(getString(R.string.initials), ignoreCase = false)) {
            binding.tvTitle.setText(R.string.initials)
            binding.rlShowInitial.visibility = View.VISIBLE
            fieldType = "initial"
        } else {
            binding.rlShowSign.visibility = View.VISIBLE
            binding.rlShowInitial.visibility = View.VISIBLE
            fieldType = "both"
        }
    }

    private fun clickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The current presence flag is passed to the dialog, so it can react when there is nothing
        // to remove.
        binding.rlRemoveSign.setOnClickListener {
            val dialogFragment = ActionAlertDialog(getString(R.string.signature),isSignPresent)
            dialogFragment.show(supportFragmentManager, "dialogFragmentTag")
        }

        binding.rlRemoveInitials.setOnClickListener {
            val dialogFragment = ActionAlertDialog(getString(R.string.initials),isInitialPresent)
            dialogFragment.show(supportFragmentManager, "dialogFragmentTagInitial")
        }

        binding.rlEditSign.setOnClickListener {
            // editSign is set before startActivity, so that onRestart refreshes the matching image
            // when the user comes back.
            editSign = true
            val intent = Intent(this, DesignSignInitialActivity::class.java)
            intent.putExtra("coming_from", getString(R.string.signature))
            startActivity(intent)
        }

        binding.rlEditInitials.setOnClickListener {
            editSign = false
            val intent = Intent(this, DesignSignInitialActivity::class.java)
            intent.putExtra("coming_from", getString(R.string.initials))
            startActivity(intent)
        }
    }


    /**
     * Only a "success" result clears anything. Any comingFrom other than the signature string is
     * treated as the initials.
     */
    override fun onDialogResult(data: String, comingFrom: String) {
        if (data == "success") {
            if (comingFrom == getString(R.string.signature)) {
                isSignPresent = false
                binding.ivSignature.setImageBitmap(null)
                binding.ivSignature.setBackgroundResource(R.drawable.signature_empty)
                // An empty string, rather than null, is stored. The `!!` in onRestart therefore
                // passes, and the decode gets no bytes.
                preferenceManager.base64Sign = ""
            } else {
                isInitialPresent = false
                binding.ivInitial.setImageBitmap(null)
                binding.ivInitial.setBackgroundResource(R.drawable.initials_empty)
                preferenceManager.base64Initial = ""
            }
        }
    }
}
