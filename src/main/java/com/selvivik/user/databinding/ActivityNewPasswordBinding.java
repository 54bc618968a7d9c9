/*
 * Exposes the new-password screen's back image, two password inputs and update button as typed
 * fields, and creates bindings for layout activity__new_password. Inflation goes through
 * ViewDataBinding.inflateInternal. The shorter overloads fill in DataBindingUtil's default
 * component, and where no parent is given they pass null and no attach. bind wraps a view inflated
 * earlier. The fields are final and set once by the constructor.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText newPassConform;
    @NonNull
    public final MaterialButton newPassUpdate;
    @NonNull
    public final EditText rtNewPass;
    /**
     * Parameters follow field-name order, so the implementing class must pass the confirmation
     * field (slot 3) before rt_new_pass (slot 2).
     */
    protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , EditText newPassConform
        , MaterialButton newPassUpdate
        , EditText rtNewPass
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.newPassConform = newPassConform;
        this.newPassUpdate = newPassUpdate;
        this.rtNewPass = rtNewPass;
    }
    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the views to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity__new_password, with its double underscore, is the resource both
        // root-taking overloads inflate.
        return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity__new_password, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach leave the views detached for the caller to place.
        return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity__new_password, null, false, component);
    }
    public static ActivityNewPasswordBinding bind(@NonNull View view) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity__new_password);
    }
}
