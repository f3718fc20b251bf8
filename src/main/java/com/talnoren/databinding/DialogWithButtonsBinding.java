/*
 * Holds typed references to the 4 id-bearing views of dialog_with_buttons under a LinearLayout
 * root. inflate inflates detached, attaches only when asked and then calls bind. bind finds each
 * child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoren.R;

/**
 * Each instance wraps one inflated dialog_with_buttons tree. All five references are final and
 * fixed at construction.
 */
public final class DialogWithButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvRemove;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after it has found every child view.
   */
  private DialogWithButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull TextView tvMessage, @NonNull Button tvRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.tvMessage = tvMessage;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogWithButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped and the caller must attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent.
    // The addView below then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_with_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithButtonsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Any missing view leaves the labelled block with id still set. For example, if btnNo is found
    // but tvMessage is not, id is R.id.tvMessage and the exception names that id.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      Button tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four children are found. A rootView of
      // another type throws ClassCastException here.
      return new DialogWithButtonsBinding((LinearLayout) rootView, btnNo, tvMessage, tvRemove,
          tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
