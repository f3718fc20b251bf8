/*
 * Concrete binding for add_recipients_popup_layout that finds ten id-tagged views plus a
 * root-level slot in one mapBindings pass and passes them to the abstract parent. The class holds
 * no variables or observable fields, so its binding cycle only keeps a dirty flag. The constructor
 * marks the flag dirty and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.talnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class AddRecipientsPopupLayoutBindingImpl extends AddRecipientsPopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is
        // read below as the root-level ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossImg, 1);
        sViewsWithIds.put(R.id.addRecipients, 2);
        sViewsWithIds.put(R.id.meCardView, 3);
        sViewsWithIds.put(R.id.newCardView, 4);
        sViewsWithIds.put(R.id.addNewRecipientLayout, 5);
        sViewsWithIds.put(R.id.groupCardView, 6);
        sViewsWithIds.put(R.id.allEmailsGroupLayout, 7);
        sViewsWithIds.put(R.id.partyAndRoleCardView, 8);
        sViewsWithIds.put(R.id.partyAndRoleLayout, 9);
        sViewsWithIds.put(R.id.placeholderCardView, 10);
    }

    public AddRecipientsPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: ten mapped ids in slots 1 to 10, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddRecipientsPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick views by slot, while arguments follow the parent's parameter order; for
        // example, slot 5 comes first as addNewRecipientLayout. imageView4 gets null because its
        // id is absent from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , null
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Clears the root-level view's tag once it has been mapped, then setRootTag ties this
        // binding to root.
        this.createDocumentBottomSheet.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with a single dirty bit, so the scheduled pass
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so the write cannot interleave with executeBindings clearing the same flag
        // on another thread.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; hasPendingBindings then returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
