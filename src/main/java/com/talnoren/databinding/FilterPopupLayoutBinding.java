/*
 * Holds typed references to the six views of filter_popup_layout under a ConstraintLayout root.
 * These are three ImageView and TextView pairs: aToZImageView with alphabeticallyTv, dateImageView
 * with dateModifiTv, and imageView14 with textView23. inflate always inflates detached, attaches
 * only when asked and then calls bind. bind finds each child by id and creates the holder only if
 * all six are present. If one is missing, bind throws a NullPointerException carrying that view's
 * resource name.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoren.R;

public final class FilterPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aToZImageView;

  @NonNull
  public final TextView alphabeticallyTv;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final TextView dateModifiTv;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView23;

  private FilterPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aToZImageView, @NonNull TextView alphabeticallyTv,
      @NonNull ImageView dateImageView, @NonNull TextView dateModifiTv,
      @NonNull ImageView imageView14, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.aToZImageView = aToZImageView;
    this.alphabeticallyTv = alphabeticallyTv;
    this.dateImageView = dateImageView;
    this.dateModifiTv = dateModifiTv;
    this.imageView14 = imageView14;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating, so the popup root itself is what gets bound and
    // returned.
    View root = inflater.inflate(R.layout.filter_popup_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // id always holds the id being searched, so when the block is left by break the exception
    // names exactly that view; for example, a missing dateModifiTv yields its name even though the
    // three earlier views were found.
    missingId: {
      id = R.id.aToZImageView;
      ImageView aToZImageView = ViewBindings.findChildViewById(rootView, id);
      if (aToZImageView == null) {
        break missingId;
      }

      id = R.id.alphabeticallyTv;
      TextView alphabeticallyTv = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticallyTv == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.dateModifiTv;
      TextView dateModifiTv = ViewBindings.findChildViewById(rootView, id);
      if (dateModifiTv == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Succeeds only when the root passed in is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FilterPopupLayoutBinding((ConstraintLayout) rootView, aToZImageView,
          alphabeticallyTv, dateImageView, dateModifiTv, imageView14, textView23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
