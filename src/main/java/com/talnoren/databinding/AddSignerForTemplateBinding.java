/*
 * Holds typed references to the views of the add_signer_for_template layout, plus static factories
 * that inflate that layout or attach to one already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.add_signer_for_template. The resulting
 * concrete subclass fills the final fields once through the protected constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

public abstract class AddSignerForTemplateBinding extends ViewDataBinding {
    @NonNull
    public final Button addRecipientsBtn;
    @NonNull
    public final RecyclerView addSignerEmailRecyclerView;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageView crossImg;
    @NonNull
    public final EditText editTextEmailAddress;
    @NonNull
    public final RecyclerView existingSignerList;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView noSignerAddedTv;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout toolbarLayoutSecond;
    /**
     * Views arrive in alphabetical order of field name. _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass will watch.
     */
    protected AddSignerForTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addRecipientsBtn, RecyclerView addSignerEmailRecyclerView, ImageView backImg,
        ImageView crossImg, EditText editTextEmailAddress, RecyclerView existingSignerList,
        Button nextButton, TextView noSignerAddedTv, TextView saveButton, TextView textView40,
        TextView textView41, TextView textView48, ConstraintLayout toolbarLayout,
        ConstraintLayout toolbarLayoutSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecipientsBtn = addRecipientsBtn;
        this.addSignerEmailRecyclerView = addSignerEmailRecyclerView;
        this.backImg = backImg;
        this.crossImg = crossImg;
        this.editTextEmailAddress = editTextEmailAddress;
        this.existingSignerList = existingSignerList;
        this.nextButton = nextButton;
        this.noSignerAddedTv = noSignerAddedTv;
        this.saveButton = saveButton;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView48 = textView48;
        this.toolbarLayout = toolbarLayout;
        this.toolbarLayoutSecond = toolbarLayoutSecond;
    }
    @NonNull
    public static AddSignerForTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated root take layout parameters from that container;
        // attachToRoot true also adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSignerForTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns its binding;
        // the type argument only fixes the static return type.
        return ViewDataBinding.<AddSignerForTemplateBinding>inflateInternal(inflater, R.layout.add_signer_for_template, root, attachToRoot, component);
    }
    @NonNull
    public static AddSignerForTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left detached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSignerForTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddSignerForTemplateBinding>inflateInternal(inflater, R.layout.add_signer_for_template, null, false, component);
    }
    /**
     * Use this on a view that is already the root of this layout; nothing is inflated.
     */
    public static AddSignerForTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddSignerForTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view must come from, and the cast relies on
        // the returned binding belonging to that layout.
        return (AddSignerForTemplateBinding)bind(component, view, R.layout.add_signer_for_template);
    }
}
