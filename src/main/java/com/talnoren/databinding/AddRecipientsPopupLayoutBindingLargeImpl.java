/*
 * Second concrete binding for the same abstract add_recipients_popup_layout type, built from a
 * different id set. imageView4 is mapped, while crossImg, allEmailsGroupLayout,
 * partyAndRoleCardView and partyAndRoleLayout are absent and left null. Its dirty-flag cycle
 * matches the other implementation: construct, mark dirty, request a rebind, and clear the flag in
 * executeBindings.
 */
package com.talnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class AddRecipientsPopupLayoutBindingLargeImpl extends AddRecipientsPopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7; slot 0 is left for the root-level ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.addRecipients, 2);
        sViewsWithIds.put(R.id.meCardView, 3);
        sViewsWithIds.put(R.id.newCardView, 4);
        sViewsWithIds.put(R.id.addNewRecipientLayout, 5);
        sViewsWithIds.put(R.id.groupCardView, 6);
        sViewsWithIds.put(R.id.placeholderCardView, 7);
    }

    public AddRecipientsPopupLayoutBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots = seven mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddRecipientsPopupLayoutBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls fill the parameters for the four views this id set lacks, so code reading those
        // parent fields gets null from this variant. imageView4 takes slot 1, which the other
        // implementation gives to crossImg.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.createDocumentBottomSheet.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind; hasPendingBindings stays true until
        // that pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for every id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to an expression, so the pass only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
