/*
 * Gives typed, non-null handles to the two images and two text views of the
 * fragment_onboarding1_new layout. Each inflate or bind call goes to the ViewDataBinding base with
 * R.layout.fragment_onboarding1_new. A concrete subclass such as FragmentOnboarding1NewBindingImpl
 * then finds the four views and calls the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

public abstract class FragmentOnboarding1NewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Arguments follow the field names in alphabetical order. Swapping the two ImageViews or the two
   * TextViews would still compile but would bind the wrong view.
   */
  protected FragmentOnboarding1NewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView imageView3, TextView textView, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView4 = textView4;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static FragmentOnboarding1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboarding1NewBinding>inflateInternal(inflater, R.layout.fragment_onboarding1_new, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentOnboarding1NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboarding1NewBinding>inflateInternal(inflater, R.layout.fragment_onboarding1_new, null, false, component);
  }

  public static FragmentOnboarding1NewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboarding1NewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding for the layout id.
    return (FragmentOnboarding1NewBinding)bind(component, view, R.layout.fragment_onboarding1_new);
  }
}
