/*
 * Holds typed references to the field_properties_layout views: two TextViews and two LinearLayouts
 * under a ConstraintLayout root. Callers either inflate the layout or bind a view tree they
 * already have, and both paths end in bind. bind looks up each required child by id and builds the
 * holder only when all four are found. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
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

public final class FieldPropertiesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFieldPropertiesTxt;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final LinearLayout signatureFieldLayout;

  @NonNull
  public final LinearLayout tooltipLinearLayout;

  private FieldPropertiesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFieldPropertiesTxt, @NonNull TextView deleteTxt,
      @NonNull LinearLayout signatureFieldLayout, @NonNull LinearLayout tooltipLinearLayout) {
    this.rootView = rootView;
    this.addFieldPropertiesTxt = addFieldPropertiesTxt;
    this.deleteTxt = deleteTxt;
    this.signatureFieldLayout = signatureFieldLayout;
    this.tooltipLinearLayout = tooltipLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldPropertiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldPropertiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned root is the inflated view rather than
    // the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.field_properties_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldPropertiesLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // id is set before each lookup, so breaking out leaves it at the missing view; for example, if
    // deleteTxt is absent, id stays R.id.deleteTxt and the message names that resource.
    missingId: {
      id = R.id.addFieldPropertiesTxt;
      TextView addFieldPropertiesTxt = ViewBindings.findChildViewById(rootView, id);
      if (addFieldPropertiesTxt == null) {
        break missingId;
      }

      id = R.id.deleteTxt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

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

      // The cast requires the given root to be a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new FieldPropertiesLayoutBinding((ConstraintLayout) rootView, addFieldPropertiesTxt,
          deleteTxt, signatureFieldLayout, tooltipLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
