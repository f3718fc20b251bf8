/*
 * Concrete binding for notification_list. It walks the inflated view tree once, places each
 * id-bearing view in a numbered slot, and hands the slots to NotificationListBinding's constructor
 * in that class's parameter order. Nothing is bound from variables or observed fields, so the
 * rebind cycle only moves a dirty flag. The constructor calls invalidateAll, which sets the flag
 * and requests a rebind. executeBindings then clears the flag, after which hasPendingBindings
 * reports false.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class NotificationListBindingImpl extends NotificationListBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root.
     * RelativeLayout, which is also the rlNotificationList field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFirst, 1);
        sViewsWithIds.put(R.id.tvSecond, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
    }

    public NotificationListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots hold the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by field name, not by number. For example, tvDate is slot 4 but
        // the second view argument, and tvFirst is slot 1 but the third. Changing the slot map
        // without these casts puts a view in the wrong field or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout marker held in the root's plain tag so that tag is free for other
        // uses. setRootTag then records this binding under its own key.
        this.rlNotificationList.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so the first executeBindings pass runs even though no
        // value has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every check only asks whether the flags are nonzero.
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
            // Stores nothing and reports true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered (local field count 0), so there is never a change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
