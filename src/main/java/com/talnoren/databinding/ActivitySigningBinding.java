/*
 * Holds typed references to the activity_signing views under a LinearLayout root: the back button,
 * the document name, the change-name action, the document list, the page list, the page number and
 * the save button. bind returns the holder only if every child exists and otherwise throws, naming
 * the first id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoren.R;

public final class ActivitySigningBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView documentNameTv;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final RecyclerView documentsRecyclerView;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvSave;

  private ActivitySigningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView documentNameTv,
      @NonNull TextView tvChangeName,
      @NonNull RecyclerView documentsRecyclerView,
      @NonNull RecyclerView pdfRecyclerView,
      @NonNull TextView tvPageNumber,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.documentNameTv = documentNameTv;
    this.tvChangeName = tvChangeName;
    this.documentsRecyclerView = documentsRecyclerView;
    this.pdfRecyclerView = pdfRecyclerView;
    this.tvPageNumber = tvPageNumber;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from parent, then adds it by
    // hand only when asked. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigningBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it is the id that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. Lookups stop at the first missing view, so later ids are never
    // checked.
    missingId: {
      id = R.id.ivBack;
      // A null here means the view has no such child; for example, a layout without ivBack fails
      // on this first check and the message names ivBack.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.documentNameTv;
      TextView documentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (documentNameTv == null) {
        break missingId;
      }

      id = R.id.tvChangeName;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = R.id.documentsRecyclerView;
      RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pdfRecyclerView;
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ActivitySigningBinding((LinearLayout) rootView, ivBack, documentNameTv, tvChangeName, documentsRecyclerView, pdfRecyclerView, tvPageNumber, tvSave);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
