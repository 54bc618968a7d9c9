/*
 * Abstract binding for the doubt submission layout. It exposes a submit button, the question
 * EditText, a back image, an image preview and the add-image and remove-image texts as final
 * fields, which only the constructor sets. The static inflate overloads resolve to inflateInternal
 * with the activity_doubtsubmit layout. The bind overloads wrap an already inflated tree. The
 * no-component forms use DataBindingUtil's default component.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;

public abstract class ActivityDoubtsubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoubtsubmit;

  @NonNull
  public final EditText etDoubtqus;

  @NonNull
  public final ImageView ivBackdoubt;

  @NonNull
  public final ImageView ivDoubtimg;

  @NonNull
  public final TextView txtAddimg;

  @NonNull
  public final TextView txtRemoveimg;

  /**
   * Each view is stored unchanged, so a subclass must supply them in this exact parameter order.
   */
  protected ActivityDoubtsubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDoubtsubmit, EditText etDoubtqus, ImageView ivBackdoubt, ImageView ivDoubtimg,
      TextView txtAddimg, TextView txtRemoveimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoubtsubmit = btnDoubtsubmit;
    this.etDoubtqus = etDoubtqus;
    this.ivBackdoubt = ivBackdoubt;
    this.ivDoubtimg = ivDoubtimg;
    this.txtAddimg = txtAddimg;
    this.txtRemoveimg = txtRemoveimg;
  }

  @NonNull
  public static ActivityDoubtsubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A non-null root supplies layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoubtsubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path and bind share this layout id.
    return ViewDataBinding.<ActivityDoubtsubmitBinding>inflateInternal(inflater, R.layout.activity_doubtsubmit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoubtsubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoubtsubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityDoubtsubmitBinding>inflateInternal(inflater, R.layout.activity_doubtsubmit, null, false, component);
  }

  public static ActivityDoubtsubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoubtsubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the concrete binding for this layout id, and the result is narrowed to
    // this type.
    return (ActivityDoubtsubmitBinding)bind(component, view, R.layout.activity_doubtsubmit);
  }
}
