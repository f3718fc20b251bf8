/*
 * Binds a home screen layout whose NestedScrollView root holds 45 id-bearing views, among them
 * three RecyclerViews and two sets of card, image and text views whose ids differ by a trailing 2.
 * The constructor maps each id to a slot with mapBindings, casts each slot to its widget type and
 * passes all of them to FragmentNewHomeBinding. No variables or observable fields are bound. The
 * object therefore keeps one dirty flag under its own lock, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.talnoren.databinding;

import android.view.View;

import com.talnoren.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding  {

    /**
     * Null since the layout includes no other layouts, so every slot is a view found directly by
     * its id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, from view id to array index, in layout order. Index 0 is kept
     * for the root NestedScrollView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.rlBase, 2);
        sViewsWithIds.put(R.id.tvCreate, 3);
        sViewsWithIds.put(R.id.tvCreateNew, 4);
        sViewsWithIds.put(R.id.flDownload, 5);
        sViewsWithIds.put(R.id.ivCreate, 6);
        sViewsWithIds.put(R.id.ivDownload, 7);
        sViewsWithIds.put(R.id.tvDownload, 8);
        sViewsWithIds.put(R.id.tvQuickActions, 9);
        // The suffixes do not mark the group. ivSign2 (slot 11) sits with cvAddSign, and ivSign
        // (slot 37) sits with cvAddSign2. Match views by slot number, not by name.
        sViewsWithIds.put(R.id.cvAddSign, 10);
        sViewsWithIds.put(R.id.ivSign2, 11);
        sViewsWithIds.put(R.id.tvAddSign, 12);
        sViewsWithIds.put(R.id.ivSignature, 13);
        sViewsWithIds.put(R.id.cvAddInitials, 14);
        sViewsWithIds.put(R.id.ivInitials2, 15);
        sViewsWithIds.put(R.id.tvAddInitial, 16);
        sViewsWithIds.put(R.id.ivInitial, 17);
        sViewsWithIds.put(R.id.cvEdiProfile, 18);
        sViewsWithIds.put(R.id.tvEditProfile, 19);
        sViewsWithIds.put(R.id.tvDocLivecycle, 20);
        // The RecyclerViews are in slots 21, 24 and 29. Nothing in this class gives them an
        // adapter or layout manager.
        sViewsWithIds.put(R.id.horizontalRecyclerView, 21);
        sViewsWithIds.put(R.id.ivEmptyList, 22);
        sViewsWithIds.put(R.id.rlSetUpAdmin, 23);
        sViewsWithIds.put(R.id.rvDocList, 24);
        sViewsWithIds.put(R.id.cvViewAll, 25);
        sViewsWithIds.put(R.id.llAlerts, 26);
        sViewsWithIds.put(R.id.tvAlerts, 27);
        sViewsWithIds.put(R.id.tvViewAll, 28);
        sViewsWithIds.put(R.id.rvNotificationList, 29);
        sViewsWithIds.put(R.id.tvContinue, 30);
        sViewsWithIds.put(R.id.cvDraft, 31);
        sViewsWithIds.put(R.id.ivDoc, 32);
        sViewsWithIds.put(R.id.tvDocName, 33);
        sViewsWithIds.put(R.id.tvDocDetails, 34);
        sViewsWithIds.put(R.id.tvQuickActions2, 35);
        sViewsWithIds.put(R.id.cvAddSign2, 36);
        sViewsWithIds.put(R.id.ivSign, 37);
        sViewsWithIds.put(R.id.tvAddSign2, 38);
        sViewsWithIds.put(R.id.ivSignature2, 39);
        sViewsWithIds.put(R.id.cvAddInitials2, 40);
        sViewsWithIds.put(R.id.ivInitials, 41);
        sViewsWithIds.put(R.id.tvAddInitial2, 42);
        sViewsWithIds.put(R.id.ivInitial2, 43);
        sViewsWithIds.put(R.id.cvEdiProfile2, 44);
        sViewsWithIds.put(R.id.tvEditProfile2, 45);
    }
    /**
     * The root has no id, so the superclass receives only the 45 id-bearing views and the root is
     * kept here.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentNewHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 46 slots hold the root plus 45 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in alphabetical order of view id: cvAddInitials from slot 14 comes
        // first, horizontalRecyclerView from slot 21 sits between flDownload and ivCreate, and
        // tvViewAll from slot 28 comes last. Adding or renaming an id moves an argument. If a view
        // is cast to the wrong widget type, a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag registers this binding on the root, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set. It replaces the all-ones initial flag value with a
        // single bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is nothing else to track. Any nonzero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, and hands the scheduling of executeBindings
        // to the library.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings next resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, since the layout declares no
        // variables here.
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
            // Clearing the flag is the whole pass, because no view holds a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
