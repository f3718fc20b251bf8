/*
 * Exposes the five views of the alert_dialog layout as final fields and offers static factories
 * that inflate that layout or attach to one already inflated. Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.alert_dialog. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class AlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertTitle;
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView messageTv;
    @NonNull
    public final TextView textView2;
    /**
     * Views come in alphabetical order of field name, which is the order subclasses must pass them
     * in.
     */
    protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alertTitle, TextView button, ImageView imageView, TextView messageTv,
        TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitle = alertTitle;
        this.button = button;
        this.imageView = imageView;
        this.messageTv = messageTv;
        this.textView2 = textView2;
    }
    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout parameters; attachToRoot true also adds the inflated
        // tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, null, false, component);
    }
    /**
     * This binds a view that is already the root of an inflated alert_dialog layout, without
     * inflating anything.
     */
    public static AlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base result, and the layout id says which layout the view belongs
        // to.
        return (AlertDialogBinding)bind(component, view, R.layout.alert_dialog);
    }
}
