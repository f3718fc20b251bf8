/*
 * Gives typed access to the root RelativeLayout and four text views of the notification_list
 * layout. The inflate overloads create a fresh view tree, and bind attaches to a tree that is
 * already inflated. Either way ViewDataBinding constructs NotificationListBindingImpl, which sorts
 * the views into slots and passes them to the protected constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the five id-bearing views of R.layout.notification_list. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class NotificationListBinding extends ViewDataBinding {
  /**
   * In NotificationListBindingImpl this field is bindings[0], the layout's root view, so it is the
   * same object as the binding's root.
   */
  @NonNull
  public final RelativeLayout rlNotificationList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlNotificationList, TextView tvDate, TextView tvFirst, TextView tvName,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNotificationList = rlNotificationList;
    this.tvDate = tvDate;
    this.tvFirst = tvFirst;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False uses root only to resolve the root
    // element's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListBinding>inflateInternal(inflater, R.layout.notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<NotificationListBinding>inflateInternal(inflater, R.layout.notification_list, null, false, component);
  }

  public static NotificationListBinding bind(@NonNull View view) {
    // The view must be a notification_list root; a child view from inside the layout does not work
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from notification_list.
    return (NotificationListBinding)bind(component, view, R.layout.notification_list);
  }
}
