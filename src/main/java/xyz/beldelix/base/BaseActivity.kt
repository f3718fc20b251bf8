/*
 * Activity that inflates its layout through data binding and hands over once the binding is set.
 */
package xyz.beldelix.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Called at the end of onCreate, with the binding already set as the content view.
     */
    abstract fun onViewReady(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        onViewReady(savedInstanceState)
    }
}
