/*
 * Typed access to eight views of the activity_my_downloads layout: three ImageViews, an EditText,
 * a Button, a RecyclerView and two LinearLayouts, with static factories that inflate or bind it.
 * Inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_my_downloads and
 * bind overloads in the base bind with that id. A subclass passes the found views once to the
 * protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Holds the 8 id-bearing views of R.layout.activity_my_downloads. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityMyDownloadsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView clearSearchImg;

  @NonNull
  public final EditText enterSearchEt;

  @NonNull
  public final Button myDownloadAddBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchIconLayout;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * backImg, clearSearchImg and searchImg share a type, as do searchIconLayout and searchLayout,
   * so a swap between them compiles; views must come in declaration order.
   */
  protected ActivityMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView clearSearchImg, EditText enterSearchEt, Button myDownloadAddBtn,
      RecyclerView recyclerView, LinearLayout searchIconLayout, ImageView searchImg,
      LinearLayout searchLayout) {
    // The local field count only sizes the base class's observer slots; the views are stored after
    // it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.clearSearchImg = clearSearchImg;
    this.enterSearchEt = enterSearchEt;
    this.myDownloadAddBtn = myDownloadAddBtn;
    this.recyclerView = recyclerView;
    this.searchIconLayout = searchIconLayout;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal unchanged; the overloads not marked
    // deprecated pass the default instead.
    return ViewDataBinding.<ActivityMyDownloadsBinding>inflateInternal(inflater, R.layout.activity_my_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityMyDownloadsBinding>inflateInternal(inflater, R.layout.activity_my_downloads, null, false, component);
  }

  public static ActivityMyDownloadsBinding bind(@NonNull View view) {
    // Unlike inflate, this works on a view that already exists, returning its binding or creating
    // one for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from activity_my_downloads.
    return (ActivityMyDownloadsBinding)bind(component, view, R.layout.activity_my_downloads);
  }
}
