/*
 * Binds the large-screen prepare_document_fragment tree. One mapBindings pass fills nine slots:
 * the root LinearLayout at 0 and the eight id-bearing views at 1 to 8. The constructor passes
 * slots 1 to 8 to PrepareDocumentFragmentBinding and keeps the root privately. Afterwards only a
 * dirty flag cycles: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

/**
 * Large-screen variant of prepare_document_fragment with the same views and slots as
 * PrepareDocumentFragmentBindingImpl. It is used only if a res/layout-
 * large/prepare_document_fragment.xml exists.
 */
public class PrepareDocumentFragmentBindingLargeImpl extends PrepareDocumentFragmentBinding  {

    /**
     * Null means there are no included layouts for mapBindings to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the base constructor's alphabetical parameter order, from backImg at
        // 1 to zoomLayout at 8. Adding an id means renumbering these, raising the slot count of 9,
        // and updating the casts below together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.nextBtn, 2);
        sViewsWithIds.put(R.id.optionFieldsRecyclerView, 3);
        sViewsWithIds.put(R.id.pagesLayout, 4);
        sViewsWithIds.put(R.id.selectedFileRecyclerView, 5);
        sViewsWithIds.put(R.id.selectedPartyRecyclerView, 6);
        sViewsWithIds.put(R.id.toolbarTitleTv, 7);
        sViewsWithIds.put(R.id.zoomLayout, 8);
    }
    /**
     * Root LinearLayout from slot 0. It is kept here because the abstract binding has no field for
     * the root.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrepareDocumentFragmentBindingLargeImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots hold the root plus the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrepareDocumentFragmentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. For example, slot 8 must really be
        // a PassThroughZoomLayout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.talnoren.dragutils.PassThroughZoomLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's plain tag by clearing the layout marker. setRootTag stores this binding
        // under a separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first rebind is pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because pending means only nonzero.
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
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, so every later hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
