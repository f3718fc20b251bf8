/*
 * Exposes one Button and two EditTexts from create_profile_popup_layout as public final fields on
 * ViewDataBinding, plus static factories that create the binding. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass the layout
 * id to inflateInternal or bind, which return a concrete subclass built through the protected
 * constructor.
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
 * Holds the three id-bearing views of R.layout.create_profile_popup_layout. Each field is set once
 * in the constructor and never reassigned.
 */
public abstract class CreateProfilePopupLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final EditText editTextPersonFirstName;

  @NonNull
  public final EditText editTextPersonLastName;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected CreateProfilePopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChange, EditText editTextPersonFirstName,
      EditText editTextPersonLastName) {
    // The base constructor runs first, so the three fields are not yet set while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.editTextPersonFirstName = editTextPersonFirstName;
    // All three fields are final. A subclass cannot swap views later; a fresh tree needs a new
    // binding.
    this.editTextPersonLastName = editTextPersonLastName;
  }

  @NonNull
  public static CreateProfilePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateProfilePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates create_profile_popup_layout under root; when attachToRoot is false, root still
    // supplies layout params.
    return ViewDataBinding.<CreateProfilePopupLayoutBinding>inflateInternal(inflater, R.layout.create_profile_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateProfilePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateProfilePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<CreateProfilePopupLayoutBinding>inflateInternal(inflater, R.layout.create_profile_popup_layout, null, false, component);
  }

  public static CreateProfilePopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateProfilePopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of create_profile_popup_layout, or the library cannot map it to
    // this layout id.
    return (CreateProfilePopupLayoutBinding)bind(component, view, R.layout.create_profile_popup_layout);
  }
}
