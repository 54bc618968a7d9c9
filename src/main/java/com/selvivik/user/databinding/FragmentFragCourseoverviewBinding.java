/*
 * Holds typed references to the twelve ID-bearing views of the course overview layout, plus static
 * factories that build an instance by inflating that layout or by wrapping a view already
 * inflated. Each factory funnels into ViewDataBinding's inflateInternal or bind with the same
 * layout resource, so the concrete binding that fills the fields is chosen from that layout ID.
 * The overloads without a component fetch DataBindingUtil's default component and pass it on.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

public abstract class FragmentFragCourseoverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView batchDescription;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView batchTeacher;

  @NonNull
  public final TextView batchTime;

  @NonNull
  public final TextView batchValidity;

  @NonNull
  public final LinearLayout cardFreevideo;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llDiscout;

  @NonNull
  public final RecyclerView rvFreevideo;

  @NonNull
  public final TextView txtActualprice;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPriceOff;

  /**
   * Takes each view already found in the inflated tree and stores it in its final field; the
   * parameters follow the alphabetical order of the field names, so a caller must pass
   * batchDescription first and txtPriceOff last.
   */
  protected FragmentFragCourseoverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batchDescription, TextView batchName, TextView batchTeacher,
      TextView batchTime, TextView batchValidity, LinearLayout cardFreevideo, ImageView ivThumb,
      LinearLayout llDiscout, RecyclerView rvFreevideo, TextView txtActualprice, TextView txtPay,
      TextView txtPriceOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchDescription = batchDescription;
    this.batchName = batchName;
    this.batchTeacher = batchTeacher;
    this.batchTime = batchTime;
    this.batchValidity = batchValidity;
    this.cardFreevideo = cardFreevideo;
    this.ivThumb = ivThumb;
    this.llDiscout = llDiscout;
    this.rvFreevideo = rvFreevideo;
    this.txtActualprice = txtActualprice;
    this.txtPay = txtPay;
    this.txtPriceOff = txtPriceOff;
  }

  @NonNull
  public static FragmentFragCourseoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragCourseoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<FragmentFragCourseoverviewBinding>inflateInternal(inflater, R.layout.fragment_frag_courseoverview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragCourseoverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragCourseoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentFragCourseoverviewBinding>inflateInternal(inflater, R.layout.fragment_frag_courseoverview, null, false, component);
  }

  public static FragmentFragCourseoverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragCourseoverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the base bind looks the binding up
    // by this layout ID.
    return (FragmentFragCourseoverviewBinding)bind(component, view, R.layout.fragment_frag_courseoverview);
  }
}
