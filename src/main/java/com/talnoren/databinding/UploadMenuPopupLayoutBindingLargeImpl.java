/*
 * Binds the large-screen upload menu popup. The public constructor has mapBindings sort the
 * inflated views into slots by id. The private constructor casts those slots, passes the four
 * TextViews to the base class and keeps the root LinearLayout. No variables are bound, so one
 * dirty flag only records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the lock on this.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

/**
 * Large-screen variant of upload_menu_popup_layout with the same views and slots as
 * UploadMenuPopupLayoutBindingImpl. It is used only if a res/layout-
 * large/upload_menu_popup_layout.xml exists.
 */
public class UploadMenuPopupLayoutBindingLargeImpl extends UploadMenuPopupLayoutBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root.
     * LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraTv, 1);
        sViewsWithIds.put(R.id.galleryTv, 2);
        sViewsWithIds.put(R.id.fileTv, 3);
        sViewsWithIds.put(R.id.myDownloadsTv, 4);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public UploadMenuPopupLayoutBindingLargeImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots hold the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UploadMenuPopupLayoutBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2, 4, which by the map above are camera, file, gallery and my
        // downloads; swapping two would put the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, as there are no variables or observed fields.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
