/*
 * Concrete binding for add_signer_email_row_item that finds thirty-two id-tagged views in one
 * mapBindings pass and passes them, with two nulls, to the parent constructor. The root-level
 * ConstraintLayout from slot 0 is kept in a private field rather than a parent field. With no
 * variables or observable fields, the binding cycle only tracks a dirty flag. The constructor
 * invalidates and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether that clear has happened since the last invalidateAll.
 */
package com.talnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class AddSignerEmailRowItemBindingImpl extends AddSignerEmailRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot, from 1 to 32. Adding a view therefore means using an unused
        // slot, raising the array size passed to mapBindings, and adding a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout1, 1);
        sViewsWithIds.put(R.id.existingSignerList, 2);
        sViewsWithIds.put(R.id.itemCardView, 3);
        sViewsWithIds.put(R.id.realPartyLayout, 4);
        sViewsWithIds.put(R.id.expandImgBtn, 5);
        sViewsWithIds.put(R.id.collapseImgBtn, 6);
        sViewsWithIds.put(R.id.emailTv, 7);
        sViewsWithIds.put(R.id.mobileNumberTv, 8);
        sViewsWithIds.put(R.id.userNameTv, 9);
        sViewsWithIds.put(R.id.thumbnailIName, 10);
        sViewsWithIds.put(R.id.temPartyLayout, 11);
        sViewsWithIds.put(R.id.expandImgBtnSecond, 12);
        sViewsWithIds.put(R.id.collapseImgBtnSecond, 13);
        sViewsWithIds.put(R.id.roleOptionalTv, 14);
        sViewsWithIds.put(R.id.thumbnailINameSecond, 15);
        sViewsWithIds.put(R.id.temSearchPartyLayout, 16);
        sViewsWithIds.put(R.id.recipientListRecyclerView, 17);
        sViewsWithIds.put(R.id.searchTemPartyEt, 18);
        sViewsWithIds.put(R.id.addRecipientsBtn, 19);
        sViewsWithIds.put(R.id.emailOptionLayout, 20);
        sViewsWithIds.put(R.id.fillOutAndSignTv, 21);
        sViewsWithIds.put(R.id.inPersonSigningLayout, 22);
        sViewsWithIds.put(R.id.changeRecipientsTv, 23);
        sViewsWithIds.put(R.id.authenticationLayout, 24);
        sViewsWithIds.put(R.id.authenticationLevelTv, 25);
        sViewsWithIds.put(R.id.selectThisPersonAsInCheckBox, 26);
        sViewsWithIds.put(R.id.signerNameUpdateCheckBox, 27);
        sViewsWithIds.put(R.id.allowOnlyOnePersonSignCheckBox, 28);
        sViewsWithIds.put(R.id.signerTagTv, 29);
        sViewsWithIds.put(R.id.itemCardView1, 30);
        sViewsWithIds.put(R.id.deleteLayout, 31);
        sViewsWithIds.put(R.id.textViewDelete, 32);
    }
    /**
     * Root-level view read from slot 0. The parent has no field for it, so only this class holds a
     * reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddSignerEmailRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the 32 mapped ids plus slot 0 for the root-level view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private AddSignerEmailRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick views by slot, while arguments follow the parent's parameter order; for
        // example, the first argument, addRecipientsBtn, comes from slot 19. parentLayout and
        // thumbnailImg get null because no slot is mapped for them. A slot holding a different
        // view type than its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , null
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root-level view's tag once it has been mapped; setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag value with one dirty bit and schedules a rebind;
        // until that runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so this write and the clear in executeBindings cannot interleave across
        // threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any variableId and assigns nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are zero local fields, so no observable ever reports a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes an expression value, so the pass only resets the flag, which marks the
        // bindings as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
