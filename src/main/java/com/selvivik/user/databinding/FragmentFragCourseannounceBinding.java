/*
 * Exposes the single id-bearing view of the fragment_frag_courseannounce layout, a RecyclerView,
 * along with static factories for the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_frag_courseannounce, and every bind
 * overload ends in ViewDataBinding.bind. The concrete subclass stores the list in the final field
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

public abstract class FragmentFragCourseannounceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAnnouncement;
    /**
     * Takes the RecyclerView found by the subclass and stores it once. The int goes to the base as
     * the count of observable fields being watched, which the subclass passes as 0.
     */
    protected FragmentFragCourseannounceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvAnnouncement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAnnouncement = rvAnnouncement;
    }
    @NonNull
    public static FragmentFragCourseannounceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root and attachToRoot false, layout params come from the parent but the view
     * is returned unattached. This suits containers that add the view themselves.
     */
    @NonNull
    public static FragmentFragCourseannounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragCourseannounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragCourseannounceBinding>inflateInternal(inflater, R.layout.fragment_frag_courseannounce, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragCourseannounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragCourseannounceBinding>inflateInternal(inflater, R.layout.fragment_frag_courseannounce, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_frag_courseannounce. The view must be that
     * layout's root, since R.layout.fragment_frag_courseannounce is what the library checks it
     * against.
     */
    public static FragmentFragCourseannounceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragCourseannounceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFragCourseannounceBinding)bind(component, view, R.layout.fragment_frag_courseannounce);
    }
}
