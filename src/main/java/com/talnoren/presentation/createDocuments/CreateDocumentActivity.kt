/*
 * Hosts the document-creation navigation graph and turns a picked image into a one-page PDF. On
 * start it passes an optional filePath extra to the graph's start destination and links the
 * toolbar to the NavController. A successful result for request code 14 resolves the image's file
 * path, stores it through SharedPreferenceManager and hands it to createPdf. createPdf writes the
 * PDF into app-specific external Downloads storage and then overwrites the stored values with the
 * PDF's path.
 */
package com.talnoren.presentation.createDocuments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.talnoren.R
import com.talnoren.databinding.ActivityCreateDocumentBinding
import com.talnoren.presentation.utils.getPath
import com.itextpdf.io.image.ImageData
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import org.koin.android.ext.android.inject
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

class CreateDocumentActivity : BaseActivity<ActivityCreateDocumentBinding>() {
    private var navController: NavController? = null
    private val preferenceManager: SharedPreferenceManager by inject()

    override fun onViewReady(savedInstanceState: Bundle?) {
        navController = findNavController(R.id.nav_host_fragment_create_document)
        val args = Bundle()
        if (intent.extras != null) {
            args.putString("filePath", intent.extras!!.getString("filePath"))
        }

        // Setting the same graph again is what delivers args to the start destination; otherwise
        // the start fragment would not receive filePath.
        navController!!.setGraph(navController!!.graph, args)
        // The graph's start destination counts as top level, so the toolbar shows no Up arrow
        // there.
        val appBarConfiguration = AppBarConfiguration.Builder(navController!!.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar
            .setupWithNavController(navController!!, appBarConfiguration)
        setListener()
    }

    override fun getLayoutRes(): Int = R.layout.activity_create_document

    private fun setListener() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            val bundle = data!!.extras
            val path = bundle!!.getString("FilePath", "")
            val bitmap = BitmapFactory.decodeFile(bundle.getString("FilePath", ""))
        } else if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            // This path stays in preferences if createPdf returns early because the image cannot
            // be decoded; on success it is replaced by the PDF path.
            val filePath = getPath(this, uri!!)
            preferenceManager.setUri(filePath)
            createPdf(filePath)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun createPdf(takenPhoto: String){
        // Keeps the first 15 characters of the UUID string, hyphens included:
        // 123e4567-e89b-12d3-... becomes 123e4567-e89b-1.
        val filename = UUID.randomUUID().toString().substring(0, 15)

        val pdfFile = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + filename + ".pdf")
        // Returning here, before PdfWriter exists, means no empty PDF is left behind when decoding
        // fails.
        val bitmap = BitmapFactory.decodeFile(takenPhoto) ?: return
        var writer = PdfWriter(pdfFile.absolutePath)
        var pdfDocument = PdfDocument(writer)
        var document = Document(pdfDocument)
        try {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val imageData: ImageData = ImageDataFactory.create(stream.toByteArray())
            val image: Image = Image(imageData)
            document.add(image)
        } catch (e: Exception) {
            // Closing the writer releases the file so the partial PDF can be deleted before the
            // error is rethrown.
            writer.close()
            pdfFile.delete()
            throw e
        }
        // Closing the Document also closes the PdfDocument and writer, so the file is complete
        // before its path is saved.
        document.close()
        preferenceManager.setUri(pdfFile.absolutePath)
        preferenceManager.setFilePath(pdfFile.absolutePath)
    }

}
