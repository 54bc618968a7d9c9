/*
 * Wraps the fragment_frag_noticeboard layout, exposing its contact ImageView and its RecyclerView
 * as final fields. It also provides static inflate and bind entry points. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id, and every bind overload reaches the
 * base bind with the same id. Both fill in DataBindingUtil's default component when none is given.
 * The concrete subclass resolves the views and passes them in through the protected constructor.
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

public abstract class FragmentFragNoticeboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivContact;
    @NonNull
    public final RecyclerView rvNotice;
    /**
     * Views come in already located and cast; _localFieldCount passes straight through to
     * ViewDataBinding.
     */
    protected FragmentFragNoticeboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivContact, RecyclerView rvNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContact = ivContact;
        this.rvNotice = rvNotice;
    }
    @NonNull
    public static FragmentFragNoticeboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes produce no LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragNoticeboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the tree is added to root, but the binding still refers to the
        // inflated layout, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragNoticeboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragNoticeboardBinding>inflateInternal(inflater, R.layout.fragment_frag_noticeboard, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragNoticeboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragNoticeboardBinding>inflateInternal(inflater, R.layout.fragment_frag_noticeboard, null, false, component);
    }
    public static FragmentFragNoticeboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragNoticeboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, so this cast expects view to be the root of
        // fragment_frag_noticeboard.
        return (FragmentFragNoticeboardBinding)bind(component, view, R.layout.fragment_frag_noticeboard);
    }
}
