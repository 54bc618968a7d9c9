/*
 * Exposes the single id-bearing view of the fragment_frag_coursecontent layout, a RecyclerView,
 * and provides static factories for the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_frag_coursecontent, and each bind
 * overload ends in ViewDataBinding.bind with that id. The concrete subclass sets the final field
 * through the protected constructor.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

public abstract class FragmentFragCoursecontentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvVideolist;
    /**
     * Stores the RecyclerView found by the subclass. The int is passed to the base unchanged as
     * the number of observable fields to watch.
     */
    protected FragmentFragCoursecontentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvVideolist
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVideolist = rvVideolist;
    }
    @NonNull
    public static FragmentFragCoursecontentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment using the default component. The caller adds
        // getRoot() to the view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragCoursecontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragCoursecontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragCoursecontentBinding>inflateInternal(inflater, R.layout.fragment_frag_coursecontent, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragCoursecontentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragCoursecontentBinding>inflateInternal(inflater, R.layout.fragment_frag_coursecontent, null, false, component);
    }
    /**
     * Wraps an existing view inflated from fragment_frag_coursecontent. The library matches the
     * view against R.layout.fragment_frag_coursecontent, so the view must be that layout's root.
     */
    public static FragmentFragCoursecontentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragCoursecontentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFragCoursecontentBinding)bind(component, view, R.layout.fragment_frag_coursecontent);
    }
}
