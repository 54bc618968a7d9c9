/*
 * Gives typed access to the seven ID-bearing views of the demo live videos layout, including a
 * RecyclerView, two LinearLayouts and three TextViews, and offers factories that inflate that
 * layout or bind an existing view of it. The factories all reach ViewDataBinding with this
 * layout's ID, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

public abstract class FragmentFragDemolivevideosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmaeBelow;

  @NonNull
  public final LinearLayout llPaymnetmsg;

  @NonNull
  public final RecyclerView rvVideoclass;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final TextView txtBunnow;

  @NonNull
  public final TextView txtLiveclasstime;

  @NonNull
  public final TextView txtPaymentmsg;

  /**
   * Parameters follow the alphabetical order of the field names, so frmaeBelow comes first and
   * txtPaymentmsg last; the concrete class must pass the matching view for each.
   */
  protected FragmentFragDemolivevideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frmaeBelow, LinearLayout llPaymnetmsg,
      RecyclerView rvVideoclass, LinearLayout topview, TextView txtBunnow,
      TextView txtLiveclasstime, TextView txtPaymentmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmaeBelow = frmaeBelow;
    this.llPaymnetmsg = llPaymnetmsg;
    this.rvVideoclass = rvVideoclass;
    this.topview = topview;
    this.txtBunnow = txtBunnow;
    this.txtLiveclasstime = txtLiveclasstime;
    this.txtPaymentmsg = txtPaymentmsg;
  }

  @NonNull
  public static FragmentFragDemolivevideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragDemolivevideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree is added to root, while false
    // only borrows its layout parameters.
    return ViewDataBinding.<FragmentFragDemolivevideosBinding>inflateInternal(inflater, R.layout.fragment_frag_demolivevideos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragDemolivevideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragDemolivevideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentFragDemolivevideosBinding>inflateInternal(inflater, R.layout.fragment_frag_demolivevideos, null, false, component);
  }

  public static FragmentFragDemolivevideosBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragDemolivevideosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root; the base class resolves the binding class from the layout
    // ID before the cast.
    return (FragmentFragDemolivevideosBinding)bind(component, view, R.layout.fragment_frag_demolivevideos);
  }
}
