/*
 * Builds AddPartyToEnvolopePopupLayoutBinding for a layout whose slot 14 is checkBox2 and slot 16
 * is inPersonSigningTv. The other sixteen mapped ids use the same slots as
 * AddPartyToEnvolopePopupLayoutBindingImpl. Slot 0, the root ConstraintLayout, becomes
 * createDocumentBottomSheet. addNewPartySelectThisPersonAsInCheckBox and inPersonSigningTitleTv
 * are passed as null. The dirty-flag methods only track a pending rebind.
 */
package com.talnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class AddPartyToEnvolopePopupLayoutBindingLargeImpl extends AddPartyToEnvolopePopupLayoutBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; slot 0 is left to the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossImg, 1);
        sViewsWithIds.put(R.id.addRecipients, 2);
        sViewsWithIds.put(R.id.addContactTv, 3);
        sViewsWithIds.put(R.id.editTextPersonFirstName, 4);
        sViewsWithIds.put(R.id.textView52, 5);
        sViewsWithIds.put(R.id.editTextPersonLastName, 6);
        sViewsWithIds.put(R.id.textView53, 7);
        sViewsWithIds.put(R.id.editTextPersonEmail, 8);
        sViewsWithIds.put(R.id.textView54, 9);
        sViewsWithIds.put(R.id.editTextCountryCode, 10);
        sViewsWithIds.put(R.id.textView55, 11);
        sViewsWithIds.put(R.id.editTextPersonMobileNumber, 12);
        sViewsWithIds.put(R.id.textView56, 13);
        // Slots 14 and 16 differ from the other subclass; the remaining ids share their indices.
        sViewsWithIds.put(R.id.checkBox2, 14);
        sViewsWithIds.put(R.id.textViewPersonInPersonSigning, 15);
        sViewsWithIds.put(R.id.inPersonSigningTv, 16);
        sViewsWithIds.put(R.id.addBtn, 17);
    }

    public AddPartyToEnvolopePopupLayoutBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AddPartyToEnvolopePopupLayoutBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first null fills the addNewPartySelectThisPersonAsInCheckBox position and the second
        // the inPersonSigningTitleTv position; reordering these lines would assign views to the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // The root is also createDocumentBottomSheet, so this clears the root's plain tag before
        // the binding is stored on it.
        this.createDocumentBottomSheet.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
