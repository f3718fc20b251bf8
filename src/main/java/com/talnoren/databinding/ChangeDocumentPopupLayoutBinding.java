/*
 * Holds typed references to the 4 id-bearing views of change_document_popup_layout under a
 * LinearLayout root. inflate inflates detached, attaches only when asked and then calls bind. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoren.R;

/**
 * A view binding rather than a data binding: there are no dirty flags or rebinds, and every
 * reference is resolved once in bind.
 */
public final class ChangeDocumentPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout removeFileLayout;

  @NonNull
  public final TextView removeFileTv;

  @NonNull
  public final TextView replaceWithNewFileTv;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewId1;

  private ChangeDocumentPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout removeFileLayout, @NonNull TextView removeFileTv,
      @NonNull TextView replaceWithNewFileTv, @NonNull View viewId1) {
    this.rootView = rootView;
    this.removeFileLayout = removeFileLayout;
    this.removeFileTv = removeFileTv;
    this.replaceWithNewFileTv = replaceWithNewFileTv;
    this.viewId1 = viewId1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDocumentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDocumentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the layout's own root comes back instead of the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.change_document_popup_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDocumentPopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was missing.
    // For example, if removeFileTv is absent, id is R.id.removeFileTv when control reaches the
    // throw.
    missingId: {
      id = R.id.removeFileLayout;
      LinearLayout removeFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeFileLayout == null) {
        break missingId;
      }

      id = R.id.removeFileTv;
      TextView removeFileTv = ViewBindings.findChildViewById(rootView, id);
      if (removeFileTv == null) {
        break missingId;
      }

      id = R.id.replaceWithNewFileTv;
      TextView replaceWithNewFileTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceWithNewFileTv == null) {
        break missingId;
      }

      id = R.id.viewId1;
      View viewId1 = ViewBindings.findChildViewById(rootView, id);
      if (viewId1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new ChangeDocumentPopupLayoutBinding((LinearLayout) rootView, removeFileLayout,
          removeFileTv, replaceWithNewFileTv, viewId1);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
