/*
 * Holds typed references to the field_properties_signing_layout views under a ConstraintLayout
 * root: two LinearLayouts plus the tvChangeName and tvChangeSign TextViews. Both inflate overloads
 * create the layout detached and add it to the parent only on request, then hand it to bind. bind
 * resolves the four children in a fixed order. It returns the holder only if every child exists
 * and otherwise throws, naming the first id that failed.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoren.R;

public final class FieldPropertiesSigningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout signatureFieldLayout;

  @NonNull
  public final LinearLayout tooltipLinearLayout;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final TextView tvChangeSign;

  private FieldPropertiesSigningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout signatureFieldLayout, @NonNull LinearLayout tooltipLinearLayout,
      @NonNull TextView tvChangeName, @NonNull TextView tvChangeSign) {
    this.rootView = rootView;
    this.signatureFieldLayout = signatureFieldLayout;
    this.tooltipLinearLayout = tooltipLinearLayout;
    this.tvChangeName = tvChangeName;
    this.tvChangeSign = tvChangeSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldPropertiesSigningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldPropertiesSigningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done separately so that the inflated view, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.field_properties_signing_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldPropertiesSigningLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Lookups run in field order and stop at the first missing view; if tvChangeName is absent,
    // tvChangeSign is never searched and id names tvChangeName.
    missingId: {
      id = R.id.signatureFieldLayout;
      LinearLayout signatureFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureFieldLayout == null) {
        break missingId;
      }

      id = R.id.tooltipLinearLayout;
      LinearLayout tooltipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvChangeName;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = R.id.tvChangeSign;
      TextView tvChangeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSign == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other type raises
      // ClassCastException.
      return new FieldPropertiesSigningLayoutBinding((ConstraintLayout) rootView,
          signatureFieldLayout, tooltipLinearLayout, tvChangeName, tvChangeSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
