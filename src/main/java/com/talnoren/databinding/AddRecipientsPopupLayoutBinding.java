/*
 * Gives typed, final references to the views of the add_recipients_popup_layout resource, plus
 * static methods that inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload reaches ViewDataBinding with the same layout id. A concrete subclass
 * then hands the views it located to the protected constructor, which stores each one once. Some
 * fields are left null depending on which subclass built the binding.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public abstract class AddRecipientsPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNewRecipientLayout;

  @NonNull
  public final TextView addRecipients;

  /**
   * AddRecipientsPopupLayoutBindingLargeImpl passes null for this argument, so the field is null
   * on that binding.
   */
  @NonNull
  public final LinearLayout allEmailsGroupLayout;

  @NonNull
  public final ConstraintLayout createDocumentBottomSheet;

  /**
   * Null when built by AddRecipientsPopupLayoutBindingLargeImpl, which maps no view for it.
   */
  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final CardView groupCardView;

  /**
   * Null when built by AddRecipientsPopupLayoutBindingImpl, which passes null here; only the large
   * implementation maps this view.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CardView meCardView;

  @NonNull
  public final CardView newCardView;

  /**
   * Null on a binding built by AddRecipientsPopupLayoutBindingLargeImpl, and so is
   * partyAndRoleLayout below.
   */
  @NonNull
  public final CardView partyAndRoleCardView;

  @NonNull
  public final LinearLayout partyAndRoleLayout;

  @NonNull
  public final CardView placeholderCardView;

  /**
   * Views arrive in the same order as the fields. _localFieldCount is the number of observable
   * fields the subclass tracks, and both subclasses pass zero.
   */
  protected AddRecipientsPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addNewRecipientLayout, TextView addRecipients,
      LinearLayout allEmailsGroupLayout, ConstraintLayout createDocumentBottomSheet,
      ImageView crossImg, CardView groupCardView, ImageView imageView4, CardView meCardView,
      CardView newCardView, CardView partyAndRoleCardView, LinearLayout partyAndRoleLayout,
      CardView placeholderCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewRecipientLayout = addNewRecipientLayout;
    this.addRecipients = addRecipients;
    this.allEmailsGroupLayout = allEmailsGroupLayout;
    this.createDocumentBottomSheet = createDocumentBottomSheet;
    this.crossImg = crossImg;
    this.groupCardView = groupCardView;
    this.imageView4 = imageView4;
    this.meCardView = meCardView;
    this.newCardView = newCardView;
    this.partyAndRoleCardView = partyAndRoleCardView;
    this.partyAndRoleLayout = partyAndRoleLayout;
    this.placeholderCardView = placeholderCardView;
  }

  @NonNull
  public static AddRecipientsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component. With attachToRoot false, root only supplies
    // layout params, and the returned binding's root stays detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AddRecipientsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout id and returns its binding, which is cast here to
    // this abstract type.
    return (AddRecipientsPopupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_recipients_popup_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddRecipientsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AddRecipientsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AddRecipientsPopupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_recipients_popup_layout, null, false, bindingComponent);
  }

  public static AddRecipientsPopupLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AddRecipientsPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This three-argument call resolves to the inherited static ViewDataBinding.bind rather than
    // to an overload of this class, so it does not recurse.
    return (AddRecipientsPopupLayoutBinding)bind(bindingComponent, view, R.layout.add_recipients_popup_layout);
  }
}
