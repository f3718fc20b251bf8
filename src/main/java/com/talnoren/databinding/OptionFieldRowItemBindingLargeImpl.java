/*
 * Binds the large-screen option_field__row_item tree. The single pass of mapBindings fills four
 * slots: the root LinearLayout at 0 and the card, image and title at 1 to 3. Slots 1 to 3 go up to
 * OptionFieldRowItemBinding's constructor, while the root is kept in a private field because the
 * base class has no field for it. Rebinding only sets and clears a dirty flag, because
 * executeBindings writes nothing to the views.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

/**
 * Large-screen variant of option_field__row_item with the same views and slots as
 * OptionFieldRowItemBindingImpl. It is used only if a res/layout-large/option_field__row_item.xml
 * exists.
 */
public class OptionFieldRowItemBindingLargeImpl extends OptionFieldRowItemBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root.
     * LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the base constructor's parameter order. itemCardView is slot 1
        // and so the first view argument, and optionTitle is slot 3 and the last.
        sViewsWithIds.put(R.id.itemCardView, 1);
        sViewsWithIds.put(R.id.optionImage, 2);
        sViewsWithIds.put(R.id.optionTitle, 3);
    }
    /**
     * Holds the root LinearLayout from slot 0. It is private because the abstract binding exposes
     * only the three id-bearing views.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public OptionFieldRowItemBindingLargeImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots hold the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OptionFieldRowItemBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker in the root's plain tag. The binding itself is attached by
        // setRootTag under a separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing and answers true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the entire bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
