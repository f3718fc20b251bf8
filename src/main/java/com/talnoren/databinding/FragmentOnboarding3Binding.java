/*
 * Provides typed inflate and bind entry points for R.layout.fragment_onboarding3 and exposes its
 * start button. Calls without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass the fixed layout id to ViewDataBinding. The Impl
 * subclasses map R.id.getStartBtn to slot 1 and hand that view to the constructor, so the button
 * is ready as soon as a binding is returned.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the one id-bearing view of R.layout.fragment_onboarding3. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentOnboarding3Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Comes from slot 1 of the array built by mapBindings in both Impl subclasses.
   */
  @NonNull
  public final Button getStartBtn;

  /**
   * The base class is set up first; the Impl subclasses pass a local field count of 0.
   */
  protected FragmentOnboarding3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getStartBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartBtn = getStartBtn;
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboarding3Binding>inflateInternal(inflater, R.layout.fragment_onboarding3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboarding3Binding>inflateInternal(inflater, R.layout.fragment_onboarding3, null, false, component);
  }

  public static FragmentOnboarding3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboarding3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_onboarding3 layout.
    return (FragmentOnboarding3Binding)bind(component, view, R.layout.fragment_onboarding3);
  }
}
