/*
 * Gives typed, non-null handles to the 45 views of the fragment_new_home layout: cards, images,
 * text views, three recycler lists and the layouts that hold them. Several views come in pairs
 * whose names differ only by a trailing 2. Each member of a pair is a separate view with its own
 * id, so changing one leaves the other as it was. Every factory ends in the ViewDataBinding base,
 * which inflates or wraps the tree for R.layout.fragment_new_home. A concrete subclass such as
 * FragmentNewHomeBindingLargeImpl then finds the views and calls the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  /**
   * The large implementation fills this from slot 14, while cvAddInitials2 comes from slot 40, so
   * the two are different views.
   */
  @NonNull
  public final CardView cvAddInitials;

  @NonNull
  public final CardView cvAddInitials2;

  @NonNull
  public final CardView cvAddSign;

  @NonNull
  public final CardView cvAddSign2;

  @NonNull
  public final CardView cvDraft;

  @NonNull
  public final CardView cvEdiProfile;

  @NonNull
  public final CardView cvEdiProfile2;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final FrameLayout flDownload;

  /**
   * Like rvDocList and rvNotificationList, only the view itself is bound here. The binding sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final ImageView ivInitial;

  @NonNull
  public final ImageView ivInitial2;

  @NonNull
  public final ImageView ivInitials;

  @NonNull
  public final ImageView ivInitials2;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivSign2;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final ImageView ivSignature2;

  /**
   * Filled from slot 26. In the large implementation the alert text, the view-all label and the
   * notification list follow it in slots 27 to 29.
   */
  @NonNull
  public final LinearLayout llAlerts;

  @NonNull
  public final RelativeLayout rlBase;

  /**
   * This is not the binding's root view. The large implementation reads rlRoot from slot 1 and
   * keeps the NestedScrollView in slot 0 to itself, so getRoot and rlRoot are different views.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSetUpAdmin;

  @NonNull
  public final RecyclerView rvDocList;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final TextView tvAddInitial;

  @NonNull
  public final TextView tvAddInitial2;

  @NonNull
  public final TextView tvAddSign;

  @NonNull
  public final TextView tvAddSign2;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateNew;

  @NonNull
  public final TextView tvDocDetails;

  @NonNull
  public final TextView tvDocLivecycle;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEditProfile2;

  @NonNull
  public final TextView tvQuickActions;

  @NonNull
  public final TextView tvQuickActions2;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass all 45 views
   * that way. Swapping two views of the same type would compile yet bind the wrong view.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddInitials, CardView cvAddInitials2, CardView cvAddSign, CardView cvAddSign2,
      CardView cvDraft, CardView cvEdiProfile, CardView cvEdiProfile2, CardView cvViewAll,
      FrameLayout flDownload, RecyclerView horizontalRecyclerView, ImageView ivCreate, ImageView ivDoc,
      ImageView ivDownload, ImageView ivEmptyList, ImageView ivInitial, ImageView ivInitial2,
      ImageView ivInitials, ImageView ivInitials2, ImageView ivSign, ImageView ivSign2,
      ImageView ivSignature, ImageView ivSignature2, LinearLayout llAlerts, RelativeLayout rlBase,
      RelativeLayout rlRoot, RelativeLayout rlSetUpAdmin, RecyclerView rvDocList,
      RecyclerView rvNotificationList, TextView tvAddInitial, TextView tvAddInitial2,
      TextView tvAddSign, TextView tvAddSign2, TextView tvAlerts, TextView tvContinue,
      TextView tvCreate, TextView tvCreateNew, TextView tvDocDetails, TextView tvDocLivecycle,
      TextView tvDocName, TextView tvDownload, TextView tvEditProfile, TextView tvEditProfile2,
      TextView tvQuickActions, TextView tvQuickActions2, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddInitials = cvAddInitials;
    this.cvAddInitials2 = cvAddInitials2;
    this.cvAddSign = cvAddSign;
    this.cvAddSign2 = cvAddSign2;
    this.cvDraft = cvDraft;
    this.cvEdiProfile = cvEdiProfile;
    this.cvEdiProfile2 = cvEdiProfile2;
    this.cvViewAll = cvViewAll;
    this.flDownload = flDownload;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.ivCreate = ivCreate;
    this.ivDoc = ivDoc;
    this.ivDownload = ivDownload;
    this.ivEmptyList = ivEmptyList;
    this.ivInitial = ivInitial;
    this.ivInitial2 = ivInitial2;
    this.ivInitials = ivInitials;
    this.ivInitials2 = ivInitials2;
    this.ivSign = ivSign;
    this.ivSign2 = ivSign2;
    this.ivSignature = ivSignature;
    this.ivSignature2 = ivSignature2;
    this.llAlerts = llAlerts;
    this.rlBase = rlBase;
    this.rlRoot = rlRoot;
    this.rlSetUpAdmin = rlSetUpAdmin;
    this.rvDocList = rvDocList;
    this.rvNotificationList = rvNotificationList;
    this.tvAddInitial = tvAddInitial;
    this.tvAddInitial2 = tvAddInitial2;
    this.tvAddSign = tvAddSign;
    this.tvAddSign2 = tvAddSign2;
    this.tvAlerts = tvAlerts;
    this.tvContinue = tvContinue;
    this.tvCreate = tvCreate;
    this.tvCreateNew = tvCreateNew;
    this.tvDocDetails = tvDocDetails;
    this.tvDocLivecycle = tvDocLivecycle;
    this.tvDocName = tvDocName;
    this.tvDownload = tvDownload;
    this.tvEditProfile = tvEditProfile;
    this.tvEditProfile2 = tvEditProfile2;
    this.tvQuickActions = tvQuickActions;
    this.tvQuickActions2 = tvQuickActions2;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes it, with the fixed layout id, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_new_home, using the default component.
   */
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the cast to this type is
    // needed.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
