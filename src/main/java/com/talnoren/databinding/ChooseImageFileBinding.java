/*
 * Abstract data binding for choose_image_file. The layout exposes no views by id, so the binding
 * keeps only the root and the base class's state. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along.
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
 * Binding for R.layout.choose_image_file, which has no id-bearing views, so it holds no view
 * fields.
 */
public abstract class ChooseImageFileBinding extends androidx.databinding.ViewDataBinding {
  protected ChooseImageFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields to store, so construction is only the base call; the subclass
    // passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChooseImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's attachToRoot flag decides whether the root is added to root.
    return ViewDataBinding.<ChooseImageFileBinding>inflateInternal(inflater, R.layout.choose_image_file, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseImageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached.
    return ViewDataBinding.<ChooseImageFileBinding>inflateInternal(inflater, R.layout.choose_image_file, null, false, component);
  }

  public static ChooseImageFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseImageFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for choose_image_file.
    return (ChooseImageFileBinding)bind(component, view, R.layout.choose_image_file);
  }
}
