/*
 * Holds typed references to the two views of signed_document_success_dialog under a LinearLayout
 * root: the close image ivCross and the tvManageDoc text. bind finds each child by id and throws a
 * NullPointerException carrying the view's resource name if one is missing.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoren.R;

public final class SignedDocumentSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvManageDoc;

  private SignedDocumentSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCross, @NonNull TextView tvManageDoc) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvManageDoc = tvManageDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignedDocumentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignedDocumentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signed_document_success_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignedDocumentSuccessDialogBinding bind(@NonNull View rootView) {
    // id holds the view id being searched, so the exception names exactly the missing view.
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvManageDoc;
      TextView tvManageDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvManageDoc == null) {
        break missingId;
      }

      // Succeeds only when the root passed in is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new SignedDocumentSuccessDialogBinding((LinearLayout) rootView, ivCross, tvManageDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
