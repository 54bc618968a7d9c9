/*
 * Holds typed references to the eleven id-bearing views of the activity_registration layout,
 * including several text fields, a check box, a button, a back image and a sign-in row. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_registration,
 * and each bind overload ends in ViewDataBinding.bind with that same id. The concrete class the
 * library creates for the layout finds the views and hands them to the protected constructor,
 * which is the only place the final fields are set.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnRgSignin;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText etRgCity;
    @NonNull
    public final EditText etRgEmail;
    @NonNull
    public final EditText etRgMobile;
    @NonNull
    public final EditText etRgName;
    @NonNull
    public final EditText etRgPassword;
    @NonNull
    public final EditText etRgState;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MaterialButton submitRegistration;
    @NonNull
    public final TextView txtRgLogin;
    /**
     * Stores each view in the field of the same name. The subclass must pass the views in this
     * parameter order, which follows the field names rather than the layout, or views end up in
     * the wrong fields. The int is handed to the base as the count of watched observable fields.
     */
    protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnRgSignin
        , CheckBox checkBox
        , EditText etRgCity
        , EditText etRgEmail
        , EditText etRgMobile
        , EditText etRgName
        , EditText etRgPassword
        , EditText etRgState
        , ImageView ivBack
        , MaterialButton submitRegistration
        , TextView txtRgLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRgSignin = btnRgSignin;
        this.checkBox = checkBox;
        this.etRgCity = etRgCity;
        this.etRgEmail = etRgEmail;
        this.etRgMobile = etRgMobile;
        this.etRgName = etRgName;
        this.etRgPassword = etRgPassword;
        this.etRgState = etRgState;
        this.ivBack = ivBack;
        this.submitRegistration = submitRegistration;
        this.txtRgLogin = txtRgLogin;
    }
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, then looks up the default component. Whatever
        // DataBindingUtil holds as the default, including null, is passed on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent's layout params are applied but
        // the view stays detached. With true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
    }
    /**
     * Wraps an existing view that was inflated from activity_registration. The library checks the
     * view against R.layout.activity_registration, so the view must be the root of that layout.
     */
    public static ActivityRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
    }
}
