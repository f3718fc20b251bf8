/*
 * Tests the select-files screen without a base class. The activity, fragment and NavHostController
 * are built as fields, and open() adds the fragment before attaching the controller to the
 * fragment's own view. pick() registers the Files provider, opens the add sheet and answers the
 * started intent with a content uri naming a file made in the test, so the screen reads real
 * bytes. PDFs are written with OpenPDF and counted back with PdfReader, and the PdfPages shadow
 * lets PdfRenderer report page counts off-device.
 */
package com.talnoren.presentation.createDocuments.selectfiles

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfWriter
import com.talnoren.R
import com.talnoren.presentation.models.FilePathModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import xyz.zenvatro.SharedPreferenceManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** The select-files step; the host's gallery and file picker are answered with files made here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AddDocumentFragmentTest.PdfPages::class])
class AddDocumentFragmentTest {

    /** PdfRenderer needs the device's pdfium: off-device only the page count is read. */
    @Implements(PdfRenderer::class)
    class PdfPages {
        /**
         * Set from the file when the renderer is built; each renderer keeps its own count.
         */
        private var pages = 0
        @Implementation fun __constructor__(input: ParcelFileDescriptor) {
            // The page count is read with OpenPDF from the same descriptor the renderer was given.
            pages = PdfReader(FileInputStream(input.fileDescriptor)).numberOfPages
        }
        @Implementation fun getPageCount() = pages
        /**
         * Any attempt to render a page throws, so it fails the test instead of drawing.
         */
        @Implementation fun openPage(index: Int): PdfRenderer.Page = throw UnsupportedOperationException()
        @Implementation fun close() {}
    }

    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Fetched from the global Koin context when the test instance is built, so Koin must already
     * be started by then.
     */
    private val prefs: SharedPreferenceManager = GlobalContext.get().get()
    /**
     * The theme is set before setup() so that it applies from onCreate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
    private val fragment = AddDocumentFragment()
    private val nav = NavHostController(activity)
    private val b get() = fragment.binding

    /**
     * Stops the global Koin context after each test.
     */
    @After
    fun tearDown() = stopKoin()

    private fun open() {
        // The fragment is added first because the controller is attached to its view, which exists
        // only after commitNow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        nav.navigatorProvider.addNavigator(Screens())
        nav.setGraph(R.xml.nav_graph_create_document)
        Navigation.setViewNavController(fragment.requireView(), nav)
    }

    /** The host's media store: content://files/<path> is that file. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { File(uri.path!!).let { f -> addRow(p!!.map { if (it == "_data") f.path else f.name }) } }
        override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun pick(sheetItem: Int, file: File) {
        // Registered under the authority files, which matches the uri built below.
        Robolectric.setupContentProvider(Files::class.java, "files")
        b.addMoreDocumentBtn.performClick()
        getLatestDialog().findViewById<TextView>(sheetItem).performClick()
        // The sheet item starts a picker for a result; the recorded request is answered directly
        // with RESULT_OK and the file's uri.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files" + file.path)))
    }

    /**
     * Null while the first row or its text view is missing, which the gallery test's polling loop
     * treats as not ready.
     */
    private fun row(id: Int) = b.addedDocumentRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    /**
     * Every call rewrites in/lease.pdf, and that name is what the row later shows.
     */
    private fun pdf(pages: Int) = File(activity.cacheDir, "in/lease.pdf").also { f ->
        f.parentFile!!.mkdirs()
        Document().apply { PdfWriter.getInstance(this, FileOutputStream(f)); open() }.apply {
            // newPage does nothing on a page that is still empty, so the first call adds no blank
            // page and pages of 2 gives exactly two.
            repeat(pages) { newPage(); add(Paragraph("page $it")) }
            close()
        }
    }

    @Test
    fun galleryImageBecomesAOnePagePdf() {
        // Read-storage permission is granted before the gallery is used.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val image = File(activity.cacheDir, "photo.png")
        // A 60 x 80 bitmap written as PNG is the picked image.
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(image))
        open()
        pick(R.id.galleryTv, image)
        // The row appears only after work that needs real time, so the loop alternates sleeps and
        // looper idles for at most 15 seconds.
        val end = System.currentTimeMillis() + 15_000
        while (row(R.id.pageNumberTv) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        // One page gives the singular Page 1, where the two-page test sees Pages 2.
        assertEquals("Page 1", row(R.id.pageNumberTv))
        // The row's file name locates the converted PDF under the app's external Download folder.
        val made = File(activity.getExternalFilesDir("Download"), row(R.id.fileNameTv)!!)
        assertEquals(1, PdfReader(made.path).numberOfPages)
    }

    @Test
    fun pickedTwoPagePdfShowsTwoPagesAndCanBeRemoved() {
        open()
        pick(R.id.fileTv, pdf(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("lease.pdf", row(R.id.fileNameTv))
        assertEquals("Pages 2", row(R.id.pageNumberTv))
        b.addedDocumentRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.crossImgBtn).performClick()
        // The cross button removes the file from the list.
        assertEquals(0, b.addedDocumentRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun renamingRefusesAnEmptyNameAndNextCarriesTheFiles() {
        val path = pdf(1).path
        // A file path already stored in preferences makes the screen open with that file, named
        // without its extension.
        prefs.filePath = path
        open()
        assertEquals("lease", b.templatesNameTv.text.toString())
        b.expandImgBtn.performClick()
        val sheet = getLatestDialog()
        val name = sheet.findViewById<EditText>(R.id.editTextEnterEnvelopeName)
        // Pressing change while the name is empty sets the field's error.
        sheet.findViewById<TextView>(R.id.changeBtn).performClick()
        assertEquals(activity.getString(R.string.please_enter_text), name.error.toString())
        name.setText("Lease 2027")
        sheet.findViewById<TextView>(R.id.changeBtn).performClick()
        assertEquals("Lease 2027", b.templatesNameTv.text.toString())
        // The new name is also saved in preferences as the envelope name.
        assertEquals("Lease 2027", prefs.envelopeName)

        b.firstNextBtn.performClick()
        assertEquals(R.id.addSignerFragment, nav.currentDestination!!.id)
        // Next carries the selected file to the signer screen as a one-item list.
        assertEquals(listOf(FilePathModel(path, path)), nav.currentBackStackEntry!!.arguments!!.getParcelableArrayList<FilePathModel>("SelectedFileList"))
        nav.popBackStack()
        // After popping back, the ReusableTemplate type sends Next to the template signer screen
        // instead.
        prefs.documentType = "ReusableTemplate"
        b.firstNextBtn.performClick()
        assertEquals(R.id.addSignerForTemplatesFragment, nav.currentDestination!!.id)
    }
}
