/*
 * Checks the signature and initials screens against the stub server for the party whose id is me.
 * setUp stores that party's id, name and email in prefs, and the name feeds the typed initials.
 * seed posts a small PNG straight to api/sign-initial, so a test can start with stored images.
 * launch builds either activity with an optional coming_from extra, and the extension helpers read
 * shown bitmaps, click with a looper flush and find dialogs by tag. Tests draw a signature, type
 * initials, remove one of two stored images and try to remove a missing one, checking the server's
 * files and metadata and the prefs afterwards.
 */
package com.talnoren.presentation.editSignInitial

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.talnoren.R
import com.talnoren.SignedInTest
import com.talnoren.data.network.Resource
import com.talnoren.presentation.editSignInitial.viewModels.GetInitialsViewModel
import com.talnoren.waitFor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Signature and initials against the stub server: show, remove, draw, type. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditSignInitialActivityTest : SignedInTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One party id used for prefs, seeded uploads and server lookups; all three must agree for the
     * checks to find the images.
     */
    private val me = 501

    @Before
    fun setUp() {
        prefs.userId = me // as the dashboard stores the signed-in party
        // This name yields the DR initials that the typed-initials test expects.
        prefs.setName("Dana Reyes")
        prefs.setEmail("dana.reyes@example.com")
    }

    private fun seed(kind: String) {
        // An 8 by 4 BufferedImage written as PNG bytes; it only needs to be a readable image.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 4, 2), "png", it) }.toByteArray()
        // The data part names the owning party and the field type, the same signature or initial
        // kinds the tests later look up.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", """{"partyId":$me,"fieldType":"$kind"}""")
            .addFormDataPart("file", "s.png", png.toRequestBody()).build()
        // Uses the user's bearer token; execute runs synchronously, so the upload is finished
        // before the screen opens, and close releases the response.
        OkHttpClient().newCall(Request.Builder().url(server.url + "api/sign-initial")
            .header("Authorization", "Bearer " + prefs.esignToken).post(body).build()).execute().close()
    }

    /**
     * kind is a string resource id whose text becomes the coming_from extra; null leaves the extra
     * out, which the both-mode test uses.
     */
    private fun <T : Activity> launch(cls: Class<T>, kind: Int?) =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { kind?.let { putExtra("coming_from", app.getString(it)) } }).setup()

    /**
     * True once the view model holds a value other than Loading, so the screen's fetch has
     * returned.
     */
    private fun EditSignInitialActivity.fetched() =
        ViewModelProvider(this)[GetInitialsViewModel::class.java].getInitialResponse.value.let { it != null && it !is Resource.Loading }

    /**
     * Null when the view has no drawable or the drawable is not a BitmapDrawable.
     */
    private fun Activity.image(id: Int) = (findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap

    /**
     * Idles the main looper after the click so posted work, such as showing a dialog, runs before
     * the test continues.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The cast fails when no fragment has the tag, and requireDialog throws when its dialog does
     * not exist.
     */
    private fun EditSignInitialActivity.dialog(tag: String) = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()

    @Test
    fun drawnSignatureIsUploadedAndShownOnReturn() {
        val edit = launch(EditSignInitialActivity::class.java, R.string.signature)
        waitFor { edit.get().fetched() }
        edit.get().click(R.id.rlEditSign)
        // The designer is built from the intent the edit screen started, so it gets the extras
        // that screen passed.
        val design = Robolectric.buildActivity(DesignSignInitialActivity::class.java, shadowOf(edit.get()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pencil = design.findViewById<View>(R.id.draw_pencil)
        // A down at x 10, a move to x 90 and an up at x 90, all at y 30, draw one horizontal
        // stroke on the pencil view.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 90f, MotionEvent.ACTION_UP to 90f))
            pencil.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 30f, 0))
        design.click(R.id.tvSaveDraw)
        waitFor { design.isFinishing }

        // The server's metadata records the signature as drawn.
        assertEquals("drawn", server.signatureMeta(me, "signature")!!.get("signType").asString)
        assertTrue(prefs.newSignAdded && prefs.base64Sign!!.isNotEmpty())
        // Stopping and restarting the edit screen stands for returning from the designer, which
        // must then show the uploaded signature.
        edit.pause().stop().restart()
        assertNotNull(edit.get().image(R.id.ivSignature))
    }

    @Test
    fun typedInitialsAreUploadedInTheChosenFont() {
        val design = launch(DesignSignInitialActivity::class.java, R.string.initials).get()
        design.click(R.id.tvType)
        // The initials field is pre-filled from the name stored in setUp.
        assertEquals("DR", design.findViewById<TextView>(R.id.etInitial).text.toString())
        // The second font option is the one the metadata check below expects as fontStyle.
        design.click(R.id.tvFontType2)
        design.click(R.id.tvSave)
        waitFor { design.isFinishing }

        val meta = server.signatureMeta(me, "initial")!!
        assertEquals("Grand Hotel" to "typed", meta.get("fontStyle").asString to meta.get("signType").asString)
        assertNotNull(server.signature(me, "initial"))
        assertTrue(prefs.newInitialAdded && prefs.base64Initial!!.isNotEmpty())
    }

    @Test
    fun bothModeShowsBothAndRemovesOnlyTheSignature() {
        seed("signature")
        seed("initial")
        // null sends no coming_from extra, so the screen shows both the signature and the
        // initials.
        val controller = launch(EditSignInitialActivity::class.java, null)
        val edit = controller.get()
        waitFor { edit.image(R.id.ivSignature) != null && edit.image(R.id.ivInitial) != null }
        edit.click(R.id.rlEditSign)
        controller.pause().stop().restart().resume() // back from the designer without saving
        assertNotNull(edit.image(R.id.ivSignature))
        // A non-empty value here lets the final check show that removal cleared it.
        prefs.base64Sign = "old"
        edit.click(R.id.rlRemoveSign)
        // Confirms the removal in the dialog.
        edit.dialog("dialogFragmentTag").findViewById<View>(R.id.tvRemove).performClick()
        waitFor { edit.image(R.id.ivSignature) == null }

        // Only the signature is gone; the initials stay on the server and on screen.
        assertNull(server.signature(me, "signature"))
        assertNotNull(server.signature(me, "initial"))
        assertNotNull(edit.image(R.id.ivInitial))
        assertEquals("", prefs.base64Sign)
    }

    @Test
    fun nothingToRemoveOnlyShowsOk() {
        val controller = launch(EditSignInitialActivity::class.java, R.string.initials)
        waitFor { controller.get().fetched() }
        // No initials were seeded, so removal opens the dialog in its nothing-to-remove mode.
        controller.get().click(R.id.rlRemoveInitials)
        // Turning the device recreates the dialog in the same mode.
        val edit = controller.recreate().get()
        val dialog = edit.dialog("dialogFragmentTagInitial")
        assertEquals(app.getString(R.string.no_initial_to_remove), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        // In this mode the same button only closes the dialog.
        dialog.findViewById<View>(R.id.tvRemove).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is closed and no DELETE request reached the server.
        assertTrue(!dialog.isShowing && server.calls().none { it.method == "DELETE" })
    }
}
