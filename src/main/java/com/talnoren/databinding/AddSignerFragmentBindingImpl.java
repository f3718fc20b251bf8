/*
 * Binds the add_signer_fragment layout variant whose id table covers 29 views. mapBindings fills a
 * 30-slot array from the root and sViewsWithIds. The private constructor passes slots 1 to 29 to
 * AddSignerFragmentBinding by position and keeps slot 0 as the root, then records this binding on
 * the root and schedules a first pass. A dirty-flag long under this object's lock tracks whether a
 * pass is pending; no variable or observable field drives any view.
 */
package com.talnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class AddSignerFragmentBindingImpl extends AddSignerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root. With 29 ids, the array passed to
        // mapBindings needs 29 + 1 = 30 slots, and adding an id means raising that size too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.nextButton, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.toolbarLayoutSecond, 5);
        sViewsWithIds.put(R.id.crossImg, 6);
        sViewsWithIds.put(R.id.saveButton, 7);
        sViewsWithIds.put(R.id.allViewsLayout, 8);
        sViewsWithIds.put(R.id.enforceSigningSequenceLayout, 9);
        sViewsWithIds.put(R.id.textView35, 10);
        sViewsWithIds.put(R.id.enforceSigningSeqSwitchBtn, 11);
        sViewsWithIds.put(R.id.viewId, 12);
        sViewsWithIds.put(R.id.enableInPersonSigningLayout, 13);
        sViewsWithIds.put(R.id.textView37, 14);
        sViewsWithIds.put(R.id.enableInPersonSignningSwitch, 15);
        sViewsWithIds.put(R.id.viewId1, 16);
        sViewsWithIds.put(R.id.authencationLayout, 17);
        sViewsWithIds.put(R.id.textView38, 18);
        sViewsWithIds.put(R.id.authencationList, 19);
        sViewsWithIds.put(R.id.viewId2, 20);
        sViewsWithIds.put(R.id.templateView, 21);
        sViewsWithIds.put(R.id.textView40, 22);
        sViewsWithIds.put(R.id.textView41, 23);
        sViewsWithIds.put(R.id.editTextEmailAddress, 24);
        sViewsWithIds.put(R.id.searchView, 25);
        sViewsWithIds.put(R.id.addSignerEmailRecyclerView, 26);
        sViewsWithIds.put(R.id.existingSignerList, 27);
        sViewsWithIds.put(R.id.noSignerAddedTv, 28);
        sViewsWithIds.put(R.id.addRecipientsBtn, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddSignerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AddSignerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 29 goes to exactly one parameter. button3, textView42 and
        // textView48 get null because this table has no ids for them. A slot paired with the wrong
        // cast type fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.talnoren.presentation.utils.SwitchButton) bindings[15]
            , (com.talnoren.presentation.utils.SwitchButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared first, so that after setRootTag the binding is what the
        // root view leads to.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flag and requests a rebind, so hasPendingBindings is true from
        // construction until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, because bit 0 is the only flag; the lock keeps
                // this write from racing the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as the writes, so a flag that was just set is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This answers true for any id without keeping the value; nothing in executeBindings would
        // read it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed field exists whose change
        // could request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, after which hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
