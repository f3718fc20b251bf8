/*
 * Typed access to ten views of the activity_edit_sign_initial layout: three ImageViews, six
 * RelativeLayouts and a TextView, plus static factories that inflate a new binding or attach one
 * to an existing view. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_sign_initial and bind overloads reach the base bind with the same id. A
 * subclass passes the found views once through the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the 10 id-bearing views of R.layout.activity_edit_sign_initial. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class ActivityEditSignInitialBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInitial;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final RelativeLayout rlEditInitials;

  @NonNull
  public final RelativeLayout rlEditSign;

  @NonNull
  public final RelativeLayout rlRemoveInitials;

  @NonNull
  public final RelativeLayout rlRemoveSign;

  @NonNull
  public final RelativeLayout rlShowInitial;

  @NonNull
  public final RelativeLayout rlShowSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six parameters are RelativeLayouts and three are ImageViews, all in declaration order, so the
   * compiler cannot catch two views passed in swapped positions; callers must follow this exact
   * order.
   */
  protected ActivityEditSignInitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivInitial, ImageView ivSignature, RelativeLayout rlEditInitials,
      RelativeLayout rlEditSign, RelativeLayout rlRemoveInitials, RelativeLayout rlRemoveSign,
      RelativeLayout rlShowInitial, RelativeLayout rlShowSign, TextView tvTitle) {
    // The local field count only sizes the base class's observer slots; the views are stored after
    // it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivInitial = ivInitial;
    this.ivSignature = ivSignature;
    this.rlEditInitials = rlEditInitials;
    this.rlEditSign = rlEditSign;
    this.rlRemoveInitials = rlRemoveInitials;
    this.rlRemoveSign = rlRemoveSign;
    this.rlShowInitial = rlShowInitial;
    this.rlShowSign = rlShowSign;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditSignInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSignInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal unchanged; the overloads not marked
    // deprecated pass the default instead.
    return ViewDataBinding.<ActivityEditSignInitialBinding>inflateInternal(inflater, R.layout.activity_edit_sign_initial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSignInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSignInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityEditSignInitialBinding>inflateInternal(inflater, R.layout.activity_edit_sign_initial, null, false, component);
  }

  public static ActivityEditSignInitialBinding bind(@NonNull View view) {
    // Unlike inflate, this works on a view that already exists, returning its binding or creating
    // one for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSignInitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from activity_edit_sign_initial.
    return (ActivityEditSignInitialBinding)bind(component, view, R.layout.activity_edit_sign_initial);
  }
}
