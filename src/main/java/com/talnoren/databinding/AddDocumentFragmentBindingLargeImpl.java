/*
 * Binds add_document_fragment for large screens. The public constructor has mapBindings scan the
 * inflated tree into a 35-slot array using sViewsWithIds. The private constructor casts 34 of
 * those slots into the superclass's fields and keeps slot 0 as the ConstraintLayout root. No view
 * is written after that; the only mutable state is the dirty-flag long, which invalidateAll sets
 * to 1, executeBindings resets to 0 and hasPendingBindings tests, each under the object's monitor.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

/**
 * Large-screen variant of add_document_fragment. No res/layout-large file exists, so it binds the
 * same views as AddDocumentFragmentBindingImpl.
 */
public class AddDocumentFragmentBindingLargeImpl extends AddDocumentFragmentBinding  {

    /**
     * Null because this binding hands mapBindings no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 34. Slot 0 is left for the root, which has no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id must appear once; a second put for the same id would overwrite its earlier slot
        // and leave that slot empty.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addButtonLayout, 1);
        sViewsWithIds.put(R.id.addMoreDocumentBtn, 2);
        sViewsWithIds.put(R.id.addMoreTempBtn, 3);
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.backImgLayout, 5);
        sViewsWithIds.put(R.id.homeTv, 6);
        sViewsWithIds.put(R.id.backImg, 7);
        sViewsWithIds.put(R.id.toolbarTitleTv, 8);
        sViewsWithIds.put(R.id.firstNextBtn, 9);
        sViewsWithIds.put(R.id.listLayout, 10);
        sViewsWithIds.put(R.id.envelopeNameParentLayout, 11);
        sViewsWithIds.put(R.id.envelopeNameLayout, 12);
        sViewsWithIds.put(R.id.itemCardView, 13);
        sViewsWithIds.put(R.id.realPartyLayout, 14);
        sViewsWithIds.put(R.id.expandImgBtn, 15);
        sViewsWithIds.put(R.id.templatesNameTv, 16);
        sViewsWithIds.put(R.id.temPartyLayout, 17);
        sViewsWithIds.put(R.id.expandImgBtnSecond, 18);
        sViewsWithIds.put(R.id.collapseImgBtnSecond, 19);
        sViewsWithIds.put(R.id.roleOptionalTv, 20);
        sViewsWithIds.put(R.id.thumbnailINameSecond, 21);
        sViewsWithIds.put(R.id.emailOptionLayout, 22);
        sViewsWithIds.put(R.id.fillOutAndSignTv, 23);
        sViewsWithIds.put(R.id.inPersonSigningLayout, 24);
        sViewsWithIds.put(R.id.changeRecipientsTv, 25);
        sViewsWithIds.put(R.id.authenticationLayout, 26);
        sViewsWithIds.put(R.id.authenticationLevelTv, 27);
        sViewsWithIds.put(R.id.selectThisPersonAsInCheckBox, 28);
        sViewsWithIds.put(R.id.signerNameUpdateCheckBox, 29);
        sViewsWithIds.put(R.id.allowOnlyOnePersonSignCheckBox, 30);
        sViewsWithIds.put(R.id.signerTagTv, 31);
        sViewsWithIds.put(R.id.addedDocumentRecyclerView, 32);
        sViewsWithIds.put(R.id.pageTitleTv, 33);
        sViewsWithIds.put(R.id.pageSubtitleTv, 34);
    }
    /**
     * Kept only to clear its tag in the constructor; no later code here reads it.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddDocumentFragmentBindingLargeImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 35 is 34 ids plus the root. Adding a view means a new id at slot 35 and a count of 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Example: the fourth argument is bindings[32], which sViewsWithIds gives to
     * addedDocumentRecyclerView, cast to RecyclerView; the fifth is bindings[30],
     * allowOnlyOnePersonSignCheckBox, cast to CheckBox.
     */
    private AddDocumentFragmentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the indices jump (1,
        // 2, 3, 32, 30 ...). Each index must equal the slot its id was given above, and its cast
        // must match that view's type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root sits at slot 0 because no id in sViewsWithIds maps to 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so a later
        // bind of that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind it requests sees a complete binding.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 rather than all ones; executeBindings treats any nonzero value the same,
     * since it only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that only the flag write is held under it; the rebind it asks
        // for later reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: the field initializer sets all ones once super returns, and the constructor's
            // invalidateAll makes it 1, so this returns true until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value without storing anything, and always reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing observed can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without writing to any view; the bound views keep whatever the layout or
        // other code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
