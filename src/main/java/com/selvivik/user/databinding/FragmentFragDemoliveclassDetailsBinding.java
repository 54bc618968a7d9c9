/*
 * Holds references to the seven ID-bearing views of the demo live class details layout, among them
 * a MaterialCardView, a FrameLayout and three TextViews, along with factories that inflate the
 * layout or bind an existing view. All factories pass this layout's ID to ViewDataBinding, and
 * those without a component pass DataBindingUtil's default.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFragDemoliveclassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbarmain;

  @NonNull
  public final FrameLayout frameAdd;

  @NonNull
  public final MaterialCardView hearer;

  @NonNull
  public final ImageView ivBackdemovclass;

  @NonNull
  public final TextView tvLiveclass;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView txtName;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a caller must pass hearer
   * third and txtName last.
   */
  protected FragmentFragDemoliveclassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appbarmain, FrameLayout frameAdd,
      MaterialCardView hearer, ImageView ivBackdemovclass, TextView tvLiveclass, TextView tvNotes,
      TextView txtName) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarmain = appbarmain;
    this.frameAdd = frameAdd;
    this.hearer = hearer;
    this.ivBackdemovclass = ivBackdemovclass;
    this.tvLiveclass = tvLiveclass;
    this.tvNotes = tvNotes;
    this.txtName = txtName;
  }

  @NonNull
  public static FragmentFragDemoliveclassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragDemoliveclassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_frag_demoliveclass_details under root, adding the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFragDemoliveclassDetailsBinding>inflateInternal(inflater, R.layout.fragment_frag_demoliveclass_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragDemoliveclassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragDemoliveclassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container's layout parameters are applied; set them when adding the
    // view.
    return ViewDataBinding.<FragmentFragDemoliveclassDetailsBinding>inflateInternal(inflater, R.layout.fragment_frag_demoliveclass_details, null, false, component);
  }

  public static FragmentFragDemoliveclassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragDemoliveclassDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the base class finds for this layout ID, so pass only this layout's root
    // view.
    return (FragmentFragDemoliveclassDetailsBinding)bind(component, view, R.layout.fragment_frag_demoliveclass_details);
  }
}
