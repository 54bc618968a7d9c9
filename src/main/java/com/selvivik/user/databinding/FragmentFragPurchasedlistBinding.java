/*
 * Binds the fragment_frag_purchasedlist layout, exposing its back ImageView ivBackPur and its
 * RecyclerView rvPurchased as final fields. It also supplies static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in the base bind with the same id. Each uses DataBindingUtil's default component when the
 * caller omits one. The concrete subclass finds the views and passes them to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

public abstract class FragmentFragPurchasedlistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackPur;
    @NonNull
    public final RecyclerView rvPurchased;
    /**
     * The subclass hands over views already found and cast, and _localFieldCount is forwarded
     * unchanged.
     */
    protected FragmentFragPurchasedlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBackPur, RecyclerView rvPurchased
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackPur = ivBackPur;
        this.rvPurchased = rvPurchased;
    }
    @NonNull
    public static FragmentFragPurchasedlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_* attributes yield no LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragPurchasedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is attached to root, but the returned binding still
        // wraps the inflated layout, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragPurchasedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragPurchasedlistBinding>inflateInternal(inflater, R.layout.fragment_frag_purchasedlist, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragPurchasedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragPurchasedlistBinding>inflateInternal(inflater, R.layout.fragment_frag_purchasedlist, null, false, component);
    }
    public static FragmentFragPurchasedlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragPurchasedlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_frag_purchasedlist, because the
        // layout id decides which binding class is built.
        return (FragmentFragPurchasedlistBinding)bind(component, view, R.layout.fragment_frag_purchasedlist);
    }
}
