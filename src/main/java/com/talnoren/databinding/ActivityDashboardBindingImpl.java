/*
 * Wraps the dashboard layout's view tree. The public constructor maps view ids to slots, and the
 * private one hands each slot to the base class and links the side-drawer include as a child
 * binding. mDirtyFlags, guarded by this, marks a pending rebind: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it. Each of these steps is passed on to
 * includeSideDrawer, so the two bindings rebind, report pending work and follow a lifecycle owner
 * together.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot map for mapBindings, from view id to array index. Index 0 is kept for the root,
     * index 1 for the included layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. setIncludes below says the view in slot 0, the root,
        // contains the include tagged side_drawer_layout, and that include's binding goes to slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"side_drawer_layout"},
            new int[] {1},
            new int[] {R.layout.side_drawer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.menuImg, 3);
        sViewsWithIds.put(R.id.backImg, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.createImgBtn, 6);
        sViewsWithIds.put(R.id.bottom_nav_view, 7);
    }

    public ActivityDashboardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots hold the root, 1 include and 6 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts turn the slot map into the alphabetical parameter order. For example, backImg
        // is the first parameter and its id was put at slot 4, so it reads bindings[4]; the root
        // DrawerLayout in slot 0 becomes drawerLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.talnoren.databinding.SideDrawerLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.includeSideDrawer);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        // invalidateAll comes last so the first rebind finds every field and the contained binding
        // already set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the single dirty bit, and any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        includeSideDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's own pending bindings count as pending here.
        if (includeSideDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSideDrawer.setLifecycleOwner(lifecycleOwner);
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
        // The included layout is rebound together with this one.
        executeBindingsOn(includeSideDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
