/*
 * The data-binding class for the profile layout, holding its two buttons, back icon, circular
 * profile picture and five text fields. Every inflate overload ends in inflateInternal with
 * R.layout.activity_activty_profile, and every bind overload ends in the base class's bind with
 * that same layout. The overloads without a component pass DataBindingUtil's default component.
 * The generated subclass supplies the views through the protected constructor.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityActivtyProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangepassword;

  @NonNull
  public final Button btnEditprofile;

  @NonNull
  public final ImageView ivBackprofile;

  @NonNull
  public final CircleImageView ivProfilepic;

  @NonNull
  public final TextView txtProcity;

  @NonNull
  public final TextView txtProemail;

  @NonNull
  public final TextView txtPromobile;

  @NonNull
  public final TextView txtProname;

  @NonNull
  public final TextView txtProstate;

  /**
   * Only a subclass calls this; each view it is given is stored unchanged in the matching final
   * field.
   */
  protected ActivityActivtyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangepassword, Button btnEditprofile,
      ImageView ivBackprofile, CircleImageView ivProfilepic, TextView txtProcity,
      TextView txtProemail, TextView txtPromobile, TextView txtProname, TextView txtProstate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangepassword = btnChangepassword;
    this.btnEditprofile = btnEditprofile;
    this.ivBackprofile = ivBackprofile;
    this.ivProfilepic = ivProfilepic;
    this.txtProcity = txtProcity;
    this.txtProemail = txtProemail;
    this.txtPromobile = txtPromobile;
    this.txtProname = txtProname;
    this.txtProstate = txtProstate;
  }

  @NonNull
  public static ActivityActivtyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component and defers to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivtyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only the layout params and the new tree stays
    // detached.
    return ViewDataBinding.<ActivityActivtyProfileBinding>inflateInternal(inflater, R.layout.activity_activty_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivtyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivtyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached anywhere.
    return ViewDataBinding.<ActivityActivtyProfileBinding>inflateInternal(inflater, R.layout.activity_activty_profile, null, false, component);
  }

  public static ActivityActivtyProfileBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivtyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same profile layout.
    return (ActivityActivtyProfileBinding)bind(component, view, R.layout.activity_activty_profile);
  }
}
