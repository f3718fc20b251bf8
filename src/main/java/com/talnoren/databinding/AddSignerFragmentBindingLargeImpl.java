/*
 * Binds the add_signer_fragment layout variant whose id table covers 19 views. It fills
 * AddSignerFragmentBinding's fields from a 20-slot mapBindings array and keeps slot 0 as the root.
 * Thirteen superclass fields have no id in this table and receive null, so code shared with
 * AddSignerFragmentBindingImpl must not assume that nextButton, saveButton, titleTv or searchView
 * exist. Rebind bookkeeping is one lock-guarded dirty-flag long, set by invalidateAll and cleared
 * by executeBindings, and no variable feeds any view.
 */
package com.talnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class AddSignerFragmentBindingLargeImpl extends AddSignerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 follow the order of this table; the mapBindings size of 20 is the last
        // slot plus one for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.button3, 3);
        sViewsWithIds.put(R.id.textView48, 4);
        sViewsWithIds.put(R.id.textView35, 5);
        sViewsWithIds.put(R.id.enableInPersonSignningSwitch, 6);
        sViewsWithIds.put(R.id.viewId, 7);
        sViewsWithIds.put(R.id.textView37, 8);
        sViewsWithIds.put(R.id.viewId1, 9);
        sViewsWithIds.put(R.id.enforceSigningSeqSwitchBtn, 10);
        sViewsWithIds.put(R.id.textView38, 11);
        sViewsWithIds.put(R.id.authencationList, 12);
        sViewsWithIds.put(R.id.viewId2, 13);
        sViewsWithIds.put(R.id.textView40, 14);
        sViewsWithIds.put(R.id.textView41, 15);
        sViewsWithIds.put(R.id.editTextEmailAddress, 16);
        sViewsWithIds.put(R.id.addSignerEmailRecyclerView, 17);
        sViewsWithIds.put(R.id.textView42, 18);
        sViewsWithIds.put(R.id.addRecipientsBtn, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddSignerFragmentBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this() call because the superclass constructor needs it
        // first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddSignerFragmentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 19 appears once. The nulls cover allViewsLayout, authencationLayout,
        // crossImg, enableInPersonSigningLayout, enforceSigningSequenceLayout, existingSignerList,
        // nextButton, noSignerAddedTv, saveButton, searchView, templateView, titleTv and
        // toolbarLayoutSecond.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) null
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) null
            , (com.talnoren.presentation.utils.SwitchButton) bindings[6]
            , (com.talnoren.presentation.utils.SwitchButton) bindings[10]
            , (android.widget.RelativeLayout) null
            , (androidx.recyclerview.widget.RecyclerView) null
            , (android.widget.Button) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.AutoCompleteTextView) null
            , (android.view.View) null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves a rebind pending, so hasPendingBindings returns true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the read in hasPendingBindings and the clear in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered for observation, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to set on the views; resetting the flag marks it done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
