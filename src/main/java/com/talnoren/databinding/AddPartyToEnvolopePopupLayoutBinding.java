/*
 * Declares the typed views of the add-party-to-envelope popup and the static ways to get one. The
 * inflate overloads inflate R.layout.add_party_to_envolope_popup_layout through
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component. Subclasses supply the view
 * references through the protected constructor, each from its own slot map.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;
import com.hbb20.CountryCodePicker;

/**
 * Abstract so that more than one subclass can fill the same fields from layouts whose views
 * differ.
 */
public abstract class AddPartyToEnvolopePopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView addContactTv;

  /**
   * Set by AddPartyToEnvolopePopupLayoutBindingImpl from slot 14;
   * AddPartyToEnvolopePopupLayoutBindingLargeImpl passes null here, so check before use.
   */
  @NonNull
  public final CheckBox addNewPartySelectThisPersonAsInCheckBox;

  @NonNull
  public final TextView addRecipients;

  /**
   * Set only by AddPartyToEnvolopePopupLayoutBindingLargeImpl from slot 14; the other subclass
   * passes null.
   */
  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ConstraintLayout createDocumentBottomSheet;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final CountryCodePicker editTextCountryCode;

  @NonNull
  public final EditText editTextPersonEmail;

  @NonNull
  public final EditText editTextPersonFirstName;

  @NonNull
  public final EditText editTextPersonLastName;

  @NonNull
  public final EditText editTextPersonMobileNumber;

  /**
   * Null when built by AddPartyToEnvolopePopupLayoutBindingLargeImpl, which fills
   * inPersonSigningTv instead.
   */
  @NonNull
  public final TextView inPersonSigningTitleTv;

  /**
   * Null when built by AddPartyToEnvolopePopupLayoutBindingImpl, which fills
   * inPersonSigningTitleTv instead.
   */
  @NonNull
  public final TextView inPersonSigningTv;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textViewPersonInPersonSigning;

  /**
   * Only stores the references it is given; _localFieldCount is the number of observable fields
   * the superclass tracks, and both subclasses pass 0.
   */
  protected AddPartyToEnvolopePopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addBtn, TextView addContactTv,
      CheckBox addNewPartySelectThisPersonAsInCheckBox, TextView addRecipients, CheckBox checkBox2,
      ConstraintLayout createDocumentBottomSheet, ImageView crossImg,
      CountryCodePicker editTextCountryCode, EditText editTextPersonEmail,
      EditText editTextPersonFirstName, EditText editTextPersonLastName,
      EditText editTextPersonMobileNumber, TextView inPersonSigningTitleTv,
      TextView inPersonSigningTv, TextView textView52, TextView textView53, TextView textView54,
      TextView textView55, TextView textView56, TextView textViewPersonInPersonSigning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addContactTv = addContactTv;
    this.addNewPartySelectThisPersonAsInCheckBox = addNewPartySelectThisPersonAsInCheckBox;
    this.addRecipients = addRecipients;
    this.checkBox2 = checkBox2;
    this.createDocumentBottomSheet = createDocumentBottomSheet;
    this.crossImg = crossImg;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextPersonEmail = editTextPersonEmail;
    this.editTextPersonFirstName = editTextPersonFirstName;
    this.editTextPersonLastName = editTextPersonLastName;
    this.editTextPersonMobileNumber = editTextPersonMobileNumber;
    this.inPersonSigningTitleTv = inPersonSigningTitleTv;
    this.inPersonSigningTv = inPersonSigningTv;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textViewPersonInPersonSigning = textViewPersonInPersonSigning;
  }

  /**
   * Uses the default component; attachToRoot true adds the new view to root, which then must not
   * be null.
   */
  @NonNull
  public static AddPartyToEnvolopePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPartyToEnvolopePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned binding is whichever class is registered for that
    // layout.
    return ViewDataBinding.<AddPartyToEnvolopePopupLayoutBinding>inflateInternal(inflater, R.layout.add_party_to_envolope_popup_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static AddPartyToEnvolopePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPartyToEnvolopePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<AddPartyToEnvolopePopupLayoutBinding>inflateInternal(inflater, R.layout.add_party_to_envolope_popup_layout, null, false, component);
  }

  /**
   * Wraps a view that already has this layout, without inflating again.
   */
  public static AddPartyToEnvolopePopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPartyToEnvolopePopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding.
    return (AddPartyToEnvolopePopupLayoutBinding)bind(component, view, R.layout.add_party_to_envolope_popup_layout);
  }
}
