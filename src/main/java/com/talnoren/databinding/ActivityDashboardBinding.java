/*
 * Typed access to the activity_dashboard layout: a DrawerLayout, a toolbar with its title and
 * three ImageViews, a bottom navigation view, and the binding of the included side drawer layout.
 * Static inflate overloads reach ViewDataBinding.inflateInternal with R.layout.activity_dashboard
 * and bind overloads reach the base bind with the same id. A subclass maps the view tree and hands
 * every view and the included binding to the protected constructor, which stores them once.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.talnoren.R;

/**
 * Holds the 7 id-bearing views of R.layout.activity_dashboard and the binding of its included
 * side_drawer_layout (includeSideDrawer). Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class ActivityDashboardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ImageView createImgBtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A whole nested binding rather than a view, so its own fields reach the views inside the
   * included layout.
   */
  @NonNull
  public final SideDrawerLayoutBinding includeSideDrawer;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Order matters: backImg, createImgBtn and menuImg are all ImageViews, so swapping two of them
   * compiles but wires the wrong views.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, BottomNavigationView bottomNavView, ImageView createImgBtn,
      DrawerLayout drawerLayout, SideDrawerLayoutBinding includeSideDrawer, ImageView menuImg,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bottomNavView = bottomNavView;
    this.createImgBtn = createImgBtn;
    this.drawerLayout = drawerLayout;
    this.includeSideDrawer = includeSideDrawer;
    this.menuImg = menuImg;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Unlike inflate, this works on a view that already exists, returning its binding or creating
    // one for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from activity_dashboard.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
