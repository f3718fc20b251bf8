/*
 * Checks the profile screen against the stub server, with the email stored in prefs before each
 * test. loaded builds the activity, keeps its controller for later recreation, and waits until the
 * default company shows id 1201, which means the profile has arrived. editNames goes through the
 * edit dialog, and alert reads the message of the dialog tagged logoutAlertDialogTag. Tests check
 * the shown fields, saved names, first-name validation, the default company choice across a
 * recreation, and sign-out when the token is revoked.
 */
package com.talnoren.presentation.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.SignedInTest
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Profile against the stub server: show, edit names, validation, default company, revoked token. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenActivityTest : SignedInTest() {


    @Before
    fun setUp() {
        prefs.setEmail("dana.reyes@example.com")
    }

    private fun ProfileScreenActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Set by loaded, so controller.recreate() can only be called after it.
     */
    private lateinit var controller: ActivityController<ProfileScreenActivity>

    private fun loaded(): ProfileScreenActivity {
        controller = Robolectric.buildActivity(ProfileScreenActivity::class.java).setup()
        val a = controller.get()
        // The company is shown as its name followed by its id in brackets.
        waitFor { a.text(R.id.tvDefaultCompanyValue) == "Northwind Legal [1201]" }
        return a
    }

    private fun ProfileScreenActivity.editNames(first: String, last: String) {
        findViewById<View>(R.id.ivEdit).performClick()
        // Idling lets the edit dialog show before ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editTextPersonFirstName).setText(first)
        sheet.findViewById<EditText>(R.id.editTextPersonLastName).setText(last)
        sheet.findViewById<View>(R.id.btnChange).performClick()
        // Idling runs the change handler before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ProfileScreenActivity.alert(): String {
        // The validation alert uses the same tag as the logout alert.
        val d = supportFragmentManager.findFragmentByTag("logoutAlertDialogTag") as DialogFragment
        return d.requireDialog().findViewById<TextView>(R.id.messageTv).text.toString()
    }

    @Test
    fun showsTheProfileTheServerHolds() {
        val a = loaded()
        assertEquals("Dana Reyes", a.text(R.id.tvName))
        // The initials are the first letters of the first and last names.
        assertEquals("DR", a.text(R.id.tvInitials))
        assertEquals("dana.reyes@example.com", a.text(R.id.etEmail))
        assertEquals("Admin", a.text(R.id.etRole))
        assertEquals("Operations Lead", a.text(R.id.etTitle))
        assertEquals("5550100", a.text(R.id.editTextPersonMobileNumber))
    }

    @Test
    fun editedNamesAreSaved() {
        val a = loaded()
        a.editNames("Jordan", "Blake")
        // The initials update as soon as the dialog changes the names, before saving.
        assertEquals("JB", a.text(R.id.tvInitials))
        a.findViewById<View>(R.id.tvSave).performClick()
        // The names reach the server only after tvSave is clicked.
        waitFor { server.user().firstName == "Jordan" }
        assertEquals("Blake", server.user().lastName)
    }

    @Test
    fun emptyFirstNameShowsItsAlert() {
        val a = loaded()
        a.editNames("", "Blake")
        assertEquals(a.getString(R.string.first_name_validation), a.alert())
        // The empty first name was rejected, so the shown name is unchanged.
        assertEquals("Dana Reyes", a.text(R.id.tvName))
        // Turning the device recreates the alert with its message.
        assertEquals(a.getString(R.string.first_name_validation), controller.recreate().get().alert())
    }

    @Test
    fun chosenDefaultCompanyIsSaved() {
        loaded().findViewById<View>(R.id.tvDefaultCompanyValue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The device is turned while the list shows: the recreated list picks for the new screen.
        val a = controller.recreate().get()
        waitFor { a.text(R.id.tvDefaultCompanyValue) == "Northwind Legal [1201]" }
        // The company picker dialog is tagged with the activity's class name.
        val dialog = a.supportFragmentManager.findFragmentByTag("ProfileScreenActivity") as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvCompanies)
        // Layout gives the list view holders; position 1 is the company with id 1202.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Harbor Studio [1202]", a.text(R.id.tvDefaultCompanyValue))
        a.findViewById<View>(R.id.tvSave).performClick()
        // Saving stores the new company id in prefs and on the server.
        waitFor { prefs.loggedInCompanyID == 1202 }
        assertEquals(1202, server.user().primaryCompany)
    }

    @Test
    fun revokedTokenSignsOut() {
        // Revoked before the screen opens, so its first request with this token is refused.
        server.revoke(prefs.esignToken!!)
        prefs.setLoggedIn(true)
        val a = Robolectric.buildActivity(ProfileScreenActivity::class.java).setup().get()
        waitFor { a.supportFragmentManager.findFragmentByTag("logoutAlertDialogTag") != null }
        val d = a.supportFragmentManager.findFragmentByTag("logoutAlertDialogTag") as DialogFragment
        // The alert's button must sign out and open AuthorizationActivity.
        d.requireDialog().findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.isLoggedIn())
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
