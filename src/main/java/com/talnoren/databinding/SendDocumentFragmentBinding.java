/*
 * Exposes the eight id-bearing views of send_document_fragment to callers, among them two EditText
 * fields, two buttons and a Spinner, and offers the factory methods that produce the binding. The
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads reach the base lookup. DataBindingUtil.getDefaultComponent() is used when no component
 * is given. A concrete subclass casts the mapped views and passes them to the protected
 * constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the eight id-bearing views of R.layout.send_document_fragment. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class SendDocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final EditText editTextSubject;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Spinner selectEmailTemplateSpinner;

  @NonNull
  public final TextView selectEmailTemplateTv;

  @NonNull
  public final Button sendDocumentBtn;

  @NonNull
  public final TextView sendTitleTv;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected SendDocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, EditText editTextContent, EditText editTextSubject, Button saveBtn,
      Spinner selectEmailTemplateSpinner, TextView selectEmailTemplateTv, Button sendDocumentBtn,
      TextView sendTitleTv) {
    // Fields are assigned only after the base constructor returns, so they are null during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editTextContent = editTextContent;
    this.editTextSubject = editTextSubject;
    this.saveBtn = saveBtn;
    this.selectEmailTemplateSpinner = selectEmailTemplateSpinner;
    this.selectEmailTemplateTv = selectEmailTemplateTv;
    this.sendDocumentBtn = sendDocumentBtn;
    this.sendTitleTv = sendTitleTv;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters
   * and leaves the view detached.
   */
  @NonNull
  public static SendDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendDocumentFragmentBinding>inflateInternal(inflater, R.layout.send_document_fragment, root, attachToRoot, component);
  }

  /**
   * Null parent and false: the view is returned unattached, without parent layout parameters.
   */
  @NonNull
  public static SendDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout and null parent as the one-argument form, but with the caller's component instead
   * of the default.
   */
  @NonNull
  @Deprecated
  public static SendDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendDocumentFragmentBinding>inflateInternal(inflater, R.layout.send_document_fragment, null, false, component);
  }

  /**
   * Returns a binding over an existing view of this layout instead of inflating a new one.
   */
  public static SendDocumentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendDocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from send_document_fragment.
    return (SendDocumentFragmentBinding)bind(component, view, R.layout.send_document_fragment);
  }
}
