/*
 * Typed access to six views of the activity_company_list layout, among them a RecyclerView, two
 * ImageViews, two RelativeLayouts and a TextView, plus static factories that create or attach a
 * binding. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_company_list and each bind overload reaches the base bind with the same id. A
 * subclass supplies the found views once through the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Holds the 6 id-bearing views of R.layout.activity_company_list. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityCompanyListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView companyListRecyclerView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlRoot2;

  @NonNull
  public final TextView tvNewOk;

  /**
   * Arguments are taken in declaration order; ivCross and ivLogo share a type, as do rlRoot and
   * rlRoot2, so a caller that swaps either pair compiles but binds the wrong views.
   */
  protected ActivityCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView companyListRecyclerView, ImageView ivCross, ImageView ivLogo,
      RelativeLayout rlRoot, RelativeLayout rlRoot2, TextView tvNewOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyListRecyclerView = companyListRecyclerView;
    this.ivCross = ivCross;
    this.ivLogo = ivLogo;
    this.rlRoot = rlRoot;
    this.rlRoot2 = rlRoot2;
    this.tvNewOk = tvNewOk;
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyListBinding>inflateInternal(inflater, R.layout.activity_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityCompanyListBinding>inflateInternal(inflater, R.layout.activity_company_list, null, false, component);
  }

  public static ActivityCompanyListBinding bind(@NonNull View view) {
    // Unlike inflate, this works on a view that already exists, returning its binding or creating
    // one for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from activity_company_list.
    return (ActivityCompanyListBinding)bind(component, view, R.layout.activity_company_list);
  }
}
