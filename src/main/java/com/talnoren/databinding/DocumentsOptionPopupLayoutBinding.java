/*
 * Holds typed references to the 2 id-bearing views of documents_option_popup_layout under a
 * LinearLayout root. inflate inflates detached, attaches only when asked and then calls bind. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find.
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

public final class DocumentsOptionPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView sendSelectedTemplatesTv;

  private DocumentsOptionPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView sendSelectedTemplatesTv) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.sendSelectedTemplatesTv = sendSelectedTemplatesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsOptionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsOptionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.documents_option_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsOptionPopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.sendSelectedTemplatesTv;
      TextView sendSelectedTemplatesTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSelectedTemplatesTv == null) {
        break missingId;
      }

      return new DocumentsOptionPopupLayoutBinding((LinearLayout) rootView, imageIcon,
          sendSelectedTemplatesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
