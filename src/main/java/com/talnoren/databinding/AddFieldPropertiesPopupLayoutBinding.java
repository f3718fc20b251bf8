/*
 * Gives typed, non-null references to the views of the layout resource
 * add_field_properties_popup_layout, so callers reach each widget through a field instead of
 * looking it up by id. The static inflate and bind methods are the only way to get an instance
 * here: each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. A concrete subclass must pass every view to the protected constructor, which stores
 * each one in a final field exactly once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Abstract, so callers never construct it directly. Inherited ViewDataBinding methods such as
 * getRoot() give the top view of the inflated layout, while the fields below give the views inside
 * it.
 */
public abstract class AddFieldPropertiesPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addDropDownListRecyclerview;

  @NonNull
  public final ConstraintLayout addFieldPropertyBottomSheet;

  @NonNull
  public final TextView alignTextTv;

  @NonNull
  public final LinearLayout alignmentSizeLayout;

  @NonNull
  public final LinearLayout allowBlankContainsLayout;

  /**
   * Exposed as RadioButton, so its state is read with isChecked() and changed with setChecked().
   */
  @NonNull
  public final RadioButton allowMultipleRadioBtn;

  @NonNull
  public final RadioButton allowOnlyOneRadioBtn;

  /**
   * An EditText holds text, not a number. Any numeric use of this limit must parse getText(),
   * which can be empty or non-numeric.
   */
  @NonNull
  public final EditText characterLimitEt;

  @NonNull
  public final ConstraintLayout characterLimitLayout;

  @NonNull
  public final TextView characterToDisplay;

  @NonNull
  public final ConstraintLayout characterToDisplayLayout;

  /**
   * A second RecyclerView, separate from addDropDownListRecyclerview. Each one needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView checkBoxAndRadioRecyclerview;

  @NonNull
  public final LinearLayout checkBoxRadioBtnGroupLayout;

  /**
   * Declared as a CheckBox, not a TextView, although the field below it has a similar name and is
   * a TextView.
   */
  @NonNull
  public final CheckBox checkBoxRadioBtnGroupNameBtnTitle;

  @NonNull
  public final TextView checkBoxRadioBtnGroupNameTitle;

  @NonNull
  public final ConstraintLayout choosePartyLayout;

  /**
   * Declared as a Spinner despite the Tv suffix. Its value comes from getSelectedItem() or
   * getSelectedItemPosition(), not getText().
   */
  @NonNull
  public final Spinner choosePartyTv;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final ConstraintLayout dateFormatLayout;

  /**
   * Spinner, like choosePartyTv. It shows nothing until an adapter is set on it.
   */
  @NonNull
  public final Spinner dateFormatTv;

  @NonNull
  public final ConstraintLayout defaultValueLayout;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView dropDownAddTv;

  @NonNull
  public final LinearLayout dropDownLayout;

  @NonNull
  public final EditText editTextCheckBoxRadioBtnGroupName;

  @NonNull
  public final EditText editTextDefaultValue;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextDropDown;

  @NonNull
  public final EditText editTextHyperlink;

  @NonNull
  public final EditText editTextImageHeight;

  @NonNull
  public final EditText editTextImageWidth;

  @NonNull
  public final EditText editTextNameWithoutBg;

  @NonNull
  public final TextView editTextNameWithoutBgTv;

  /**
   * Declared as a TextView, not an EditText, so code that expects an editable input cannot treat
   * it as one without changing this type.
   */
  @NonNull
  public final TextView editTextPersonEmail;

  @NonNull
  public final EditText editTextSelectedTypeTex;

  @NonNull
  public final EditText editTextcharacterToDisplay;

  @NonNull
  public final TextView fieldPropertyTitleTv;

  @NonNull
  public final LinearLayout fontColorLayout;

  @NonNull
  public final LinearLayout fontSizeLayout;

  @NonNull
  public final TextView fontTv;

  @NonNull
  public final TextView fontTvsecond;

  @NonNull
  public final ConstraintLayout hyperlinkLayout;

  @NonNull
  public final TextView hyperlinkTv;

  @NonNull
  public final ConstraintLayout imageHeightLayout;

  @NonNull
  public final TextView imageHeightTv;

  /**
   * The numbered ImageView and TextView fields keep the ids they have in the layout. Their names
   * say nothing about their role.
   */
  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ConstraintLayout imageWidthLayout;

  @NonNull
  public final TextView imageWidthTv;

  /**
   * The CheckBox fields in this class are separate widgets. Nothing here links their checked
   * states to each other.
   */
  @NonNull
  public final CheckBox includeFileNameCheckBox;

  @NonNull
  public final CheckBox isAllowNullCheckBox;

  @NonNull
  public final CheckBox isBlankCheckBox;

  @NonNull
  public final CheckBox isContainsBox;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final CheckBox markDependentFieldCheckBox;

  @NonNull
  public final LinearLayout markDependentFieldLayout;

  @NonNull
  public final ConstraintLayout nameEmailLayout;

  @NonNull
  public final ConstraintLayout nameWithoutBgLayout;

  @NonNull
  public final ConstraintLayout numberFormatLayout;

  @NonNull
  public final Spinner numberFormatTv;

  @NonNull
  public final TextView openYourHyperlinkTv;

  @NonNull
  public final RelativeLayout openYourHyperlinkTvLayout;

  /**
   * Typed as RadioGroup, so getCheckedRadioButtonId() returns the id of the checked child, or -1
   * when none is checked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as TextView. Click handling attaches through the setOnClickListener method it inherits
   * from View.
   */
  @NonNull
  public final TextView saveFieldData;

  @NonNull
  public final Spinner selectColorTv;

  @NonNull
  public final Spinner selectParentFieldTv;

  @NonNull
  public final ConstraintLayout selectParentFieldTvLayout;

  @NonNull
  public final Spinner selectTypeCheckOrRadioField;

  @NonNull
  public final ConstraintLayout selectTypeCheckOrRadioFieldLayout;

  /**
   * Typed as CardView, so its fill is changed with setCardBackgroundColor() rather than a plain
   * background drawable.
   */
  @NonNull
  public final CardView selectedColorCard;

  @NonNull
  public final Spinner selectedFontTv;

  @NonNull
  public final Spinner selectedFontTvSecond;

  @NonNull
  public final ConstraintLayout selectedTypeTextLayout;

  /**
   * Another EditText whose content is text. Using it as an order value requires parsing it first.
   */
  @NonNull
  public final EditText tabOrderEt;

  @NonNull
  public final ConstraintLayout tabOrderLayout;

  /**
   * The three alignment controls are ImageViews, not buttons. Any selection state among them must
   * be kept by the code that handles their clicks.
   */
  @NonNull
  public final ImageView textCenterAlignBtn;

  @NonNull
  public final ImageView textLeftAlignBtn;

  @NonNull
  public final ImageView textRightAlignBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final LinearLayout typeOfAlignment;

  @NonNull
  public final RecyclerView typeOfEditingRecyclerview;

  @NonNull
  public final RelativeLayout uploadImageLayout;

  @NonNull
  public final CheckBox valueMandatoryCheckBox;

  @NonNull
  public final CheckBox viewOnlyCheckBox;

  /**
   * Receives the binding component, the root view, the count of locally observed fields, and then
   * one view per field, in the same order as the fields. A subclass must pass the arguments in
   * exactly this order, because swapping two views of the same type would compile but bind the
   * wrong widgets.
   */
  protected AddFieldPropertiesPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addDropDownListRecyclerview,
      ConstraintLayout addFieldPropertyBottomSheet, TextView alignTextTv,
      LinearLayout alignmentSizeLayout, LinearLayout allowBlankContainsLayout,
      RadioButton allowMultipleRadioBtn, RadioButton allowOnlyOneRadioBtn,
      EditText characterLimitEt, ConstraintLayout characterLimitLayout,
      TextView characterToDisplay, ConstraintLayout characterToDisplayLayout,
      RecyclerView checkBoxAndRadioRecyclerview, LinearLayout checkBoxRadioBtnGroupLayout,
      CheckBox checkBoxRadioBtnGroupNameBtnTitle, TextView checkBoxRadioBtnGroupNameTitle,
      ConstraintLayout choosePartyLayout, Spinner choosePartyTv, ImageView crossImg,
      ConstraintLayout dateFormatLayout, Spinner dateFormatTv, ConstraintLayout defaultValueLayout,
      ConstraintLayout descriptionLayout, TextView dropDownAddTv, LinearLayout dropDownLayout,
      EditText editTextCheckBoxRadioBtnGroupName, EditText editTextDefaultValue,
      EditText editTextDescription, EditText editTextDropDown, EditText editTextHyperlink,
      EditText editTextImageHeight, EditText editTextImageWidth, EditText editTextNameWithoutBg,
      TextView editTextNameWithoutBgTv, TextView editTextPersonEmail,
      EditText editTextSelectedTypeTex, EditText editTextcharacterToDisplay,
      TextView fieldPropertyTitleTv, LinearLayout fontColorLayout, LinearLayout fontSizeLayout,
      TextView fontTv, TextView fontTvsecond, ConstraintLayout hyperlinkLayout,
      TextView hyperlinkTv, ConstraintLayout imageHeightLayout, TextView imageHeightTv,
      ImageView imageView27, ImageView imageView28, ImageView imageView29, ImageView imageView3,
      ImageView imageView55, ConstraintLayout imageWidthLayout, TextView imageWidthTv,
      CheckBox includeFileNameCheckBox, CheckBox isAllowNullCheckBox, CheckBox isBlankCheckBox,
      CheckBox isContainsBox, LinearLayout linearLayout7, CheckBox markDependentFieldCheckBox,
      LinearLayout markDependentFieldLayout, ConstraintLayout nameEmailLayout,
      ConstraintLayout nameWithoutBgLayout, ConstraintLayout numberFormatLayout,
      Spinner numberFormatTv, TextView openYourHyperlinkTv, RelativeLayout openYourHyperlinkTvLayout,
      RadioGroup radioGroup, TextView saveFieldData, Spinner selectColorTv,
      Spinner selectParentFieldTv, ConstraintLayout selectParentFieldTvLayout,
      Spinner selectTypeCheckOrRadioField, ConstraintLayout selectTypeCheckOrRadioFieldLayout,
      CardView selectedColorCard, Spinner selectedFontTv, Spinner selectedFontTvSecond,
      ConstraintLayout selectedTypeTextLayout, EditText tabOrderEt, ConstraintLayout tabOrderLayout,
      ImageView textCenterAlignBtn, ImageView textLeftAlignBtn, ImageView textRightAlignBtn,
      TextView textView1, TextView textView12, TextView textView2, TextView textView52,
      TextView textView54, TextView textView56, TextView textView57, TextView textView59,
      LinearLayout typeOfAlignment, RecyclerView typeOfEditingRecyclerview,
      RelativeLayout uploadImageLayout, CheckBox valueMandatoryCheckBox,
      CheckBox viewOnlyCheckBox) {
    // The superclass must be initialised first, since it records the component and root view that
    // getRoot() and binding execution depend on.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned once here. Leaving any of them out would fail to compile, and a
    // null argument would break the @NonNull promise given to callers.
    this.addDropDownListRecyclerview = addDropDownListRecyclerview;
    this.addFieldPropertyBottomSheet = addFieldPropertyBottomSheet;
    this.alignTextTv = alignTextTv;
    this.alignmentSizeLayout = alignmentSizeLayout;
    this.allowBlankContainsLayout = allowBlankContainsLayout;
    this.allowMultipleRadioBtn = allowMultipleRadioBtn;
    this.allowOnlyOneRadioBtn = allowOnlyOneRadioBtn;
    this.characterLimitEt = characterLimitEt;
    this.characterLimitLayout = characterLimitLayout;
    this.characterToDisplay = characterToDisplay;
    this.characterToDisplayLayout = characterToDisplayLayout;
    this.checkBoxAndRadioRecyclerview = checkBoxAndRadioRecyclerview;
    this.checkBoxRadioBtnGroupLayout = checkBoxRadioBtnGroupLayout;
    this.checkBoxRadioBtnGroupNameBtnTitle = checkBoxRadioBtnGroupNameBtnTitle;
    this.checkBoxRadioBtnGroupNameTitle = checkBoxRadioBtnGroupNameTitle;
    this.choosePartyLayout = choosePartyLayout;
    this.choosePartyTv = choosePartyTv;
    this.crossImg = crossImg;
    this.dateFormatLayout = dateFormatLayout;
    this.dateFormatTv = dateFormatTv;
    this.defaultValueLayout = defaultValueLayout;
    this.descriptionLayout = descriptionLayout;
    this.dropDownAddTv = dropDownAddTv;
    this.dropDownLayout = dropDownLayout;
    this.editTextCheckBoxRadioBtnGroupName = editTextCheckBoxRadioBtnGroupName;
    this.editTextDefaultValue = editTextDefaultValue;
    this.editTextDescription = editTextDescription;
    this.editTextDropDown = editTextDropDown;
    this.editTextHyperlink = editTextHyperlink;
    this.editTextImageHeight = editTextImageHeight;
    this.editTextImageWidth = editTextImageWidth;
    this.editTextNameWithoutBg = editTextNameWithoutBg;
    this.editTextNameWithoutBgTv = editTextNameWithoutBgTv;
    this.editTextPersonEmail = editTextPersonEmail;
    this.editTextSelectedTypeTex = editTextSelectedTypeTex;
    this.editTextcharacterToDisplay = editTextcharacterToDisplay;
    this.fieldPropertyTitleTv = fieldPropertyTitleTv;
    this.fontColorLayout = fontColorLayout;
    this.fontSizeLayout = fontSizeLayout;
    this.fontTv = fontTv;
    this.fontTvsecond = fontTvsecond;
    this.hyperlinkLayout = hyperlinkLayout;
    this.hyperlinkTv = hyperlinkTv;
    this.imageHeightLayout = imageHeightLayout;
    this.imageHeightTv = imageHeightTv;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView3 = imageView3;
    this.imageView55 = imageView55;
    this.imageWidthLayout = imageWidthLayout;
    this.imageWidthTv = imageWidthTv;
    this.includeFileNameCheckBox = includeFileNameCheckBox;
    this.isAllowNullCheckBox = isAllowNullCheckBox;
    this.isBlankCheckBox = isBlankCheckBox;
    this.isContainsBox = isContainsBox;
    this.linearLayout7 = linearLayout7;
    this.markDependentFieldCheckBox = markDependentFieldCheckBox;
    this.markDependentFieldLayout = markDependentFieldLayout;
    this.nameEmailLayout = nameEmailLayout;
    this.nameWithoutBgLayout = nameWithoutBgLayout;
    this.numberFormatLayout = numberFormatLayout;
    this.numberFormatTv = numberFormatTv;
    this.openYourHyperlinkTv = openYourHyperlinkTv;
    this.openYourHyperlinkTvLayout = openYourHyperlinkTvLayout;
    this.radioGroup = radioGroup;
    this.saveFieldData = saveFieldData;
    this.selectColorTv = selectColorTv;
    this.selectParentFieldTv = selectParentFieldTv;
    this.selectParentFieldTvLayout = selectParentFieldTvLayout;
    this.selectTypeCheckOrRadioField = selectTypeCheckOrRadioField;
    this.selectTypeCheckOrRadioFieldLayout = selectTypeCheckOrRadioFieldLayout;
    this.selectedColorCard = selectedColorCard;
    this.selectedFontTv = selectedFontTv;
    this.selectedFontTvSecond = selectedFontTvSecond;
    this.selectedTypeTextLayout = selectedTypeTextLayout;
    this.tabOrderEt = tabOrderEt;
    this.tabOrderLayout = tabOrderLayout;
    this.textCenterAlignBtn = textCenterAlignBtn;
    this.textLeftAlignBtn = textLeftAlignBtn;
    this.textRightAlignBtn = textRightAlignBtn;
    this.textView1 = textView1;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.typeOfAlignment = typeOfAlignment;
    this.typeOfEditingRecyclerview = typeOfEditingRecyclerview;
    this.uploadImageLayout = uploadImageLayout;
    this.valueMandatoryCheckBox = valueMandatoryCheckBox;
    this.viewOnlyCheckBox = viewOnlyCheckBox;
  }

  /**
   * Inflates the layout with an optional parent. If attachToRoot is true, the new views are added
   * to root; if it is false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static AddFieldPropertiesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, so binding adapters
    // registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component typed as Object. The non-deprecated
   * inflate methods call it with the default component.
   */
  @Deprecated
  @NonNull
  public static AddFieldPropertiesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_field_properties_popup_layout and returns the binding created for it. The type
    // argument fixes the result to this class, so no cast is needed.
    return ViewDataBinding.<AddFieldPropertiesPopupLayoutBinding>inflateInternal(inflater, R.layout.add_field_properties_popup_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. As with LayoutInflater and a null root, layout_ attributes on the
   * root element have no parent to apply to until the view is added somewhere.
   */
  @NonNull
  public static AddFieldPropertiesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both paths without a
    // parent use the same inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a component but no parent. It always inflates detached.
   */
  @Deprecated
  @NonNull
  public static AddFieldPropertiesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view unattached, so the caller
    // must add it to a window, dialog or container.
    return ViewDataBinding.<AddFieldPropertiesPopupLayoutBinding>inflateInternal(inflater, R.layout.add_field_properties_popup_layout, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view should be the root
   * of a view tree inflated from this same layout.
   */
  @NonNull
  public static AddFieldPropertiesPopupLayoutBinding bind(@NonNull View view) {
    // Passes the default component, matching the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component for binding an existing view.
   */
  @Deprecated
  @NonNull
  public static AddFieldPropertiesPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows the result to this class for
    // the layout id given.
    return (AddFieldPropertiesPopupLayoutBinding)bind(component, view, R.layout.add_field_properties_popup_layout);
  }
}
