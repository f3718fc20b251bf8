/*
 * Holds typed references to the 34 views with ids in the add_document_fragment layout: buttons,
 * check boxes, text fields, nested layouts, a CardView and a RecyclerView. It provides static
 * factories to inflate that layout or bind an existing view. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.add_document_fragment. Each bind overload reaches
 * ViewDataBinding.bind with that same id, and the simpler overloads supply
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor,
 * which AddDocumentFragmentBindingImpl calls after finding each view in the inflated tree. Screens
 * then use the fields directly instead of calling findViewById.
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

public abstract class AddDocumentFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout addButtonLayout;

  @NonNull
  public final Button addMoreDocumentBtn;

  @NonNull
  public final Button addMoreTempBtn;

  /**
   * The binding only holds this list; rows appear only once an adapter and layout manager are
   * attached elsewhere.
   */
  @NonNull
  public final RecyclerView addedDocumentRecyclerView;

  @NonNull
  public final CheckBox allowOnlyOnePersonSignCheckBox;

  @NonNull
  public final LinearLayout authenticationLayout;

  @NonNull
  public final TextView authenticationLevelTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout backImgLayout;

  @NonNull
  public final TextView changeRecipientsTv;

  @NonNull
  public final ImageView collapseImgBtnSecond;

  @NonNull
  public final LinearLayout emailOptionLayout;

  /**
   * The two envelope name layouts are separate ConstraintLayouts and come from different slots, 12
   * and 11, in the implementation.
   */
  @NonNull
  public final ConstraintLayout envelopeNameLayout;

  @NonNull
  public final ConstraintLayout envelopeNameParentLayout;

  @NonNull
  public final ImageView expandImgBtn;

  @NonNull
  public final ImageView expandImgBtnSecond;

  @NonNull
  public final TextView fillOutAndSignTv;

  @NonNull
  public final Button firstNextBtn;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final LinearLayout inPersonSigningLayout;

  /**
   * A CardView from androidx.cardview, the one view type here outside android.widget,
   * ConstraintLayout and RecyclerView.
   */
  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView pageSubtitleTv;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final ConstraintLayout realPartyLayout;

  /**
   * Typed as EditText, so its text can be edited by the user and read back with getText().
   */
  @NonNull
  public final EditText roleOptionalTv;

  @NonNull
  public final CheckBox selectThisPersonAsInCheckBox;

  @NonNull
  public final CheckBox signerNameUpdateCheckBox;

  @NonNull
  public final TextView signerTagTv;

  @NonNull
  public final ConstraintLayout temPartyLayout;

  @NonNull
  public final TextView templatesNameTv;

  @NonNull
  public final TextView thumbnailINameSecond;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order. For example,
   * addedDocumentRecyclerView is the fourth argument but comes from slot 32 in
   * AddDocumentFragmentBindingImpl. Reordering parameters would require matching changes to that
   * caller.
   */
  protected AddDocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addButtonLayout, Button addMoreDocumentBtn, Button addMoreTempBtn,
      RecyclerView addedDocumentRecyclerView, CheckBox allowOnlyOnePersonSignCheckBox,
      LinearLayout authenticationLayout, TextView authenticationLevelTv, ImageView backImg,
      LinearLayout backImgLayout, TextView changeRecipientsTv, ImageView collapseImgBtnSecond,
      LinearLayout emailOptionLayout, ConstraintLayout envelopeNameLayout,
      ConstraintLayout envelopeNameParentLayout, ImageView expandImgBtn,
      ImageView expandImgBtnSecond, TextView fillOutAndSignTv, Button firstNextBtn, TextView homeTv,
      LinearLayout inPersonSigningLayout, CardView itemCardView, LinearLayout listLayout,
      TextView pageSubtitleTv, TextView pageTitleTv, ConstraintLayout realPartyLayout,
      EditText roleOptionalTv, CheckBox selectThisPersonAsInCheckBox, CheckBox signerNameUpdateCheckBox,
      TextView signerTagTv, ConstraintLayout temPartyLayout, TextView templatesNameTv,
      TextView thumbnailINameSecond, ConstraintLayout toolbarLayout, TextView toolbarTitleTv) {
    // AddDocumentFragmentBindingImpl passes 0 here, as the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonLayout = addButtonLayout;
    this.addMoreDocumentBtn = addMoreDocumentBtn;
    this.addMoreTempBtn = addMoreTempBtn;
    this.addedDocumentRecyclerView = addedDocumentRecyclerView;
    this.allowOnlyOnePersonSignCheckBox = allowOnlyOnePersonSignCheckBox;
    this.authenticationLayout = authenticationLayout;
    this.authenticationLevelTv = authenticationLevelTv;
    this.backImg = backImg;
    this.backImgLayout = backImgLayout;
    this.changeRecipientsTv = changeRecipientsTv;
    this.collapseImgBtnSecond = collapseImgBtnSecond;
    this.emailOptionLayout = emailOptionLayout;
    this.envelopeNameLayout = envelopeNameLayout;
    this.envelopeNameParentLayout = envelopeNameParentLayout;
    this.expandImgBtn = expandImgBtn;
    this.expandImgBtnSecond = expandImgBtnSecond;
    this.fillOutAndSignTv = fillOutAndSignTv;
    this.firstNextBtn = firstNextBtn;
    this.homeTv = homeTv;
    this.inPersonSigningLayout = inPersonSigningLayout;
    this.itemCardView = itemCardView;
    this.listLayout = listLayout;
    this.pageSubtitleTv = pageSubtitleTv;
    this.pageTitleTv = pageTitleTv;
    this.realPartyLayout = realPartyLayout;
    this.roleOptionalTv = roleOptionalTv;
    this.selectThisPersonAsInCheckBox = selectThisPersonAsInCheckBox;
    this.signerNameUpdateCheckBox = signerNameUpdateCheckBox;
    this.signerTagTv = signerTagTv;
    this.temPartyLayout = temPartyLayout;
    this.templatesNameTv = templatesNameTv;
    this.thumbnailINameSecond = thumbnailINameSecond;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @NonNull
  public static AddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree becomes a child of root; if false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AddDocumentFragmentBinding>inflateInternal(inflater, R.layout.add_document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and, through the next overload, a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, attributes of the root that depend on a parent are not applied until the
    // view is added to a container.
    return ViewDataBinding.<AddDocumentFragmentBinding>inflateInternal(inflater, R.layout.add_document_fragment, null, false, component);
  }

  public static AddDocumentFragmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from add_document_fragment, for example one created by
    // a fragment's inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.add_document_fragment is an
    // AddDocumentFragmentBinding.
    return (AddDocumentFragmentBinding)bind(component, view, R.layout.add_document_fragment);
  }
}
