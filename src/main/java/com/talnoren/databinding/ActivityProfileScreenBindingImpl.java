/*
 * Binds activity_profile_screen. mapBindings fills a 17-slot array with the root at slot 0 and the
 * sixteen id-bearing views at the slots sViewsWithIds gives them. The private constructor casts
 * each slot to its widget type and passes them to the superclass. Afterwards only the dirty flag
 * changes: invalidateAll sets it and requests a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class ActivityProfileScreenBindingImpl extends ActivityProfileScreenBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rlSignSetting takes slot 16, the highest, which is why mapBindings below is given 17
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.rlRoot, 3);
        sViewsWithIds.put(R.id.tvInitials, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvAccountName, 6);
        sViewsWithIds.put(R.id.tvPlanName, 7);
        sViewsWithIds.put(R.id.ivEdit, 8);
        sViewsWithIds.put(R.id.tvDefaultCompanyValue, 9);
        sViewsWithIds.put(R.id.etEmail, 10);
        sViewsWithIds.put(R.id.etRole, 11);
        sViewsWithIds.put(R.id.etTitle, 12);
        sViewsWithIds.put(R.id.etAddress, 13);
        sViewsWithIds.put(R.id.editTextCountryCode, 14);
        sViewsWithIds.put(R.id.editTextPersonMobileNumber, 15);
        sViewsWithIds.put(R.id.rlSignSetting, 16);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileScreenBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 slots hold the root plus 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProfileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order: the first argument, editTextCountryCode,
        // comes from slot 14 as a CountryCodePicker, and the last, tvSave, comes from slot 2. A
        // cast that does not match the inflated view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the first rebind sees every field assigned.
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
            // Any nonzero bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id; nothing is stored, so the result is true regardless of the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
