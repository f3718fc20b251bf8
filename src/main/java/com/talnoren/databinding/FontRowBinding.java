/*
 * Holds the single tvFontType TextView of the font_row layout, whose root is a RelativeLayout.
 * Inflating creates the view detached, attaches it only when asked and passes it to bind. bind
 * fails with a NullPointerException naming tvFontType if that child is missing.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoren.R;

public final class FontRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFontType;

  private FontRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFontType) {
    this.rootView = rootView;
    this.tvFontType = tvFontType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout params on the root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_row, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or adding the view throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontRowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // With one required view, reaching the code after this block always means tvFontType was
    // missing.
    missingId: {
      id = R.id.tvFontType;
      TextView tvFontType = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FontRowBinding((RelativeLayout) rootView, tvFontType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
