/*
 * Abstract data binding for change_envolope_name_layout that gives typed access to its changeBtn
 * Button and editTextEnterEnvelopeName EditText. Instances come from the static inflate and bind
 * factories, which delegate to ViewDataBinding with this layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Concrete subclasses, including a default and a large variant, pass their looked-up views into
 * the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the two id-bearing views of R.layout.change_envolope_name_layout. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class ChangeEnvolopeNameLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button changeBtn;

  @NonNull
  public final EditText editTextEnterEnvelopeName;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected ChangeEnvolopeNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changeBtn, EditText editTextEnterEnvelopeName) {
    // The base class must be set up with the root and the field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.editTextEnterEnvelopeName = editTextEnterEnvelopeName;
  }

  @NonNull
  public static ChangeEnvolopeNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeEnvolopeNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which subclass is built; attachToRoot decides whether the new root joins
    // root.
    return ViewDataBinding.<ChangeEnvolopeNameLayoutBinding>inflateInternal(inflater, R.layout.change_envolope_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeEnvolopeNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeEnvolopeNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached.
    return ViewDataBinding.<ChangeEnvolopeNameLayoutBinding>inflateInternal(inflater, R.layout.change_envolope_name_layout, null, false, component);
  }

  public static ChangeEnvolopeNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeEnvolopeNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding was made from change_envolope_name_layout.
    return (ChangeEnvolopeNameLayoutBinding)bind(component, view, R.layout.change_envolope_name_layout);
  }
}
