/*
 * Presents the four TextViews of setting_fragment as final fields and provides the inflate and
 * bind factories for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.setting_fragment. Each bind overload ends in the base lookup, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the four id-bearing views of R.layout.setting_fragment. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final TextView privacyAndPolicyTv;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final TextView termsAndConditionTv;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedBackTv, TextView privacyAndPolicyTv, TextView supportTv,
      TextView termsAndConditionTv) {
    // The view fields below are still null while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBackTv = feedBackTv;
    this.privacyAndPolicyTv = privacyAndPolicyTv;
    this.supportTv = supportTv;
    this.termsAndConditionTv = termsAndConditionTv;
  }

  /**
   * A root with attachToRoot false lends only layout parameters; true also adds the view to root.
   */
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached and has no parent layout parameters.
   */
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
  }

  /**
   * Builds or returns the binding for an already inflated setting_fragment view.
   */
  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from setting_fragment.
    return (SettingFragmentBinding)bind(component, view, R.layout.setting_fragment);
  }
}
