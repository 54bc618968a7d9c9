/*
 * Holds the OTP screen's nine views as typed fields, namely a button, four EditTexts, a back
 * image, three TextViews, and creates bindings for layout activity__otp. The inflate overloads all
 * end in ViewDataBinding.inflateInternal. They fill in DataBindingUtil's default component when
 * none is given, and the one-argument form uses a null, unattached parent. The bind methods wrap
 * an inflated view, and the constructor stores each view once in a final field.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityOtpBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttBT;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView resendOtp;
    @NonNull
    public final TextView timers;
    @NonNull
    public final TextView txtMobile;
    /**
     * Parameters follow field-name order, so buttBT comes first although its slot in the
     * implementing class is the highest.
     */
    protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttBT
        , EditText editText1
        , EditText editText2
        , EditText editText3
        , EditText editText4
        , ImageView ivBack
        , TextView resendOtp
        , TextView timers
        , TextView txtMobile
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; it is
        // forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttBT = buttBT;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.ivBack = ivBack;
        this.resendOtp = resendOtp;
        this.timers = timers;
        this.txtMobile = txtMobile;
    }
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both root-taking overloads inflate R.layout.activity__otp here.
        return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity__otp, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach return a detached tree.
        return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity__otp, null, false, component);
    }
    public static ActivityOtpBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOtpBinding)bind(component, view, R.layout.activity__otp);
    }
}
