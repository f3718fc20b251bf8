/*
 * Concrete binding for documents_row_item with the same 17-view map, argument order and flag
 * handling as DocumentsRowItemBindingImpl. The library picks it when the inflated root's tag marks
 * the layout-large variant. Construction runs mapBindings once over the tree into 18 slots, passes
 * the typed views to the base constructor, then ties the binding to the root. With no variables or
 * expressions, mDirtyFlags, read and written only under synchronized(this), just records whether a
 * pass is due: invalidateAll sets it to 1, and executeBindings sets it back to 0.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class DocumentsRowItemBindingLargeImpl extends DocumentsRowItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index, in layout order. Index 0 is kept
     * for the root CardView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.checkBox3, 2);
        sViewsWithIds.put(R.id.folderNameTv, 3);
        sViewsWithIds.put(R.id.userNameWithTv, 4);
        sViewsWithIds.put(R.id.statusTv, 5);
        sViewsWithIds.put(R.id.folderCreatedDateTv, 6);
        sViewsWithIds.put(R.id.expendImg, 7);
        sViewsWithIds.put(R.id.collapseImg, 8);
        sViewsWithIds.put(R.id.expandLayout, 9);
        sViewsWithIds.put(R.id.authorNameTv, 10);
        sViewsWithIds.put(R.id.dateSentTv, 11);
        sViewsWithIds.put(R.id.recipientNameRecyclerView, 12);
        sViewsWithIds.put(R.id.documentsNameRecyclerView, 13);
        sViewsWithIds.put(R.id.fonderViewByTv, 14);
        sViewsWithIds.put(R.id.folderViewTimeAndDateTv, 15);
        sViewsWithIds.put(R.id.downloadPdfBtn, 16);
        sViewsWithIds.put(R.id.viewFolderBtn, 17);
    }
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DocumentsRowItemBindingLargeImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots hold the root plus 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DocumentsRowItemBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here. The thirteenth argument is bindings[1], the parentLayout
        // LinearLayout, because the base constructor lists parameters alphabetically and
        // parentLayout falls between fonderViewByTv and recipientNameRecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[17]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the plain tag on the root, which is slot 0. setRootTag then stores this binding
        // on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set. It replaces the all-ones initial flag value with a
        // single bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, but the constructor's invalidateAll has already
            // replaced the all-ones initial value with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, because the layout declares no variables. The call reports true
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass is resetting the flag, since no view values are computed
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
