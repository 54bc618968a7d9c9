/*
 * Holds the six ID-bearing views of the details layout, among them an AppCompatButton, a TabLayout
 * and a ViewPager, with factories that inflate that layout or bind an existing view. All routes
 * pass this layout's ID to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvivik.user.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFragDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton butCourse;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters come in alphabetical field order, from butCourse to viewpager; each view must
   * already be found in the inflated tree.
   */
  protected FragmentFragDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton butCourse, CardView card, ImageView ivBack,
      TabLayout tabLayout, TextView txtName, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCourse = butCourse;
    this.card = card;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.txtName = txtName;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFragDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only lends layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<FragmentFragDetailsBinding>inflateInternal(inflater, R.layout.fragment_frag_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller adds binding.getRoot() where needed.
    return ViewDataBinding.<FragmentFragDetailsBinding>inflateInternal(inflater, R.layout.fragment_frag_details, null, false, component);
  }

  public static FragmentFragDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects this layout's root view, since the cast relies on the base class picking the binding
    // for this layout ID.
    return (FragmentFragDetailsBinding)bind(component, view, R.layout.fragment_frag_details);
  }
}
