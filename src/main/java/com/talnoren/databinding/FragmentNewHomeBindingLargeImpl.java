/*
 * Builds the concrete binding for fragment_new_home. One walk of the view tree fills a 46-slot
 * array, every slot except the root is cast to its field type, and the views are passed to
 * FragmentNewHomeBinding. Slot numbers follow the id table below, not the order of the superclass
 * parameters, so adding a view means changing both lists together. The layout binds no variables,
 * so the one dirty bit only records whether the first bind pass has run. executeBindings clears
 * that bit and touches no view.
 */
package com.talnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class FragmentNewHomeBindingLargeImpl extends FragmentNewHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, from 1 to 45. Slot 0 holds the root,
   * which has no entry here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlRoot, 1);
    sViewsWithIds.put(R.id.rlBase, 2);
    sViewsWithIds.put(R.id.tvCreate, 3);
    sViewsWithIds.put(R.id.tvCreateNew, 4);
    sViewsWithIds.put(R.id.flDownload, 5);
    sViewsWithIds.put(R.id.ivCreate, 6);
    sViewsWithIds.put(R.id.ivDownload, 7);
    sViewsWithIds.put(R.id.tvDownload, 8);
    sViewsWithIds.put(R.id.tvQuickActions, 9);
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

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentNewHomeBindingLargeImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 46 slots, the 45 ids above plus the root. The count must cover slot 45, so it is
    // one more than the largest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }
  private FragmentNewHomeBindingLargeImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run in the superclass's alphabetical order, so the slots jump around. The first,
    // cvAddInitials, is slot 14, and the second, cvAddInitials2, is slot 40. The 0 says no fields
    // are observed.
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
    // Slot 0 is the root itself, a NestedScrollView. It is kept privately and not exposed as a
    // field.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the plain tag of the root before setRootTag links this binding to it, so a later
    // lookup on the view can find the binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  /**
   * Sets only bit 0, the single flag this class uses, and asks the base to schedule
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True whenever invalidateAll has run since the last executeBindings, including right after
   * construction.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing and returns true for any id, since no variable fields exist here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Nothing is observed, so a field change never calls for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no expressions to evaluate, so the pass only clears the flag, under the same lock
   * the other methods use.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
