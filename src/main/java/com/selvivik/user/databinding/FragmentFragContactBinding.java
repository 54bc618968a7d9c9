/*
 * Exposes the three id-bearing views of the fragment_frag_contact layout: an image and two
 * LinearLayout rows. It also provides the static factories that create the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_frag_contact, and each
 * bind overload ends in ViewDataBinding.bind with that id. The concrete subclass sets the final
 * fields through the protected constructor.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;

public abstract class FragmentFragContactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivContact;
    @NonNull
    public final LinearLayout llMail;
    @NonNull
    public final LinearLayout llOne;
    /**
     * Stores each view in its same-named field. Callers must follow this parameter order, in which
     * llMail comes before llOne, even though llOne sits earlier in the layout's slot map.
     */
    protected FragmentFragContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivContact, LinearLayout llMail, LinearLayout llOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContact = ivContact;
        this.llMail = llMail;
        this.llOne = llOne;
    }
    @NonNull
    public static FragmentFragContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root and attachToRoot false, the parent's layout params are applied but the
     * view is not added. With true, it is attached to root.
     */
    @NonNull
    public static FragmentFragContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragContactBinding>inflateInternal(inflater, R.layout.fragment_frag_contact, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragContactBinding>inflateInternal(inflater, R.layout.fragment_frag_contact, null, false, component);
    }
    /**
     * Builds a binding over an existing view inflated from fragment_frag_contact. The view must be
     * that layout's root for the library's layout check to succeed.
     */
    public static FragmentFragContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFragContactBinding)bind(component, view, R.layout.fragment_frag_contact);
    }
}
