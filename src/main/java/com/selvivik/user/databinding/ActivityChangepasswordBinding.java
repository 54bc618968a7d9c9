/*
 * Abstract binding for the change-password layout. It exposes the old, new and confirm password
 * edit fields, their TextInputLayout wrappers, a submit button and an image view as final fields,
 * which only the constructor sets. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity__changepassword layout. The bind overloads
 * wrap a view tree that has already been inflated. The overloads without a component argument fill
 * in DataBindingUtil's default component, so callers normally need only an inflater or a view.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnNewpass;
    @NonNull
    public final TextInputEditText etOldNewpassword;
    @NonNull
    public final TextInputEditText etOldNewpasswordc;
    @NonNull
    public final TextInputEditText etOldPassword;
    @NonNull
    public final ImageView ivChangepass;
    @NonNull
    public final TextInputLayout tilOldNewpassword;
    @NonNull
    public final TextInputLayout tilOldNewpasswordc;
    @NonNull
    public final TextInputLayout tilOldPassword;
    /**
     * The views are stored exactly as passed. A subclass must therefore supply them in this
     * parameter order, or fields end up holding the wrong views. A mismatched view type fails at
     * the subclass's cast instead.
     */
    protected ActivityChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnNewpass
        , TextInputEditText etOldNewpassword
        , TextInputEditText etOldNewpasswordc
        , TextInputEditText etOldPassword
        , ImageView ivChangepass
        , TextInputLayout tilOldNewpassword
        , TextInputLayout tilOldNewpasswordc
        , TextInputLayout tilOldPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewpass = btnNewpass;
        this.etOldNewpassword = etOldNewpassword;
        this.etOldNewpasswordc = etOldNewpasswordc;
        this.etOldPassword = etOldPassword;
        this.ivChangepass = ivChangepass;
        this.tilOldNewpassword = tilOldNewpassword;
        this.tilOldNewpasswordc = tilOldNewpasswordc;
        this.tilOldPassword = tilOldPassword;
    }
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument overload, which inflates with no parent
        // and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters. attachToRoot decides whether the inflated
        // tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths and bind use this same layout id. Changing it in only one place would
        // pair these fields with a different layout.
        return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity__changepassword, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a free-standing tree, for example one to
        // hand to setContentView.
        return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity__changepassword, null, false, component);
    }
    public static ActivityChangepasswordBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which concrete binding to create for this view. The
        // result is then narrowed to this type.
        return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity__changepassword);
    }
}
