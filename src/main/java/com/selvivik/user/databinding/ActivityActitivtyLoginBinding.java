/*
 * A data-binding class for the login layout with one final field per view. Every inflate overload
 * ends in inflateInternal with R.layout.activity_actitivty__login, and every bind overload ends in
 * the base class's bind with that same layout. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass sets up the view fields through the
 * protected constructor.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityActitivtyLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnSignup;
    @NonNull
    public final EditText etLgMobile;
    @NonNull
    public final EditText etLgPassword;
    @NonNull
    public final MaterialButton submitLogin;
    @NonNull
    public final TextView txtForgotpass;
    @NonNull
    public final TextView txtRegister;
    /**
     * Only a subclass calls this; it passes the looked-up views, and each is stored unchanged.
     */
    protected ActivityActitivtyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnSignup
        , EditText etLgMobile
        , EditText etLgPassword
        , MaterialButton submitLogin
        , TextView txtForgotpass
        , TextView txtRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignup = btnSignup;
        this.etLgMobile = etLgMobile;
        this.etLgPassword = etLgPassword;
        this.submitLogin = submitLogin;
        this.txtForgotpass = txtForgotpass;
        this.txtRegister = txtRegister;
    }
    @NonNull
    public static ActivityActitivtyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActitivtyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; otherwise root supplies only the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActitivtyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the login layout and returns the binding typed to this class.
        return ViewDataBinding.<ActivityActitivtyLoginBinding>inflateInternal(inflater, R.layout.activity_actitivty__login, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityActitivtyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityActitivtyLoginBinding>inflateInternal(inflater, R.layout.activity_actitivty__login, null, false, component);
    }
    public static ActivityActitivtyLoginBinding bind(@NonNull View view) {
        // Binds views that are already inflated instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActitivtyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (ActivityActitivtyLoginBinding)bind(component, view, R.layout.activity_actitivty__login);
    }
}
