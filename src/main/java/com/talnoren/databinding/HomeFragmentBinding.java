/*
 * Gives typed access to the home_fragment layout's four CardViews and four TextViews, named in
 * pairs as waiting, sent, draft and completed. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.home_fragment. The overloads without a
 * component supply DataBindingUtil's default. HomeFragmentBindingImpl and
 * HomeFragmentBindingLargeImpl both pass the views from slots 7, 5, 3, 1, 8, 6, 4, 2 into the
 * protected constructor, so callers see one type whichever subclass was built.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the eight id-bearing views of R.layout.home_fragment. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Filled from slot 7 of the mapBindings array in both subclasses.
   */
  @NonNull
  public final CardView cardViewComplete;

  @NonNull
  public final CardView cardViewDraft;

  @NonNull
  public final CardView cardViewSent;

  @NonNull
  public final CardView cardViewWaiting;

  /**
   * Text fields come from slots 8, 6, 4 and 2, each one past the slot of its card.
   */
  @NonNull
  public final TextView completedTextValue;

  @NonNull
  public final TextView draftTextValue;

  @NonNull
  public final TextView sentTextValue;

  @NonNull
  public final TextView waitingTextValue;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewComplete, CardView cardViewDraft, CardView cardViewSent,
      CardView cardViewWaiting, TextView completedTextValue, TextView draftTextValue,
      TextView sentTextValue, TextView waitingTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list; swapping two parameters of the same type would still
    // compile but would put the wrong view in a field.
    this.cardViewComplete = cardViewComplete;
    this.cardViewDraft = cardViewDraft;
    this.cardViewSent = cardViewSent;
    this.cardViewWaiting = cardViewWaiting;
    this.completedTextValue = completedTextValue;
    this.draftTextValue = draftTextValue;
    this.sentTextValue = sentTextValue;
    this.waitingTextValue = waitingTextValue;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached; the caller adds it to a parent if needed.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
