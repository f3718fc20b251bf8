/*
 * Provides the typed ways to inflate or bind R.layout.fragment_onboarding2 through data binding.
 * The overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * their deprecated twins, which hand the fixed layout id to ViewDataBinding. The Impl and
 * LargeImpl subclasses map only the root LinearLayout and observe nothing, so after binding the
 * only work left is to clear the dirty flag.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Binding for R.layout.fragment_onboarding2, which has no id-bearing views, so it holds no view
 * fields.
 */
public abstract class FragmentOnboarding2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Open only to subclasses; both subclasses pass a local field count of 0, so the base class sets
   * up no field observers.
   */
  protected FragmentOnboarding2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboarding2Binding>inflateInternal(inflater, R.layout.fragment_onboarding2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, without layout params from any parent.
    return ViewDataBinding.<FragmentOnboarding2Binding>inflateInternal(inflater, R.layout.fragment_onboarding2, null, false, component);
  }

  public static FragmentOnboarding2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboarding2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboarding2Binding)bind(component, view, R.layout.fragment_onboarding2);
  }
}
