/*
 * Holds typed references to the 25 id-bearing views of fragment_type under a ScrollView root.
 * inflate inflates detached, attaches only when asked and then calls bind. bind finds each child by
 * id and throws a NullPointerException naming the first id it cannot find.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoren.R;

/**
 * Uses plain view binding: there are no dirty flags, variables or rebinds, only final view
 * references fixed when bind builds the object.
 */
public final class FragmentTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkBox3;

  /**
   * cvFont1 to cvFont6 are found only by id; nothing here checks where they sit in the layout.
   */
  @NonNull
  public final CardView cvFont1;

  @NonNull
  public final CardView cvFont2;

  @NonNull
  public final CardView cvFont3;

  @NonNull
  public final CardView cvFont4;

  @NonNull
  public final CardView cvFont5;

  @NonNull
  public final CardView cvFont6;

  @NonNull
  public final EditText etInitial;

  @NonNull
  public final LinearLayout llColour1;

  @NonNull
  public final LinearLayout llColour2;

  @NonNull
  public final LinearLayout llColour3;

  @NonNull
  public final LinearLayout llColour4;

  @NonNull
  public final TextView tvFontType;

  @NonNull
  public final TextView tvFontType2;

  @NonNull
  public final TextView tvFontType3;

  @NonNull
  public final TextView tvFontType4;

  @NonNull
  public final TextView tvFontType5;

  @NonNull
  public final TextView tvFontType6;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvInitialSign;

  @NonNull
  public final TextView tvSave;

  /**
   * vColour1 to vColour4 are typed as plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View vColour1;

  @NonNull
  public final View vColour2;

  @NonNull
  public final View vColour3;

  @NonNull
  public final View vColour4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTypeBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkBox3,
      @NonNull CardView cvFont1, @NonNull CardView cvFont2, @NonNull CardView cvFont3,
      @NonNull CardView cvFont4, @NonNull CardView cvFont5, @NonNull CardView cvFont6,
      @NonNull EditText etInitial, @NonNull LinearLayout llColour1, @NonNull LinearLayout llColour2,
      @NonNull LinearLayout llColour3, @NonNull LinearLayout llColour4,
      @NonNull TextView tvFontType, @NonNull TextView tvFontType2, @NonNull TextView tvFontType3,
      @NonNull TextView tvFontType4, @NonNull TextView tvFontType5, @NonNull TextView tvFontType6,
      @NonNull TextView tvInitial, @NonNull TextView tvInitialSign, @NonNull TextView tvSave,
      @NonNull View vColour1, @NonNull View vColour2, @NonNull View vColour3,
      @NonNull View vColour4) {
    // Each field is final and set only here, so it keeps pointing at the view found by the bind
    // call that built this object.
    this.rootView = rootView;
    this.checkBox3 = checkBox3;
    this.cvFont1 = cvFont1;
    this.cvFont2 = cvFont2;
    this.cvFont3 = cvFont3;
    this.cvFont4 = cvFont4;
    this.cvFont5 = cvFont5;
    this.cvFont6 = cvFont6;
    this.etInitial = etInitial;
    this.llColour1 = llColour1;
    this.llColour2 = llColour2;
    this.llColour3 = llColour3;
    this.llColour4 = llColour4;
    this.tvFontType = tvFontType;
    this.tvFontType2 = tvFontType2;
    this.tvFontType3 = tvFontType3;
    this.tvFontType4 = tvFontType4;
    this.tvFontType5 = tvFontType5;
    this.tvFontType6 = tvFontType6;
    this.tvInitial = tvInitial;
    this.tvInitialSign = tvInitialSign;
    this.tvSave = tvSave;
    this.vColour1 = vColour1;
    this.vColour2 = vColour2;
    this.vColour3 = vColour3;
    this.vColour4 = vColour4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, not the parent,
    // which bind needs for its ScrollView cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_type, parent, false);
    // A true attachToParent needs a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not affect bind, which searches only below root.
    return bind(root);
  }

  /**
   * Ids are looked up in a fixed order and the first failure ends the search. Example: if
   * etInitial and tvSave are both absent, the seven lookups before etInitial succeed, the search
   * stops there and the message names only etInitial.
   */
  @NonNull
  public static FragmentTypeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // A break from this labelled block skips the return and falls through to the throw with id
    // still naming the failed lookup; reaching the end of the block means all 25 views were found.
    missingId: {
      // id is set before each lookup so that, after a break, it holds exactly the id that was not
      // found.
      id = R.id.checkBox3;
      // The generic result is cast to CheckBox on assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.cvFont1;
      CardView cvFont1 = ViewBindings.findChildViewById(rootView, id);
      if (cvFont1 == null) {
        break missingId;
      }

      id = R.id.cvFont2;
      CardView cvFont2 = ViewBindings.findChildViewById(rootView, id);
      if (cvFont2 == null) {
        break missingId;
      }

      id = R.id.cvFont3;
      CardView cvFont3 = ViewBindings.findChildViewById(rootView, id);
      if (cvFont3 == null) {
        break missingId;
      }

      id = R.id.cvFont4;
      CardView cvFont4 = ViewBindings.findChildViewById(rootView, id);
      if (cvFont4 == null) {
        break missingId;
      }

      id = R.id.cvFont5;
      CardView cvFont5 = ViewBindings.findChildViewById(rootView, id);
      if (cvFont5 == null) {
        break missingId;
      }

      id = R.id.cvFont6;
      CardView cvFont6 = ViewBindings.findChildViewById(rootView, id);
      if (cvFont6 == null) {
        break missingId;
      }

      // etInitial must be an EditText; a plain TextView under this id would pass the lookup and
      // then fail the assignment cast.
      id = R.id.etInitial;
      EditText etInitial = ViewBindings.findChildViewById(rootView, id);
      if (etInitial == null) {
        break missingId;
      }

      id = R.id.llColour1;
      LinearLayout llColour1 = ViewBindings.findChildViewById(rootView, id);
      if (llColour1 == null) {
        break missingId;
      }

      id = R.id.llColour2;
      LinearLayout llColour2 = ViewBindings.findChildViewById(rootView, id);
      if (llColour2 == null) {
        break missingId;
      }

      id = R.id.llColour3;
      LinearLayout llColour3 = ViewBindings.findChildViewById(rootView, id);
      if (llColour3 == null) {
        break missingId;
      }

      id = R.id.llColour4;
      LinearLayout llColour4 = ViewBindings.findChildViewById(rootView, id);
      if (llColour4 == null) {
        break missingId;
      }

      id = R.id.tvFontType;
      TextView tvFontType = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType == null) {
        break missingId;
      }

      id = R.id.tvFontType2;
      TextView tvFontType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType2 == null) {
        break missingId;
      }

      id = R.id.tvFontType3;
      TextView tvFontType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType3 == null) {
        break missingId;
      }

      id = R.id.tvFontType4;
      TextView tvFontType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType4 == null) {
        break missingId;
      }

      id = R.id.tvFontType5;
      TextView tvFontType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType5 == null) {
        break missingId;
      }

      id = R.id.tvFontType6;
      TextView tvFontType6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType6 == null) {
        break missingId;
      }

      // tvInitial and tvInitialSign are separate ids and separate lookups; either one missing
      // stops bind.
      id = R.id.tvInitial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tvInitialSign;
      TextView tvInitialSign = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialSign == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Being typed as View, this and the three lookups after it can only fail by being absent.
      id = R.id.vColour1;
      View vColour1 = ViewBindings.findChildViewById(rootView, id);
      if (vColour1 == null) {
        break missingId;
      }

      id = R.id.vColour2;
      View vColour2 = ViewBindings.findChildViewById(rootView, id);
      if (vColour2 == null) {
        break missingId;
      }

      id = R.id.vColour3;
      View vColour3 = ViewBindings.findChildViewById(rootView, id);
      if (vColour3 == null) {
        break missingId;
      }

      id = R.id.vColour4;
      View vColour4 = ViewBindings.findChildViewById(rootView, id);
      if (vColour4 == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups succeed, so a root that is not a ScrollView
      // fails here with ClassCastException rather than the missing-id error.
      return new FragmentTypeBinding((ScrollView) rootView, checkBox3, cvFont1, cvFont2, cvFont3,
          cvFont4, cvFont5, cvFont6, etInitial, llColour1, llColour2, llColour3, llColour4,
          tvFontType, tvFontType2, tvFontType3, tvFontType4, tvFontType5, tvFontType6, tvInitial,
          tvInitialSign, tvSave, vColour1, vColour2, vColour3, vColour4);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
