/*
 * Exposes the three id-bearing views of the fragment_frag_coinhistory layout: a back image, a
 * RecyclerView and a money TextView. It also provides static factories that inflate or attach to
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_frag_coinhistory, and every bind overload ends in ViewDataBinding.bind. The
 * concrete subclass then fills the final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

public abstract class FragmentFragCoinhistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivcoinback;
    @NonNull
    public final RecyclerView rvListcoins;
    @NonNull
    public final TextView txtMoney;
    /**
     * Assigns each view to its same-named field. The order follows the parameter list, so
     * rvListcoins comes before txtMoney even though the layout lists them the other way round.
     */
    protected FragmentFragCoinhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivcoinback, RecyclerView rvListcoins, TextView txtMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivcoinback = ivcoinback;
        this.rvListcoins = rvListcoins;
        this.txtMoney = txtMoney;
    }
    @NonNull
    public static FragmentFragCoinhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root and attachToRoot false, the root layout params are taken from the
     * parent but the view is left for the caller to add. This is the form a container such as a
     * fragment usually needs.
     */
    @NonNull
    public static FragmentFragCoinhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragCoinhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragCoinhistoryBinding>inflateInternal(inflater, R.layout.fragment_frag_coinhistory, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragCoinhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragCoinhistoryBinding>inflateInternal(inflater, R.layout.fragment_frag_coinhistory, null, false, component);
    }
    /**
     * Attaches to a view already inflated from fragment_frag_coinhistory. The view must be that
     * layout's root, since R.layout.fragment_frag_coinhistory is what the library matches it
     * against.
     */
    public static FragmentFragCoinhistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragCoinhistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFragCoinhistoryBinding)bind(component, view, R.layout.fragment_frag_coinhistory);
    }
}
