/*
 * Lists the PDF files in the app's external Download/TalnoRen folder and lets the user search,
 * select, open, delete or print them, handing the chosen files on to CreateDocumentActivity.
 * onViewReady reads the "isFrom" extra, scans the folder into fileList and wires the listeners,
 * and the adapter reports taps back through the MyDownloadsCallback methods. The chosen document
 * type and path travel through SharedPreferenceManager fields, because the intent's "filePath"
 * extra is always an empty string. selectedDownloadFileList holds the checked paths, and printing
 * streams the PDF bytes unchanged through the nested PdfDocumentAdapter.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.talnoren.presentation.mydownloads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talnoren.R
import com.talnoren.databinding.ActivityMyDownloadsBinding
import com.talnoren.presentation.createDocuments.CreateDocumentActivity
import com.talnoren.presentation.utils.TemPreferenceManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseActivity
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.hideKeyboard

/**
 * Acts as the adapter's callback, so selection, taps and the overflow menu all land in this class
 * and read or mutate fileList and selectedDownloadFileList.
 */
class MyDownloadsActivity : BaseActivity<ActivityMyDownloadsBinding>(), MyDownloadsAdapter.MyDownloadsCallback {

    /**
     * Resolved lazily from the Koin scope on first use.
     */
    private val preferenceManager: SharedPreferenceManager by lazy { getKoinScope().get() }
    private val myDownloadsAdapter = MyDownloadsAdapter(this, preferenceManager)
    /**
     * Holds the full, unfiltered list of absolute paths, which is used to restore the list when
     * the search text is cleared.
     */
    var fileList = ArrayList<String>()
    var selectedDownloadFileList = ArrayList<String>()
    private var temPreferenceManager: TemPreferenceManager? = null
    /**
     * When true, the add button is hidden, and the flag is passed to the adapter with every
     * setList call.
     */
    private var isFrom = false


    override fun getLayoutRes(): Int = R.layout.activity_my_downloads

    override fun onViewReady(savedInstanceState: Bundle?) {

        // The launching intent must carry a Boolean "isFrom" extra; missing extras or a missing
        // key make these lines throw.
        intent.extras!!.apply {
            isFrom = this.get("isFrom") as Boolean
        }

        temPreferenceManager = TemPreferenceManager(this)

        // The scan runs before setListener, and either step may hide the add button: the scan when
        // the folder has no PDFs, setListener when isFrom is true.
        getDownloadedFileList()
        setListener()

        binding.recyclerView.adapter = myDownloadsAdapter
        binding.recyclerView.setHasFixedSize(true)
    }


    private fun getDownloadedFileList() {
        val absolutePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        // Only direct children of Download/TalnoRen are read; subfolders are not searched.
        fileList = imageReaderNew(File(absolutePath + File.separator + "TalnoRen"))
        // With an empty folder the adapter is never given a list, so the screen stays empty and
        // the add button is hidden.
        if (fileList.size > 0) {
            myDownloadsAdapter.setList(fileList, isFrom)
            myDownloadsAdapter.notifyDataSetChanged()
        } else {
            binding.myDownloadAddBtn.doGone()
        }

    }


