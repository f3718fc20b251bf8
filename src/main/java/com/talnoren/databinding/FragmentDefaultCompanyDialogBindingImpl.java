/*
 * Concrete binding for fragment_default_company_dialog. It maps the view tree into two slots, with
 * the LinearLayout root at 0 and the rvCompanies RecyclerView at 1, and passes the RecyclerView to
 * FragmentDefaultCompanyDialogBinding. The constructor then clears the root's tag, tags the root
 * with this binding and calls invalidateAll. With no variables or observed fields, executeBindings
 * only zeroes the dirty flag.
 */
package com.talnoren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talnoren.R;

public class FragmentDefaultCompanyDialogBindingImpl extends FragmentDefaultCompanyDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rvCompanies is slot 1 and the root is slot 0, matching the slot count of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rvCompanies, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit starts dirty; invalidateAll in the constructor sets it to exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDefaultCompanyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDefaultCompanyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Reports every variable id as set while storing nothing.
        return variableSet;
    }
}
