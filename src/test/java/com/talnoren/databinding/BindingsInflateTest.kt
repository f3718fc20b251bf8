/*
 * Inflates every layout in the app's res/layout through its generated binding class and collects
 * each problem in one list, so a single run reports all faults. A layout name maps to a class name
 * by capitalizing each underscore-separated part, e.g. add_signer_fragment becomes
 * AddSignerFragmentBinding. A missing class is a fault only when the file carries a data-binding
 * layout tag. Data-binding classes inflate through DataBindingUtil, view-binding ones through
 * their static inflate method.
 */
package com.talnoren.databinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talnoren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Fields only a LargeImpl binds (no layout-large exists, so the plain Impl passes null). */
    private val largeOnly = setOf(
        "AddPartyToEnvolopePopupLayoutBinding.checkBox2", "AddPartyToEnvolopePopupLayoutBinding.inPersonSigningTv",
        "AddRecipientsPopupLayoutBinding.imageView4", "AddSignerEmailRowItemBinding.parentLayout",
        "AddSignerEmailRowItemBinding.thumbnailImg", "AddSignerFragmentBinding.button3",
        "AddSignerFragmentBinding.textView42", "AddSignerFragmentBinding.textView48",
    )

    /** Data-binding layouts nothing binds, left out of the mapper (shared/notes/layouts-and-bindings.md). */
    private val unmapped = setOf("fragment_onboarding1_new")

    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyLayoutInflatesThroughItsBindingWithEveryBoundView() {
        // Wrapped in the app theme so that theme attributes in the layouts resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A <fragment> (nav host) inflates as a plain frame: the fragments are their screens' business.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            // The three-argument form defers to the four-argument one; returning null for other
            // tags lets the inflater create them as usual.
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet) =
                    if (name == "fragment") FrameLayout(ctx, attrs) else null
                override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet) = onCreateView(null, name, ctx, attrs)
            }
        }
        val parent = FrameLayout(inflater.context)
        val faults = mutableListOf<String>()
        // The path is relative to the test's working directory; listFiles gives null if the folder
        // is absent and the !! then fails. Sorting keeps the fault order stable.
        for (file in File("../src/main/res/layout").listFiles()!!.sorted()) {
            val layout = file.name.removeSuffix(".xml")
            val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val type = try {
                Class.forName("com.talnoren.databinding.$name")
            } catch (e: ClassNotFoundException) {
                if ("android:tag=\"layout/" in file.readText()) faults += "$layout: no binding class"
                continue
            }
            val binding = if (ViewDataBinding::class.java.isAssignableFrom(type)) {
                // Inflates by layout id, read reflectively from the R.layout field of the same
                // name; the result is null when the layout has no entry in the mapper.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout::class.java.getField(layout).getInt(null), parent, false)
            } else {
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, parent, false)
            }
            // A null binding is a fault unless the layout is in unmapped; otherwise every public
            // instance field of a View type that is null is reported, except the names in
            // largeOnly.
            if (binding == null) { if (layout !in unmapped) faults += "$layout: not in the mapper" }
            else type.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .filter { it.get(binding) == null && "$name.${it.name}" !in largeOnly }
                .forEach { faults += "$name.${it.name}: null" }
        }
        // Comparing with an empty list prints every fault at once when the test fails.
        assertEquals(emptyList<String>(), faults)
    }
}
