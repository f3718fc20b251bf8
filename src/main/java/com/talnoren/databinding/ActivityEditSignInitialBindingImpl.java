/*
 * Binds the edit-sign-initial layout, whose root is a LinearLayout, to ten view fields with no
 * variables or includes. The public constructor maps the tree into 11 slots, and the private one
 * passes slots 1 to 10 to the base class in its parameter order and keeps slot 0 as mboundView0.
 * After that, mDirtyFlags, guarded by this, only records that a rebind was requested, because
 * executeBindings has nothing to apply and just clears it.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class ActivityEditSignInitialBindingImpl extends ActivityEditSignInitialBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings looks only at ids.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlShowSign, 3);
        sViewsWithIds.put(R.id.ivSignature, 4);
        sViewsWithIds.put(R.id.rlEditSign, 5);
        sViewsWithIds.put(R.id.rlRemoveSign, 6);
        sViewsWithIds.put(R.id.rlShowInitial, 7);
        sViewsWithIds.put(R.id.ivInitial, 8);
        sViewsWithIds.put(R.id.rlEditInitials, 9);
        sViewsWithIds.put(R.id.rlRemoveInitials, 10);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditSignInitialBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots hold the root plus 10 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditSignInitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the parameter order. For example, ivInitial is the
        // second parameter but its id was put at slot 8, so it reads bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag once the tree is mapped, and then setRootTag ties this binding
        // to the root view.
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
            // Read under the same lock that invalidateAll and executeBindings take, so a
            // half-finished write of the long is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
        // Clearing the flag is the only work here, because the layout binds no expressions and no
        // view needs updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
