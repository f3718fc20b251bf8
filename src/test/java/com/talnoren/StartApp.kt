/*
 * Runs the app's launcher activity once against a stub server and records what it shows. Both
 * server URL properties are set before the application or any client is touched, and the finally
 * block stops the server and Koin even if launching, collecting or drawing fails. The screen uses
 * native graphics at a fixed 360x640 dp xhdpi size, so the image comes out the same from run to
 * run.
 */
package com.talnoren

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talnoren.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"), not a test: surefire's default includes skip this name.
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Launches the app's launcher activity against the stub server and writes what the screen shows
 * to target/start/: screen.txt (each visible text, one per line) and screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = StubServer.start()
        System.setProperty("talnoren.accountUrl", server.url)
        System.setProperty("talnoren.esignUrl", server.url)
        try {
            val app = RuntimeEnvironment.getApplication()
            // Takes the launcher activity from the manifest instead of naming a class, so the
            // started screen is whatever the package declares; !! fails if it declares none.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, launch).setup().get()
            // Runs the pending main-thread work so posted layout and callbacks settle before the
            // views are read.
            shadowOf(Looper.getMainLooper()).idle()
            val decor = activity.window.decorView
            val out = File("target/start").apply { mkdirs() }
            val texts = mutableListOf<String>()
            fun collect(v: View) {
                // Applies the view's transformation, so a password field gives its masked text and
                // an all-caps label gives upper case, as drawn on screen.
                val text = (v as? TextView)?.let { it.transformationMethod?.getTransformation(it.text, it) ?: it.text }
                // Keeps only shown, non-blank texts; a parent is visited before its children, so
                // the lines follow the order of the view tree.
                if (text != null && v.isShown && text.isNotBlank()) texts += text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
            collect(decor)
            File(out, "screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
            // At xhdpi (2 px per dp) a 360 dp wide screen is 720 px, so the PNG has the decor's
            // pixel size.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("${type.simpleName}: wrote ${out.absolutePath}/screen.txt and screen.png")
        } finally {
            server.stop()
            stopKoin()
        }
    }
}
