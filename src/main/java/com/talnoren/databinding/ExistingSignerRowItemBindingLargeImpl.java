/*
 * Binds an existing-signer row whose root is a ConstraintLayout and whose only id-tagged child is
 * the existingSignerEmailTv TextView, which is handed to ExistingSignerRowItemBinding.
 * Construction maps the tree into a two-slot array, clears the root's tag, attaches this binding
 * to the root and marks it dirty. No variables or observed fields exist, so a rebind only resets
 * the dirty flag.
 */
package com.talnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talnoren.R;

public class ExistingSignerRowItemBindingLargeImpl extends ExistingSignerRowItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The email TextView is slot 1; slot 0 is the root, giving the size 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.existingSignerEmailTv, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set at start; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ExistingSignerRowItemBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExistingSignerRowItemBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Leaves one dirty bit set and schedules a rebind, so a fresh binding reports pending
        // work.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any variable id without storing it.
        return variableSet;
    }
}
