/*
 * Fragment that inflates its layout through data binding. The hooks run in this order:
 * onFragmentAttach (onAttach), onViewReady (onViewCreated), activityCreated (onActivityCreated).
 * The view is inflated once per instance, and onViewReady and activityCreated run once: coming back
 * to the screen (its view destroyed and created again by navigation) shows that view as it was.
 */
package xyz.beldelix.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    private var ready = false

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun onFragmentAttach(context: Context)

    abstract fun onViewReady(savedInstanceState: Bundle?)

    /**
     * Runs after onViewReady, once the host activity has been created, so the binding is set.
     */
    abstract fun activityCreated()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onFragmentAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized) binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!ready) onViewReady(savedInstanceState)
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!ready) activityCreated()
        ready = true
    }
}
