/*
 * Maps an inflated documents_fragment tree into the base class fields. The static slot map gives
 * each view id an array index, and mapBindings fills a 16-slot array by walking the tree from the
 * root. The private constructor then casts each slot and passes it to the base constructor in that
 * constructor's alphabetical parameter order. No variables or observed fields exist, so the
 * dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears the flag again.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class DocumentsFragmentBindingImpl extends DocumentsFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index, in layout order. Index 0 is kept
     * for the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance. Each index must stay below
        // the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.searchIconLayout, 2);
        sViewsWithIds.put(R.id.searchImg, 3);
        sViewsWithIds.put(R.id.filterImg, 4);
        sViewsWithIds.put(R.id.menuMoreImg, 5);
        sViewsWithIds.put(R.id.searchLayout, 6);
        sViewsWithIds.put(R.id.enterSearchEt, 7);
        sViewsWithIds.put(R.id.clearSearchImg, 8);
        sViewsWithIds.put(R.id.allRadioButton, 9);
        sViewsWithIds.put(R.id.waitingRadioButton, 10);
        sViewsWithIds.put(R.id.sentRadioButton, 11);
        sViewsWithIds.put(R.id.draftRadioButton, 12);
        sViewsWithIds.put(R.id.completedRadioButton, 13);
        sViewsWithIds.put(R.id.documentsRecyclerView, 14);
        sViewsWithIds.put(R.id.noTemplateMessageTv, 15);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public DocumentsFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 slots hold the root plus 15 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array built by mapBindings. The public constructor delegates here because the
     * array must exist before super, which has to be the first statement.
     */
    private DocumentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order:
        // allRadioButton comes from slot 9, checkBox from slot 1 and clearSearchImg from slot 8.
        // Swapping two same-typed entries, such as slots 10 and 11, would still compile but give
        // sentRadioButton and waitingRadioButton each other's views.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            );
        // Slot 0 always holds the root, because the root has no entry in the slot map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups from the root view return this
        // instance.
        setRootTag(root);
        // Called after the fields are set. It replaces the all-ones initial flag value with a
        // single bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the reads in hasPendingBindings and executeBindings on
        // the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules a binding pass rather than running bindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Here that holds from invalidateAll until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and every variable, including null.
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
        // Only clears the flags, because no view in this layout has a bound value to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
