/*
 * Exposes the back ImageView and the RecyclerView of the fragment_frag_courselist layout as typed
 * final fields, and offers static ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the base bind
 * with the same id, using DataBindingUtil's default component when the caller gives none. A
 * concrete subclass finds the views and passes them to the protected constructor.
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

public abstract class FragmentFragCourselistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvSubcourse;
    /**
     * The subclass passes views it has already located and cast; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentFragCourselistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, RecyclerView rvSubcourse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvSubcourse = rvSubcourse;
    }
    @NonNull
    public static FragmentFragCourselistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container turns the root's layout_* attributes into
        // LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragCourselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root, but the returned binding still
        // belongs to the inflated layout, not to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragCourselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragCourselistBinding>inflateInternal(inflater, R.layout.fragment_frag_courselist, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragCourselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragCourselistBinding>inflateInternal(inflater, R.layout.fragment_frag_courselist, null, false, component);
    }
    public static FragmentFragCourselistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragCourselistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFragCourselistBinding)bind(component, view, R.layout.fragment_frag_courselist);
    }
}
