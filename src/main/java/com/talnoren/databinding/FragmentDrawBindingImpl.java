/*
 * Builds the binding for a drawing screen whose RelativeLayout root holds seventeen id-bearing
 * views, including a DrawPencil, colour rows and their swatch views. The constructor resolves the
 * views into slots with mapBindings, casts each slot to its widget type and passes them to
 * FragmentDrawBinding. The layout binds no variables or observables. After construction, the only
 * state is mDirtyFlags, guarded by the object's lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class FragmentDrawBindingImpl extends FragmentDrawBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings only has to resolve plain
     * views by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index, in layout order. Index 0 is kept
     * for the root RelativeLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSaveDraw, 1);
        sViewsWithIds.put(R.id.flInitialSign, 2);
        sViewsWithIds.put(R.id.draw_pencil, 3);
        sViewsWithIds.put(R.id.demoImage, 4);
        sViewsWithIds.put(R.id.vLine, 5);
        sViewsWithIds.put(R.id.ivCross, 6);
        sViewsWithIds.put(R.id.checkBox3, 7);
        sViewsWithIds.put(R.id.rlColour, 8);
        sViewsWithIds.put(R.id.tvChooseColour, 9);
        sViewsWithIds.put(R.id.llColour1, 10);
        sViewsWithIds.put(R.id.vColour1, 11);
        sViewsWithIds.put(R.id.llColour2, 12);
        sViewsWithIds.put(R.id.vColour2, 13);
        sViewsWithIds.put(R.id.llColour3, 14);
        sViewsWithIds.put(R.id.vColour3, 15);
        sViewsWithIds.put(R.id.llColour4, 16);
        sViewsWithIds.put(R.id.vColour4, 17);
    }
    /**
     * The root has no id, so it is kept here instead of in the superclass.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDrawBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots hold the root plus 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked. The view arguments
        // follow the view ids in alphabetical order, not slot order. For example, checkBox3 comes
        // from slot 7 and goes first, and tvSaveDraw comes from slot 1. Changing a slot number or
        // an id therefore means changing the matching argument here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.talnoren.presentation.editSignInitial.canvas.DrawPencil) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, so that setRootTag can then attach this binding to the root
        // for later lookups from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set. It replaces the all-ones initial flag value with a
        // single bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, only bit 0 is ever set. Any nonzero value means a binding
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, and asks the library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variableId is answered with true, and variable is ignored, because there is no field
        // to store it in.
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
            // Resets the flag only. No view is updated, because nothing in the layout is bound to
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
