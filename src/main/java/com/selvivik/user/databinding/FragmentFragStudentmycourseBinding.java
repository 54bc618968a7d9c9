/*
 * Exposes the single RecyclerView of the fragment_frag_studentmycourse layout as a final field and
 * gives static ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the base bind
 * with the same id, using DataBindingUtil's default component when none is supplied. A concrete
 * subclass locates the list and passes it to the protected constructor.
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

public abstract class FragmentFragStudentmycourseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMycourselist;
    /**
     * The RecyclerView arrives already found and cast; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected FragmentFragStudentmycourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMycourselist
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMycourselist = rvMycourselist;
    }
    @NonNull
    public static FragmentFragStudentmycourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent container, the root's layout_* attributes are not turned into
        // LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragStudentmycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root, yet the binding returned refers to
        // the inflated layout, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragStudentmycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragStudentmycourseBinding>inflateInternal(inflater, R.layout.fragment_frag_studentmycourse, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragStudentmycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragStudentmycourseBinding>inflateInternal(inflater, R.layout.fragment_frag_studentmycourse, null, false, component);
    }
    public static FragmentFragStudentmycourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragStudentmycourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so this cast expects view to be the
        // root of fragment_frag_studentmycourse.
        return (FragmentFragStudentmycourseBinding)bind(component, view, R.layout.fragment_frag_studentmycourse);
    }
}
