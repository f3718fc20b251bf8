/*
 * Gives typed, non-null handles to the seventeen views of the fragment_draw layout, so callers
 * never look them up by id. Every static factory ends in the ViewDataBinding base. inflate builds
 * a new tree from R.layout.fragment_draw, and bind wraps a tree that already exists. In both cases
 * a concrete subclass such as FragmentDrawBindingLargeImpl finds the views and passes them to the
 * protected constructor. The fields are final, so each keeps the same view for the life of the
 * binding.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;
import com.talnoren.presentation.editSignInitial.canvas.DrawPencil;

public abstract class FragmentDrawBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final ImageView demoImage;

  /**
   * Declared as the app's DrawPencil type, so the view with id draw_pencil must be that class, or
   * the cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final DrawPencil drawPencil;

  @NonNull
  public final FrameLayout flInitialSign;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llColour1;

  @NonNull
  public final LinearLayout llColour2;

  @NonNull
  public final LinearLayout llColour3;

  @NonNull
  public final LinearLayout llColour4;

  @NonNull
  public final RelativeLayout rlColour;

  @NonNull
  public final TextView tvChooseColour;

  @NonNull
  public final TextView tvSaveDraw;

  @NonNull
  public final View vColour1;

  @NonNull
  public final View vColour2;

  @NonNull
  public final View vColour3;

  @NonNull
  public final View vColour4;

  @NonNull
  public final View vLine;

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type would still compile and would bind the wrong view.
   */
  protected FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox3, ImageView demoImage, DrawPencil drawPencil, FrameLayout flInitialSign,
      ImageView ivCross, LinearLayout llColour1, LinearLayout llColour2, LinearLayout llColour3,
      LinearLayout llColour4, RelativeLayout rlColour, TextView tvChooseColour,
      TextView tvSaveDraw, View vColour1, View vColour2, View vColour3, View vColour4, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox3 = checkBox3;
    this.demoImage = demoImage;
    this.drawPencil = drawPencil;
    this.flInitialSign = flInitialSign;
    this.ivCross = ivCross;
    this.llColour1 = llColour1;
    this.llColour2 = llColour2;
    this.llColour3 = llColour3;
    this.llColour4 = llColour4;
    this.rlColour = rlColour;
    this.tvChooseColour = tvChooseColour;
    this.tvSaveDraw = tvSaveDraw;
    this.vColour1 = vColour1;
    this.vColour2 = vColour2;
    this.vColour3 = vColour3;
    this.vColour4 = vColour4;
    this.vLine = vLine;
  }

  /**
   * Uses the default component. When attachToRoot is false, the parent only supplies layout
   * params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, null, false, component);
  }

  public static FragmentDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general binding for this layout id, and the cast holds because the
    // id is fragment_draw.
    return (FragmentDrawBinding)bind(component, view, R.layout.fragment_draw);
  }
}