    private fun setListener() {

        if (isFrom) {
            binding.myDownloadAddBtn.doGone()
        }

        binding.backImg.setOnClickListener {
            onBackPressed()
        }

        binding.searchImg.setOnClickListener {
            binding.searchIconLayout.doGone()
            binding.searchLayout.doVisible()
        }

        binding.clearSearchImg.setOnClickListener {
            binding.searchIconLayout.doVisible()
            binding.searchLayout.doGone()
            binding.enterSearchEt.clearFocus()
            binding.enterSearchEt.setText("")
            hideKeyboard(this, binding.enterSearchEt)
            binding.enterSearchEt.hint = getString(R.string.search_with_file_name_or_date)
        }

        binding.enterSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    filter(s.toString())
                } else {
                    // Empty text restores the full list through setList, not filterList.
                    myDownloadsAdapter.setList(fileList, isFrom)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })


        // In "ReusableTemplate" mode only the first selected path is used. Otherwise the whole
        // selection is saved under "MyDownloadsArrayList", and filePath and documentType are
        // cleared, so the next screen reads the list instead of a single file.
        binding.myDownloadAddBtn.setOnClickListener {
            if (selectedDownloadFileList.size > 0) {
                if (preferenceManager.documentType == "ReusableTemplate") {
                    createDocument(preferenceManager.documentType!!, selectedDownloadFileList[0])
                } else {
                    preferenceManager.documentFromMyDownload = "MyDownload"
                    temPreferenceManager!!.saveMyDownloadsArrayList(selectedDownloadFileList, "MyDownloadsArrayList")
                    preferenceManager.filePath = ""
                    preferenceManager.documentType = ""
                    val bundle = Bundle()
                    val intent = Intent(this, CreateDocumentActivity::class.java)
                    bundle.putString("filePath", "")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else {
                showAlert("Select atleast one file for more action")
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on the full absolute path, so folder names
     * count too. For example, "talno" matches every entry because each path contains "TalnoRen",
     * while "rep" matches only files such as ".../TalnoRen/Report.pdf".
     */
    private fun filter(text: String) {
        val filteredlist = ArrayList<String>()

        for (item in fileList) {
            if (item.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                filteredlist.add(item)
            }
        }
        // When nothing matches, the adapter is given an empty list.
        myDownloadsAdapter.filterList(filteredlist)
    }


    /**
     * A missing or unreadable folder makes listFiles return null, which yields an empty list.
     * Entries keep the order listFiles returns them in.
     */
    private fun imageReaderNew(root: File): ArrayList<String> {
        val fileList = ArrayList<String>()
        val listAllFiles = root.listFiles()
        if (listAllFiles != null && listAllFiles.isNotEmpty()) {
            for (currentFile in listAllFiles) {
                // The suffix test is case-sensitive, so "Scan.PDF" is skipped.
                if (currentFile.name.endsWith(".pdf")) {
                    fileList.add(currentFile.absoluteFile.toString())
                }
            }
        }
        return fileList
    }


    override fun onMyDownloadsClick(fileName: String) {
        // A tap opens the file directly and keeps "ReusableTemplate" mode only if it is already
        // set; otherwise the type is reset to an empty string.
        if (preferenceManager.documentType == "ReusableTemplate") {
            createDocument("ReusableTemplate", fileName)
        } else {
            createDocument("", fileName)
        }
    }

    override fun onSelectDownloadsClick(fileName: String, isChecked: Boolean) {
        if (isChecked) {
            // Template mode allows one file, so checking a file replaces the selection with that
            // single path.
            if (preferenceManager.documentType == "ReusableTemplate") {
                selectedDownloadFileList.clear()
                selectedDownloadFileList.add(fileName)
            } else {
                // The contains check keeps duplicates out, so one uncheck removes the path
                // completely.
                if (!selectedDownloadFileList.contains(fileName)) {
                    selectedDownloadFileList.add(fileName)
                }
            }
        } else {
            if (selectedDownloadFileList.contains(fileName)) {
                selectedDownloadFileList.remove(fileName)
            }
        }
        Log.e("", "")
    }

    override fun onMoreOptionImageClick(fileName: String, moreOptionImgBtn: ImageView) {

        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.mydownload_more_option_popup_layout, null, false)
        // The popup is focusable (last argument true), so a touch outside it dismisses it.
        val popupWindow = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)

        val newdocumentTv = popupWindow.contentView.findViewById<TextView>(R.id.newdocumentTv)
        val reusableTemplateTv = popupWindow.contentView.findViewById<TextView>(R.id.reusableTemplateTv)
        val printPdfTv = popupWindow.contentView.findViewById<TextView>(R.id.printPdfTv)
        val deleteDownloadTv = popupWindow.contentView.findViewById<TextView>(R.id.deleteDownloadTv)

        newdocumentTv.setOnClickListener {
            popupWindow.dismiss()
            createDocument("", fileName)
        }

        deleteDownloadTv.setOnClickListener {
            popupWindow.dismiss()
            val file = File(fileName)
            // The removal only runs when the list is non-empty and the file is still on disk. The
            // path is dropped from both fileList and the selection, and then the adapter is
            // reattached and reloaded with the shortened full list.
            if (fileList.size > 0 && file.exists()) {
                file.delete()
                Handler(Looper.getMainLooper()).post {
                    fileList.remove(fileName)
                    selectedDownloadFileList.remove(fileName)
                    binding.recyclerView.adapter = myDownloadsAdapter
                    myDownloadsAdapter.setList(fileList, isFrom)
                    myDownloadsAdapter.notifyDataSetChanged()
                }
            }
        }

        reusableTemplateTv.setOnClickListener {
            popupWindow.dismiss()
            createDocument("ReusableTemplate", fileName)
        }

        printPdfTv.setOnClickListener {
            popupWindow.dismiss()

            val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
            try {
                val printAdapter: PrintDocumentAdapter = PdfDocumentAdapter(fileName)
                // The print job is named "Document". Any exception thrown while starting it is
                // only logged, and the user gets no message.
                printManager.print("Document", printAdapter, PrintAttributes.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The horizontal offset is the button's x minus its width. For example, x = 300 and width
        // = 48 give an offset of 252 px from the anchor.
        popupWindow.showAsDropDown(moreOptionImgBtn, (moreOptionImgBtn.x - moreOptionImgBtn.width).toInt(), 0)

    }


    /**
     * The same path is written to both filePath and url. CreateDocumentActivity must read these
     * preference fields, since the bundle's "filePath" is empty.
     */
    private fun createDocument(stringName: String, filePath: String) {
        preferenceManager.documentType = stringName
        preferenceManager.filePath = filePath
        preferenceManager.url = filePath
        val bundle = Bundle()
        val intent = Intent(this, CreateDocumentActivity::class.java)
        bundle.putString("filePath", "")
        intent.putExtras(bundle)
        startActivity(intent)
    }


    private fun showAlert(message: String) {
        // Only the OK button closes the dialog, because outside touches are disabled below.
        val alertDialog = AlertDialog.Builder(this, R.style.Theme_Custom_Dialog).create()
        val dialogLayoutView: View = layoutInflater.inflate(R.layout.alert_dialog, null)
        val buttonOk = dialogLayoutView.findViewById<TextView>(R.id.button)
        val text = dialogLayoutView.findViewById<TextView>(R.id.messageTv)
        text.text = message
        alertDialog.setView(dialogLayoutView)
        buttonOk.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }


    /**
     * Nothing is rendered or paginated. The stored PDF file is passed to the print framework byte
     * for byte.
     */
    class PdfDocumentAdapter(private val pathName: String) : PrintDocumentAdapter() {
        override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, bundle: Bundle) {
            // Respond to cancellation request
            if (cancellationSignal != null) {
                if (cancellationSignal.isCanceled) {
                    callback.onLayoutCancelled()
                    return
                }
            }

            // Return print information to print framework
            val info = PrintDocumentInfo.Builder(" file name")
            // The setters change the builder itself, so the build() on the next call carries the
            // document content type and the unknown page count.
            info.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build()
            // Content layout reflow is complete
            callback.onLayoutFinished(info.build(), newAttributes == oldAttributes)
        }

        override fun onWrite(pageRanges: Array<out PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?, callback: WriteResultCallback) {
            // Copy the PDF file into the print destination
            try {
                // The whole file is copied whatever page ranges are requested. Cancellation is
                // checked only after the copy, so a cancelled job still reads the entire file
                // first. A missing file or an I/O error reaches onWriteFailed with the exception's
                // message.
                FileInputStream(File(pathName)).use { input ->
                    FileOutputStream(destination.fileDescriptor).use { output ->
                        input.copyTo(output)
                    }
                }

                // Check for cancellation
                if (cancellationSignal != null) {
                    if (cancellationSignal.isCanceled) {
                        callback.onWriteCancelled()
                        return
                    }
                }
                // Report that all pages were written
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: java.lang.Exception) {
                // Catch any errors
                callback.onWriteFailed(e.message)
            }
        }
    }
}
