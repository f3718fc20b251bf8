/*
 * Exposes the views of the add_signer_email_row_item layout as typed final fields, with static
 * inflate and bind methods that create or attach a binding for that layout id. Every factory
 * method goes through ViewDataBinding, which supplies a concrete subclass. That subclass passes
 * the located views to the protected constructor in parameter order. The row holds two
 * RecyclerViews, two EditTexts and three CheckBoxes among its 34 view fields.
 * AddSignerEmailRowItemBindingImpl passes null for two of those fields.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

public abstract class AddSignerEmailRowItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addRecipientsBtn;

  @NonNull
  public final CheckBox allowOnlyOnePersonSignCheckBox;

  @NonNull
  public final LinearLayout authenticationLayout;

  @NonNull
  public final TextView authenticationLevelTv;

  @NonNull
  public final TextView changeRecipientsTv;

  @NonNull
  public final ImageView collapseImgBtn;

  @NonNull
  public final ImageView collapseImgBtnSecond;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final LinearLayout emailOptionLayout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final RecyclerView existingSignerList;

  @NonNull
  public final ImageView expandImgBtn;

  @NonNull
  public final ImageView expandImgBtnSecond;

  @NonNull
  public final TextView fillOutAndSignTv;

  @NonNull
  public final LinearLayout inPersonSigningLayout;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final CardView itemCardView1;

  @NonNull
  public final TextView mobileNumberTv;

  /**
   * AddSignerEmailRowItemBindingImpl passes null here, so this field is null on that binding.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout parentLayout1;

  @NonNull
  public final ConstraintLayout realPartyLayout;

  @NonNull
  public final RecyclerView recipientListRecyclerView;

  @NonNull
  public final EditText roleOptionalTv;

  @NonNull
  public final EditText searchTemPartyEt;

  @NonNull
  public final CheckBox selectThisPersonAsInCheckBox;

  @NonNull
  public final CheckBox signerNameUpdateCheckBox;

  @NonNull
  public final TextView signerTagTv;

  @NonNull
  public final ConstraintLayout temPartyLayout;

  @NonNull
  public final LinearLayout temSearchPartyLayout;

  @NonNull
  public final ImageView textViewDelete;

  @NonNull
  public final TextView thumbnailIName;

  @NonNull
  public final TextView thumbnailINameSecond;

  /**
   * Also null when built by AddSignerEmailRowItemBindingImpl, which maps no slot for it.
   */
  @NonNull
  public final TextView thumbnailImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Parameters run in case-sensitive alphabetical order of the field names, and each is stored
   * unchanged. Neighbouring parameters often share a type, such as collapseImgBtn and
   * collapseImgBtnSecond as ImageView, so swapped arguments from a subclass would still compile
   * but bind the wrong views.
   */
  protected AddSignerEmailRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addRecipientsBtn, CheckBox allowOnlyOnePersonSignCheckBox,
      LinearLayout authenticationLayout, TextView authenticationLevelTv,
      TextView changeRecipientsTv, ImageView collapseImgBtn, ImageView collapseImgBtnSecond,
      RelativeLayout deleteLayout, LinearLayout emailOptionLayout, TextView emailTv,
      RecyclerView existingSignerList, ImageView expandImgBtn, ImageView expandImgBtnSecond,
      TextView fillOutAndSignTv, LinearLayout inPersonSigningLayout, CardView itemCardView,
      CardView itemCardView1, TextView mobileNumberTv, ConstraintLayout parentLayout,
      ConstraintLayout parentLayout1, ConstraintLayout realPartyLayout,
      RecyclerView recipientListRecyclerView, EditText roleOptionalTv, EditText searchTemPartyEt,
      CheckBox selectThisPersonAsInCheckBox, CheckBox signerNameUpdateCheckBox,
      TextView signerTagTv, ConstraintLayout temPartyLayout, LinearLayout temSearchPartyLayout,
      ImageView textViewDelete, TextView thumbnailIName, TextView thumbnailINameSecond,
      TextView thumbnailImg, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecipientsBtn = addRecipientsBtn;
    this.allowOnlyOnePersonSignCheckBox = allowOnlyOnePersonSignCheckBox;
    this.authenticationLayout = authenticationLayout;
    this.authenticationLevelTv = authenticationLevelTv;
    this.changeRecipientsTv = changeRecipientsTv;
    this.collapseImgBtn = collapseImgBtn;
    this.collapseImgBtnSecond = collapseImgBtnSecond;
    this.deleteLayout = deleteLayout;
    this.emailOptionLayout = emailOptionLayout;
    this.emailTv = emailTv;
    this.existingSignerList = existingSignerList;
    this.expandImgBtn = expandImgBtn;
    this.expandImgBtnSecond = expandImgBtnSecond;
    this.fillOutAndSignTv = fillOutAndSignTv;
    this.inPersonSigningLayout = inPersonSigningLayout;
    this.itemCardView = itemCardView;
    this.itemCardView1 = itemCardView1;
    this.mobileNumberTv = mobileNumberTv;
    this.parentLayout = parentLayout;
    this.parentLayout1 = parentLayout1;
    this.realPartyLayout = realPartyLayout;
    this.recipientListRecyclerView = recipientListRecyclerView;
    this.roleOptionalTv = roleOptionalTv;
    this.searchTemPartyEt = searchTemPartyEt;
    this.selectThisPersonAsInCheckBox = selectThisPersonAsInCheckBox;
    this.signerNameUpdateCheckBox = signerNameUpdateCheckBox;
    this.signerTagTv = signerTagTv;
    this.temPartyLayout = temPartyLayout;
    this.temSearchPartyLayout = temSearchPartyLayout;
    this.textViewDelete = textViewDelete;
    this.thumbnailIName = thumbnailIName;
    this.thumbnailINameSecond = thumbnailINameSecond;
    this.thumbnailImg = thumbnailImg;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static AddSignerEmailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the row's root take layout params from it
    // without being added. The default component fills the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AddSignerEmailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the result of inflating the row layout id to this abstract row binding.
    return (AddSignerEmailRowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_signer_email_row_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddSignerEmailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root gets no layout params from a container at this
    // point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AddSignerEmailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false directly to inflateInternal.
    return (AddSignerEmailRowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_signer_email_row_item, null, false, bindingComponent);
  }

  public static AddSignerEmailRowItemBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout, for example one produced without going
    // through this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AddSignerEmailRowItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves to the inherited three-argument static bind, not to this class's two-argument
    // overload.
    return (AddSignerEmailRowItemBinding)bind(bindingComponent, view, R.layout.add_signer_email_row_item);
  }
}
