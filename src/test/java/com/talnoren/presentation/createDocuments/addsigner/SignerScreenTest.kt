/*
 * Base for tests of the signer screens. start() builds a plain themed activity and a
 * NavHostController over the create graph, attaches the controller to the content view, and then
 * adds the screen fragment, so the fragment's navigation calls reach that controller. The helpers
 * read the latest dialog or the screen's list, so they only work after start(). open and typeParty
 * drive the recipients sheet. waitFor alternates looper idling with real sleeps so that work on
 * other threads can land.
 */
package com.talnoren.presentation.createDocuments.addsigner

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.SignedInTest
import com.talnoren.presentation.models.FilePathModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A signer screen (AddSignerFragment unless given) in an activity whose content view carries a
 * NavController over the create graph (destinations recorded, not shown), signed in to the stub
 * server. A tall screen lays out every row.
 */
@Config(qualifiers = "w400dp-h2000dp")
abstract class SignerScreenTest : SignedInTest() {

    /**
     * Registered under the name fragment and only creates destinations, so navigating records
     * destinations and back-stack arguments without showing any fragment.
     */
    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    lateinit var activity: AppCompatActivity
    lateinit var nav: NavHostController
    lateinit var screen: Fragment
    /**
     * Casts on every read, so it fails if start() was given another screen through make.
     */
    val fragment get() = screen as AddSignerFragment

    /** Starts the screen as AddDocumentFragment does, and waits for its four loads. */
    fun start(args: Bundle = Bundle(), destination: Int = R.id.addSignerFragment, make: () -> Fragment = ::AddSignerFragment) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set between get() and setup() so it is in place before onCreate runs.
        activity = controller.get().apply { setTheme(R.style.AppTheme) }
        controller.setup()
        // Added to the caller's bundle, which the nav entry and the fragment then share; every
        // start carries exactly one selected file.
        args.putParcelableArrayList("SelectedFileList", arrayListOf(FilePathModel("/a.pdf", "/a.pdf")))
        nav = NavHostController(activity).apply {
            setLifecycleOwner(activity)
            // Set before any navigation, because the controller refuses a new view-model store
            // once its back stack is not empty.
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator(Screens())
            setGraph(R.xml.nav_graph_create_document)
            // Makes the screen's destination current, so the screen's own navigate calls start
            // from it.
            navigate(destination, args)
        }
        // Lets Navigation.findNavController find this controller from any view under the content
        // view, including the fragment's views.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        screen = make().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The progress dialog is captured right after commitNow and waited on until it is hidden.
        val progress = ShadowDialog.getLatestDialog()
        waitFor { !progress.isShowing }
    }

    fun waitFor(condition: () -> Boolean) {
        // A 15-second wall-clock limit; the check below fails the test with timed out.
        val end = System.currentTimeMillis() + 15_000
        // A do-while, so the looper is idled at least once even when the condition already holds;
        // waitFor { true } is therefore exactly one pass.
        do {
            // Advances the paused main looper by 20 ms of fake time, running what is due in that
            // span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out" }
            // The real sleep gives other threads time to post their results to the main looper.
            Thread.sleep(10)
        } while (!condition())
    }

    /** A view of the latest dialog (sheet or alert). */
    fun <T : View> sheet(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** A card of the recipients sheet, opened from the screen's button or a row's. */
    fun open(card: Int, button: View = fragment.binding.addRecipientsBtn) {
        button.performClick()
        // The card is clicked in the sheet that the button just opened.
        sheet<View>(card).performClick()
        waitFor { true }
    }

    fun typeParty(first: String, email: String, button: View = fragment.binding.addRecipientsBtn) {
        // Opens the new-party card and fills its form; the last name is always Lee.
        open(R.id.newCardView, button)
        sheet<EditText>(R.id.editTextPersonFirstName).setText(first)
        sheet<EditText>(R.id.editTextPersonLastName).setText("Lee")
        sheet<EditText>(R.id.editTextPersonEmail).setText(email)
        sheet<View>(R.id.addBtn).performClick()
    }

    val rows: RecyclerView get() = screen.requireView().findViewById(R.id.addSignerEmailRecyclerView)

    /**
     * Indexes laid-out children, not adapter positions; the tall screen set on the class keeps
     * every row laid out, so the two match.
     */
    fun row(i: Int): View = rows.getChildAt(i)

    /**
     * Names of all laid-out rows, top to bottom.
     */
    fun names() = (0 until rows.childCount).map { row(it).findViewById<TextView>(R.id.userNameTv).text.toString() }
}
