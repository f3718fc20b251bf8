/*
 * Gives typed access to the views of the alert_dialog_send_documents layout through the data
 * binding library. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload ends in ViewDataBinding.bind. The overloads without a component fill
 * one in from DataBindingUtil.getDefaultComponent(). A concrete subclass is what the library
 * returns, and that subclass hands the four views to the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the 4 id-bearing views of R.layout.alert_dialog_send_documents. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class AlertDialogSendDocumentsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTv;

  protected AlertDialogSendDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTitle, TextView button, ImageView imageView, TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.button = button;
    this.imageView = imageView;
    this.messageTv = messageTv;
  }

  @NonNull
  public static AlertDialogSendDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogSendDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflater ignores attachToRoot, and the inflated root gets no layout
    // params derived from a parent.
    return ViewDataBinding.<AlertDialogSendDocumentsBinding>inflateInternal(inflater, R.layout.alert_dialog_send_documents, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogSendDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogSendDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogSendDocumentsBinding>inflateInternal(inflater, R.layout.alert_dialog_send_documents, null, false, component);
  }

  public static AlertDialogSendDocumentsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogSendDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from alert_dialog_send_documents.
    return (AlertDialogSendDocumentsBinding)bind(component, view, R.layout.alert_dialog_send_documents);
  }
}
