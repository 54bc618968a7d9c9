/*
 * Holds the forgot-password screen's button, mobile input and back image as typed fields, and
 * creates bindings for layout activity__forgot_password. The four inflate overloads converge on
 * ViewDataBinding.inflateInternal. The shorter ones supply DataBindingUtil's default component,
 * and the one-argument form also supplies a null parent with no attach. The two bind methods wrap
 * views that already exist, and the constructor sets each field once.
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

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnForgot;
    @NonNull
    public final EditText etForgotmobile;
    @NonNull
    public final ImageView ivBack;
    /**
     * The views arrive already cast by the subclass; this constructor only stores them.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnForgot
        , EditText etForgotmobile
        , ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgot = btnForgot;
        this.etForgotmobile = etForgotmobile;
        this.ivBack = ivBack;
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root only shapes
     * its layout parameters.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both root-taking overloads end here, so the layout resource named here decides what they
        // inflate.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity__forgot_password, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters on the root element cannot be resolved against a
        // container.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity__forgot_password, null, false, component);
    }
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        // The default component is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity__forgot_password);
    }
}
