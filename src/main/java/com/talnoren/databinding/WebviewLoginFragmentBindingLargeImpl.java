/*
 * Binds the large-screen webview login layout. mapBindings fills three slots from the view tree by
 * id, and the private constructor hands the image and web view to the base class. It keeps the
 * root LinearLayout for itself. Nothing is bound, so the single dirty flag only marks a pending
 * rebind: invalidateAll raises it, executeBindings lowers it and hasPendingBindings reports it,
 * all under the lock on this.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

/**
 * Large-screen variant of webview_login_fragment with the same views and slots as
 * WebviewLoginFragmentBindingImpl. It is used only if a res/layout-large/webview_login_fragment.xml
 * exists.
 */
public class WebviewLoginFragmentBindingLargeImpl extends WebviewLoginFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root.
     * LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeImg, 1);
        // The slot count of 3 passed to mapBindings must stay above the highest index used here.
        sViewsWithIds.put(R.id.webView, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public WebviewLoginFragmentBindingLargeImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots hold the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebviewLoginFragmentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go in the closeImg-then-webView order of the base constructor, and each
        // cast fails if the layout puts a different view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs on the next rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here; hasPendingBindings then reports false
            // until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
