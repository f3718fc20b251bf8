/*
 * Binds the home screen layout: a root ScrollView and four card views, each paired with a value
 * TextView, all passed to the base class. Slots follow layout order: waiting, sent, draft,
 * complete, each card followed by its text. No variables or observed fields exist, so a binding
 * pass only clears the dirty flag. The constructor maps the nine slots, tags the root with this
 * binding and requests the first pass.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * No included layouts, so null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index, in layout order. Index 0 is kept
     * for the root ScrollView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewWaiting, 1);
        sViewsWithIds.put(R.id.waitingTextValue, 2);
        sViewsWithIds.put(R.id.cardViewSent, 3);
        sViewsWithIds.put(R.id.sentTextValue, 4);
        sViewsWithIds.put(R.id.cardViewDraft, 5);
        sViewsWithIds.put(R.id.draftTextValue, 6);
        sViewsWithIds.put(R.id.cardViewComplete, 7);
        sViewsWithIds.put(R.id.completedTextValue, 8);
    }
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;

    public HomeFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots hold the root plus 8 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cards go first, from slots 7, 5, 3, 1, then text views from 8, 6, 4, 2; for example
        // cardViewComplete, put at slot 7, is the first view argument. A new view needs the slot
        // map, the count of 9 and this list changed together.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root; the cast needs a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flags to 0x1 and asks for the first pass.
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
            // Nonzero from construction or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
