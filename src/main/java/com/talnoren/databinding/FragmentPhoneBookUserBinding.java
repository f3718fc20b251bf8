/*
 * Provides typed inflate and bind entry points for R.layout.fragment_phone_book_user and exposes
 * its search field and contacts list. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the fixed
 * layout id to ViewDataBinding. The Impl subclasses map searchEt to slot 1 and
 * contactsRecyclerView to slot 2, then pass the views into this constructor, where both fields are
 * set once.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Holds the 2 id-bearing views of R.layout.fragment_phone_book_user.
 */
public abstract class FragmentPhoneBookUserBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set from slot 2 of the mapped views.
   */
  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final EditText searchEt;

  /**
   * The list comes before the text field here although it sits in slot 2; the Impl subclasses pass
   * bindings[2] then bindings[1] to match, so reordering these parameters means reordering those
   * arguments.
   */
  protected FragmentPhoneBookUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactsRecyclerView, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRecyclerView = contactsRecyclerView;
    this.searchEt = searchEt;
  }

  @NonNull
  public static FragmentPhoneBookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneBookUserBinding>inflateInternal(inflater, R.layout.fragment_phone_book_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneBookUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPhoneBookUserBinding>inflateInternal(inflater, R.layout.fragment_phone_book_user, null, false, component);
  }

  public static FragmentPhoneBookUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBookUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneBookUserBinding)bind(component, view, R.layout.fragment_phone_book_user);
  }
}
