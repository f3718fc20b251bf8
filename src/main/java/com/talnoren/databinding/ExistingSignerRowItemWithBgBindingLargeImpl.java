/*
 * Binds the background variant of the existing-signer row: a ConstraintLayout root with one
 * id-tagged TextView, existingSignerEmailTv, passed to ExistingSignerRowItemWithBgBinding. Its
 * structure matches the plain signer row. mapBindings fills a two-slot array, the root is untagged
 * and then tagged with this binding, and invalidateAll marks it dirty. executeBindings has nothing
 * to write and only zeroes the flag.
 */
package com.talnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talnoren.R;

public class ExistingSignerRowItemWithBgBindingLargeImpl extends ExistingSignerRowItemWithBgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 holds the email TextView and slot 0 the root, so mapBindings needs 2 slots.
        sViewsWithIds.put(R.id.existingSignerEmailTv, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 means every bit is dirty until invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public ExistingSignerRowItemWithBgBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExistingSignerRowItemWithBgBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // After this call hasPendingBindings returns true until the requested rebind runs
        // executeBindings.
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
        // Returns true for any id even though the variable is discarded.
        return variableSet;
    }
}
