/*
 * Exposes the single list view of the course student layout, plus static factories that inflate
 * that layout or bind an existing view of it. Every path reaches ViewDataBinding with this layout
 * ID, and the overloads without a component supply DataBindingUtil's default one.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;

public abstract class FragmentFragCoursestudentBinding extends ViewDataBinding {
  @NonNull
  public final ListView listItem;

  /**
   * The list view must already come from the inflated tree; it is stored as is.
   */
  protected FragmentFragCoursestudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
  }

  @NonNull
  public static FragmentFragCoursestudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragCoursestudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; in either case a non-null root
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFragCoursestudentBinding>inflateInternal(inflater, R.layout.fragment_frag_coursestudent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragCoursestudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragCoursestudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentFragCoursestudentBinding>inflateInternal(inflater, R.layout.fragment_frag_coursestudent, null, false, component);
  }

  public static FragmentFragCoursestudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragCoursestudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid on the root view of this layout, since the cast trusts the binding found for this
    // layout ID.
    return (FragmentFragCoursestudentBinding)bind(component, view, R.layout.fragment_frag_coursestudent);
  }
}
