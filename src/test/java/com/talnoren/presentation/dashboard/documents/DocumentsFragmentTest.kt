/*
 * Drives the documents tab inside a bare AppCompatActivity and checks it against the stub server
 * that SignedInTest provides as server. setUp attaches a fresh DocumentsFragment and waits until
 * the laid-out rows show every name in all, so each test starts from the full, unfiltered list.
 * rows, names and row read the RecyclerView through view holders, so they only see rows that have
 * been laid out. The h2400dp qualifier gives a tall screen, which lets all seven rows be laid out
 * at once. Tests click the status buttons, the search field, the sort popup, row checkboxes and
 * the menu, then compare the names shown or the folders the server holds.
 */
package com.talnoren.presentation.dashboard.documents

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.text.format.DateFormat
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.SignedInTest
import com.talnoren.presentation.mydownloads.MyDownloadsActivity
import com.talnoren.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The documents tab (hosted on its own) and My Downloads against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class DocumentsFragmentTest : SignedInTest() {

    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: DocumentsFragment

    /**
     * Every folder name, in the order the tab lists them by default; the sort test also expects
     * this order from the first date-modified click.
     */
    private val all = listOf("Draft proposal", "Lease renewal", "Vendor contract", "Board resolution",
        "Consulting agreement", "Signed NDA", "Office lease")

    @Before
    fun setUp() {
        prefs.fromHomePage = ""
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the instance before setup() creates the activity, so the fragment's
        // views inflate with the app theme.
        activity = controller.get().apply { setTheme(R.style.AppTheme) }
        controller.setup()
        fragment = DocumentsFragment()
        // commitNow attaches the fragment synchronously, so fragment.binding can be used as soon
        // as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { names() == all }
    }

    /**
     * Maps each adapter position to its laid-out row view and drops positions that have no view
     * holder; a missing adapter counts as zero items and gives an empty list.
     */
    private fun rows(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView
    }

    /** The folder names the laid-out rows show, top to bottom. */
    private fun names() = rows(fragment.binding.documentsRecyclerView).map {
        it.findViewById<TextView>(R.id.folderNameTv).text.toString()
    }

    /**
     * first throws NoSuchElementException when no laid-out row shows that name, which fails the
     * test at the lookup.
     */
    private fun row(name: String) = rows(fragment.binding.documentsRecyclerView)
        .first { it.findViewById<TextView>(R.id.folderNameTv).text.toString() == name }

    /**
     * Reads a view from the most recently shown popup window, which both the sort icon and the
     * more menu open.
     */
    private fun popupView(id: Int) = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<TextView>(id)

    @Test
    fun eachStatusListsWhatTheServerHoldsForIt() {
        // mapOf keeps insertion order, so the buttons are clicked in this sequence and All comes
        // last, leaving the full list showing before the tab is replaced.
        val statuses = mapOf(
            fragment.binding.waitingRadioButton to listOf("Lease renewal", "Board resolution"),
            fragment.binding.sentRadioButton to listOf("Vendor contract", "Consulting agreement"),
            fragment.binding.draftRadioButton to listOf("Draft proposal"),
            fragment.binding.completedRadioButton to listOf("Signed NDA", "Office lease"),
            fragment.binding.allRadioButton to all)
        for ((button, expected) in statuses) {
            button.performClick()
            // Waiting on isChecked as well ties the shown list to the button just clicked.
            waitFor { names() == expected && button.isChecked }
        }
        // Coming back to the tab after All lists every folder again.
        fragment = DocumentsFragment()
        // replace puts a new fragment instance in place, which must load and show the full list on
        // its own.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        waitFor { names() == all }
    }

    @Test
    fun searchesByNameOrDateAndSortsByNameAndDate() {
        // Upper-case LEASE still matches Lease renewal and Office lease, so the search ignores
        // case.
        fragment.binding.enterSearchEt.setText("LEASE")
        waitFor { names() == listOf("Lease renewal", "Office lease") }
        val nda = server.folders().first { it.folderName == "Signed NDA" }
        // Searching by the Signed NDA folder's creation date, formatted as full month name,
        // two-digit day and four-digit year, must leave only that folder.
        fragment.binding.enterSearchEt.setText(DateFormat.format("MMMM dd, yyyy", nda.created).toString())
        waitFor { names() == listOf("Signed NDA") }
        fragment.binding.enterSearchEt.setText("")
        waitFor { names() == all }

        // Each sort option is clicked twice: alphabetical gives A to Z, then Z to A on the second
        // click; date modified gives the default order, then its reverse.
        for ((id, expected) in listOf(R.id.alphabeticallyTv to all.sorted(), R.id.alphabeticallyTv to all.sorted().reversed(),
                R.id.dateModifiTv to all, R.id.dateModifiTv to all.reversed())) {
            fragment.binding.filterImg.performClick()
            popupView(id).performClick()
            waitFor { names() == expected }
        }
    }

    @Test
    fun deleteWithNothingSelectedAlertsThenDeletesTheSelectedFolders() {
        fragment.binding.menuMoreImg.performClick()
        // With no row checked, the more menu shows an alert dialog with this message instead of
        // its popup.
        assertEquals(activity.getString(R.string.select_one_document_alert),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.messageTv).text.toString())

        // Two folders are checked; after the delete the server's ids drop from seven to the five
        // listed below.
        row("Vendor contract").findViewById<CheckBox>(R.id.checkBox3).performClick()
        row("Draft proposal").findViewById<CheckBox>(R.id.checkBox3).performClick()
        fragment.binding.menuMoreImg.performClick()
        // This popup entry is the one that deletes the checked folders.
        popupView(R.id.sendSelectedTemplatesTv).performClick()
        waitFor { names() == all - setOf("Vendor contract", "Draft proposal") }
        // Checks the server itself no longer holds the deleted folders, not just that the list
        // hides them.
        assertEquals(setOf(901, 902, 904, 906, 907), server.folders().map { it.folderId }.toSet())

        // An empty status shows its message; the next status with folders shows its list again.
        fragment.binding.draftRadioButton.performClick()
        // The deleted Draft proposal was the only draft, so the Draft status is now empty and
        // shows its message.
        waitFor { fragment.binding.noTemplateMessageTv.isShown }
        fragment.binding.allRadioButton.performClick()
        // Five is the seven folders minus the two deleted.
        waitFor { fragment.binding.documentsRecyclerView.isShown && names().size == 5 }
        assertFalse(fragment.binding.noTemplateMessageTv.isShown)
    }

    @Test
    fun downloadedPdfAppearsInMyDownloadsWhichDeletesIt() {
        row("Board resolution").findViewById<TextView>(R.id.downloadPdfBtn).performClick()
        // The file name is the folder name, an underscore and folder id 902, inside a TalnoRen
        // folder under the app's external Downloads directory.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TalnoRen/Board resolution_902.pdf")
        // File.length() is 0 for a missing file, so this waits until the file exists and has
        // content.
        waitFor { file.length() > 0 }
        // A PDF file starts with the characters %PDF.
        assertEquals("%PDF", file.readText().take(4))

        val downloads = Robolectric.buildActivity(MyDownloadsActivity::class.java,
            Intent(activity, MyDownloadsActivity::class.java).putExtra("isFrom", true)).setup().get()
        val list = downloads.findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly one row: the file just downloaded is the only one in that folder.
        waitFor { rows(list).size == 1 }
        assertEquals(file.name, rows(list)[0].findViewById<TextView>(R.id.downloadedFileNameTv).text.toString())

        rows(list)[0].findViewById<android.view.View>(R.id.moreOptionImgBtn).performClick()
        shadowOf(downloads.application).latestPopupWindow.contentView.findViewById<TextView>(R.id.deleteDownloadTv).performClick()
        waitFor { rows(list).isEmpty() }
        // Deleting from the list must also remove the file from disk.
        assertFalse(file.exists())
    }
}
