/*
 * Gives typed access to the single TextView of the existing-signer row layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * ends in the ViewDataBinding helpers inflateInternal or bind, passing
 * R.layout.existing_signer_row_item so the library can choose the concrete binding. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() in its place.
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
 * Holds the one id-bearing view of R.layout.existing_signer_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ExistingSignerRowItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView existingSignerEmailTv;

  /**
   * Subclasses pass in the view they resolved for the email text. The local field count is handed
   * unchanged to ViewDataBinding.
   */
  protected ExistingSignerRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView existingSignerEmailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.existingSignerEmailTv = existingSignerEmailTv;
  }

  @NonNull
  public static ExistingSignerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both public paths
    // share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistingSignerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExistingSignerRowItemBinding>inflateInternal(inflater, R.layout.existing_signer_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExistingSignerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistingSignerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root comes back detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ExistingSignerRowItemBinding>inflateInternal(inflater, R.layout.existing_signer_row_item, null, false, component);
  }

  public static ExistingSignerRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExistingSignerRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for view by this layout id, and the result is cast to this
    // type.
    return (ExistingSignerRowItemBinding)bind(component, view, R.layout.existing_signer_row_item);
  }
}
