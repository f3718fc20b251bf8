/*
 * Gives typed access to the sixteen views of a profile form. These are EditTexts for mobile
 * number, address, email, role and title, a country code picker, TextViews for account, company,
 * initials, name, plan and save, back and edit images, and two RelativeLayouts. An instance comes
 * from inflating R.layout.activity_profile_screen through an inflate overload or from bind on an
 * existing view. Either way, the ViewDataBinding base class does the work and fills the final
 * fields through the protected constructor. Of all the fields, only rlSignSetting is declared
 * nullable to callers.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import com.talnoren.R;

/**
 * Holds the 16 id-bearing views of R.layout.activity_profile_screen. Each field is set once in the
 * constructor and never reassigned. rlSignSetting is marked nullable because ProfileScreenActivity
 * reaches it with a safe call; this layout always has it.
 */
public abstract class ActivityProfileScreenBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A CountryCodePicker from the com.hbb20 library rather than an EditText, so callers use the
   * picker's own API instead of EditText's.
   */
  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final EditText editTextPersonMobileNumber;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlRoot;

  @Nullable
  public final RelativeLayout rlSignSetting;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDefaultCompanyValue;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow alphabetical field-name order. Five are EditTexts and six are TextViews, so
   * a subclass passing two of the same type in swapped positions would compile yet bind the wrong
   * views.
   */
  protected ActivityProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker editTextCountryCode, EditText editTextPersonMobileNumber,
      EditText etAddress, EditText etEmail, EditText etRole, EditText etTitle, ImageView ivBack,
      ImageView ivEdit, RelativeLayout rlRoot, RelativeLayout rlSignSetting,
      TextView tvAccountName, TextView tvDefaultCompanyValue, TextView tvInitials, TextView tvName,
      TextView tvPlanName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCountryCode = editTextCountryCode;
    this.editTextPersonMobileNumber = editTextPersonMobileNumber;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etRole = etRole;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.rlRoot = rlRoot;
    this.rlSignSetting = rlSignSetting;
    this.tvAccountName = tvAccountName;
    this.tvDefaultCompanyValue = tvDefaultCompanyValue;
    this.tvInitials = tvInitials;
    this.tvName = tvName;
    this.tvPlanName = tvPlanName;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityProfileScreenBinding>inflateInternal(inflater, R.layout.activity_profile_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityProfileScreenBinding>inflateInternal(inflater, R.layout.activity_profile_screen, null, false, component);
  }

  public static ActivityProfileScreenBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from activity_profile_screen, reusing one already
    // recorded on the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from activity_profile_screen.
    return (ActivityProfileScreenBinding)bind(component, view, R.layout.activity_profile_screen);
  }
}
