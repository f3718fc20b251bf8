/*
 * Finds every view of fragment_draw in one walk of the tree, casts each array slot to its field
 * type and hands the views to FragmentDrawBinding. The layout has no variables or expressions, so
 * the dirty flag only records whether the first bind pass has run. The constructor marks the
 * binding dirty, requestRebind schedules executeBindings, and that call clears the flag without
 * touching any view.
 */
package com.talnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public class FragmentDrawBindingLargeImpl extends FragmentDrawBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
   * 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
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

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentDrawBindingLargeImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 18 slots: the 17 ids above plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentDrawBindingLargeImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order. For example, checkBox3 comes first
    // and is read from slot 7, where R.id.checkBox3 was put. The 0 means no fields are observed.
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
    // Clears the plain tag on the root. setRootTag then links the root to this binding, so a later
    // bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Stays true from construction until executeBindings runs, because invalidateAll sets bit 0.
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
   * Stores nothing and returns true for any id, as this class has no variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
