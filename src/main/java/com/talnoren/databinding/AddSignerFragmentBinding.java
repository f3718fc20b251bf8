/*
 * Declares typed view references for the add_signer_fragment layout, together with factories that
 * inflate it or attach to an inflated tree. AddSignerFragmentBindingImpl and
 * AddSignerFragmentBindingLargeImpl, both in this document, fill the fields by constructor
 * position from their own id tables. Each of them passes null for views its layout lacks, so which
 * fields hold views depends on the subclass behind an instance. Factories without a component
 * argument use DataBindingUtil.getDefaultComponent(), and every factory names
 * R.layout.add_signer_fragment.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;
import com.talnoren.presentation.utils.SwitchButton;

/**
 * A field holds null whenever its subclass passes null. The Impl subclass does so for button3,
 * textView42 and textView48. The LargeImpl subclass does so for thirteen fields, among them
 * nextButton, saveButton, titleTv, searchView and existingSignerList. Code used with both layouts
 * must check those fields before use.
 */
public abstract class AddSignerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button addRecipientsBtn;
    @NonNull
    public final RecyclerView addSignerEmailRecyclerView;
    /**
     * This field is null under the LargeImpl subclass, whose table has no allViewsLayout id.
     */
    @NonNull
    public final ConstraintLayout allViewsLayout;
    @NonNull
    public final LinearLayout authencationLayout;
    @NonNull
    public final TextView authencationList;
    @NonNull
    public final ImageView backImg;
    /**
     * Only the LargeImpl subclass fills this field; it is null under AddSignerFragmentBindingImpl.
     */
    @NonNull
    public final Button button3;
    @NonNull
    public final ImageView crossImg;
    @NonNull
    public final EditText editTextEmailAddress;
    @NonNull
    public final RelativeLayout enableInPersonSigningLayout;
    @NonNull
    public final SwitchButton enableInPersonSignningSwitch;
    @NonNull
    public final SwitchButton enforceSigningSeqSwitchBtn;
    @NonNull
    public final RelativeLayout enforceSigningSequenceLayout;
    @NonNull
    public final RecyclerView existingSignerList;
    /**
     * Only AddSignerFragmentBindingImpl fills this field, from slot 3; it is null under the
     * LargeImpl subclass.
     */
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView noSignerAddedTv;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final AutoCompleteTextView searchView;
    @NonNull
    public final View templateView;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView42;
    /**
     * Like textView42, this field is set only by the LargeImpl subclass.
     */
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout toolbarLayoutSecond;
    @NonNull
    public final View viewId;
    @NonNull
    public final View viewId1;
    @NonNull
    public final View viewId2;
    /**
     * Parameters run in alphabetical order of field name, and subclasses pass views purely by
     * position. Adding a view therefore shifts every later argument in both subclass constructors.
     */
    protected AddSignerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addRecipientsBtn, RecyclerView addSignerEmailRecyclerView,
        ConstraintLayout allViewsLayout, LinearLayout authencationLayout,
        TextView authencationList, ImageView backImg, Button button3, ImageView crossImg,
        EditText editTextEmailAddress, RelativeLayout enableInPersonSigningLayout,
        SwitchButton enableInPersonSignningSwitch, SwitchButton enforceSigningSeqSwitchBtn,
        RelativeLayout enforceSigningSequenceLayout, RecyclerView existingSignerList,
        Button nextButton, TextView noSignerAddedTv, TextView saveButton,
        AutoCompleteTextView searchView, View templateView, TextView textView35, TextView textView37,
        TextView textView38, TextView textView40, TextView textView41, TextView textView42,
        TextView textView48, TextView titleTv, ConstraintLayout toolbarLayout,
        ConstraintLayout toolbarLayoutSecond, View viewId, View viewId1, View viewId2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecipientsBtn = addRecipientsBtn;
        this.addSignerEmailRecyclerView = addSignerEmailRecyclerView;
        this.allViewsLayout = allViewsLayout;
        this.authencationLayout = authencationLayout;
        this.authencationList = authencationList;
        this.backImg = backImg;
        this.button3 = button3;
        this.crossImg = crossImg;
        this.editTextEmailAddress = editTextEmailAddress;
        this.enableInPersonSigningLayout = enableInPersonSigningLayout;
        this.enableInPersonSignningSwitch = enableInPersonSignningSwitch;
        this.enforceSigningSeqSwitchBtn = enforceSigningSeqSwitchBtn;
        this.enforceSigningSequenceLayout = enforceSigningSequenceLayout;
        this.existingSignerList = existingSignerList;
        this.nextButton = nextButton;
        this.noSignerAddedTv = noSignerAddedTv;
        this.saveButton = saveButton;
        this.searchView = searchView;
        this.templateView = templateView;
        this.textView35 = textView35;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView48 = textView48;
        this.titleTv = titleTv;
        this.toolbarLayout = toolbarLayout;
        this.toolbarLayoutSecond = toolbarLayoutSecond;
        this.viewId = viewId;
        this.viewId1 = viewId1;
        this.viewId2 = viewId2;
    }
    @NonNull
    public static AddSignerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSignerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal does the inflation with the supplied component and hands back the
        // binding made for this layout; the type argument only sets the static return type.
        return ViewDataBinding.<AddSignerFragmentBinding>inflateInternal(inflater, R.layout.add_signer_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AddSignerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the returned root is detached and carries no
        // container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSignerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddSignerFragmentBinding>inflateInternal(inflater, R.layout.add_signer_fragment, null, false, component);
    }
    /**
     * Use this for a view that is already the root of an inflated add_signer_fragment layout; it
     * binds and does not inflate.
     */
    public static AddSignerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddSignerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names which layout the view comes from, and the cast narrows the
        // base-class result to this type.
        return (AddSignerFragmentBinding)bind(component, view, R.layout.add_signer_fragment);
    }
}
