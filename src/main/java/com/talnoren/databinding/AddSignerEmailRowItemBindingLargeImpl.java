/*
 * Wires a signer row layout to the fields of AddSignerEmailRowItemBinding. mapBindings fills a
 * 17-slot array, with the root in slot 0 and, in slots 1 to 16, the views whose ids sViewsWithIds
 * lists. The private constructor hands those slots to the superclass by position and keeps the
 * root for itself. The only changing state is the dirty-flag long, guarded by this object's lock:
 * invalidateAll sets it, executeBindings clears it, and no view takes a value from any variable.
 */
package com.talnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class AddSignerEmailRowItemBindingLargeImpl extends AddSignerEmailRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the
        // root, so numbering starts at 1, and the size given to mapBindings must be the highest
        // slot plus one, here 16 + 1 = 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.itemCardView, 2);
        sViewsWithIds.put(R.id.expandImgBtn, 3);
        sViewsWithIds.put(R.id.collapseImgBtn, 4);
        sViewsWithIds.put(R.id.emailTv, 5);
        sViewsWithIds.put(R.id.mobileNumberTv, 6);
        sViewsWithIds.put(R.id.userNameTv, 7);
        sViewsWithIds.put(R.id.thumbnailImg, 8);
        sViewsWithIds.put(R.id.emailOptionLayout, 9);
        sViewsWithIds.put(R.id.fillOutAndSignTv, 10);
        sViewsWithIds.put(R.id.inPersonSigningLayout, 11);
        sViewsWithIds.put(R.id.changeRecipientsTv, 12);
        sViewsWithIds.put(R.id.authenticationLayout, 13);
        sViewsWithIds.put(R.id.authenticationLevelTv, 14);
        sViewsWithIds.put(R.id.selectThisPersonAsInCheckBox, 15);
        sViewsWithIds.put(R.id.signerTagTv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddSignerEmailRowItemBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the superclass constructor runs, so it is built as an
        // argument of this() and not in a constructor body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddSignerEmailRowItemBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 16 each appear exactly once below. Each null argument marks a superclass
        // field whose view this layout does not have, and that field stays null on this class.
        // Moving an argument wires a view to the wrong field or fails its cast at construction.
        super(bindingComponent, root, 0
            , null
            , null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , null
            , null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , null
            , (android.widget.ImageView) bindings[3]
            , null
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , null
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.CheckBox) bindings[15]
            , null
            , (android.widget.TextView) bindings[16]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag records this binding on it, so lookups
        // from the root view find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any id is answered with true and the argument is dropped, since nothing here reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observed field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
