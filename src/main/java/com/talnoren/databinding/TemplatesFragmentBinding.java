/*
 * Exposes typed references to the views of the templates screen layout, which include a search
 * field, several image views, a button and a RecyclerView. It creates an instance either by
 * inflating R.layout.templates_fragment or by binding a view that was already inflated. All
 * inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads in
 * ViewDataBinding.bind, each with that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass built by the
 * data binding runtime, and it supplies the views to the constructor.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Holds the eleven id-bearing views of R.layout.templates_fragment. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class TemplatesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView clearSearchImg;

  @NonNull
  public final EditText enterSearchEt;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final ImageView menuMoreImg;

  @NonNull
  public final TextView noTemplateMessageTv;

  @NonNull
  public final LinearLayout searchIconLayout;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Button sendSelectedTempBtn;

  @NonNull
  public final RecyclerView templatesRecyclerView;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected TemplatesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView clearSearchImg, EditText enterSearchEt, ImageView filterImg,
      ImageView menuMoreImg, TextView noTemplateMessageTv, LinearLayout searchIconLayout,
      ImageView searchImg, LinearLayout searchLayout, Button sendSelectedTempBtn,
      RecyclerView templatesRecyclerView) {
    // Base setup comes first. Each assignment after it copies the matching parameter as given, and
    // the @NonNull annotations are not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clearSearchImg = clearSearchImg;
    this.enterSearchEt = enterSearchEt;
    this.filterImg = filterImg;
    this.menuMoreImg = menuMoreImg;
    this.noTemplateMessageTv = noTemplateMessageTv;
    this.searchIconLayout = searchIconLayout;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
    this.sendSelectedTempBtn = sendSelectedTempBtn;
    this.templatesRecyclerView = templatesRecyclerView;
  }

  @NonNull
  public static TemplatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload directly below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<TemplatesFragmentBinding>inflateInternal(inflater, R.layout.templates_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the layout root comes back unattached and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<TemplatesFragmentBinding>inflateInternal(inflater, R.layout.templates_fragment, null, false, component);
  }

  public static TemplatesFragmentBinding bind(@NonNull View view) {
    // Only the default component is added here; the overload below calls ViewDataBinding.bind and
    // casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from templates_fragment.
    return (TemplatesFragmentBinding)bind(component, view, R.layout.templates_fragment);
  }
}
