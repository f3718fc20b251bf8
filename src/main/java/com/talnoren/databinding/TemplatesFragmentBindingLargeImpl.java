/*
 * Binds the large-screen templates_fragment root LinearLayout and its eleven id-bearing views,
 * with no variables or expressions. mapBindings fills a 12-slot array from the inflated tree
 * through the id-to-slot map, and the private constructor casts each slot into the parent's
 * fields. Each method works as in TemplatesFragmentBindingImpl. They share a lock-guarded dirty
 * flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

/**
 * Large-screen variant of templates_fragment with the same views and slots as
 * TemplatesFragmentBindingImpl. It is used only if a res/layout-large/templates_fragment.xml
 * exists.
 */
public class TemplatesFragmentBindingLargeImpl extends TemplatesFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root.
     * LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not put here; mapBindings fills it with the root itself, which the constructor
        // reads as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchIconLayout, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.searchImg, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
        sViewsWithIds.put(R.id.enterSearchEt, 5);
        sViewsWithIds.put(R.id.clearSearchImg, 6);
        sViewsWithIds.put(R.id.filterImg, 7);
        sViewsWithIds.put(R.id.menuMoreImg, 8);
        sViewsWithIds.put(R.id.noTemplateMessageTv, 9);
        sViewsWithIds.put(R.id.templatesRecyclerView, 10);
        sViewsWithIds.put(R.id.sendSelectedTempBtn, 11);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public TemplatesFragmentBindingLargeImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots hold the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TemplatesFragmentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts match the default variant's, so the large layout must give each id a view of
        // the same class. For example, filterImg in slot 7 must be an ImageView, or this cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and calls requestRebind, so the first executeBindings is scheduled as soon
        // as the binding exists.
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
            // The lock pairs this read with the writes in invalidateAll and executeBindings, so a
            // flag set on one thread is not missed when read on another.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
