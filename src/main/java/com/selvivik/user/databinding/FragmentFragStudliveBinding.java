/*
 * Exposes five views of the fragment_frag_studlive layout as final fields: a FloatingActionButton,
 * the back ImageView and three TextViews. It also provides static inflate and bind factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in the base bind with the same id. Both use DataBindingUtil's default
 * component when the caller passes none. The concrete subclass resolves the views and passes them
 * to the protected constructor.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvivik.user.R;

public abstract class FragmentFragStudliveBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton flotButton;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvLiveClasses;
    @NonNull
    public final TextView tvLiveMycourse;
    /**
     * Parameter order is fixed: the FloatingActionButton comes first, then ivBack, tvHome,
     * tvLiveClasses and tvLiveMycourse. A subclass must pass views in exactly this order, because
     * each field is assigned by position.
     */
    protected FragmentFragStudliveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton flotButton, ImageView ivBack, TextView tvHome, TextView tvLiveClasses, TextView tvLiveMycourse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flotButton = flotButton;
        this.ivBack = ivBack;
        this.tvHome = tvHome;
        this.tvLiveClasses = tvLiveClasses;
        this.tvLiveMycourse = tvLiveMycourse;
    }
    @NonNull
    public static FragmentFragStudliveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes get no LayoutParams from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragStudliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root, but the binding still belongs to the
        // inflated layout, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragStudliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragStudliveBinding>inflateInternal(inflater, R.layout.fragment_frag_studlive, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragStudliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragStudliveBinding>inflateInternal(inflater, R.layout.fragment_frag_studlive, null, false, component);
    }
    public static FragmentFragStudliveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragStudliveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding class is built, so this cast relies on view being
        // the root of fragment_frag_studlive.
        return (FragmentFragStudliveBinding)bind(component, view, R.layout.fragment_frag_studlive);
    }
}
