/*
 * Gives typed access to the two TextViews of the fragment_frag_mycourse layout, tvLiveclassMyclas
 * and tvNotesMyclas, and static factories that build the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload reaches the base bind
 * with the same id, using DataBindingUtil's default component when the caller passes none. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;

public abstract class FragmentFragMycourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLiveclassMyclas;
    @NonNull
    public final TextView tvNotesMyclas;
    /**
     * Both TextViews arrive already found and cast; the field count is forwarded to
     * ViewDataBinding as is.
     */
    protected FragmentFragMycourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLiveclassMyclas, TextView tvNotesMyclas
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveclassMyclas = tvLiveclassMyclas;
        this.tvNotesMyclas = tvNotesMyclas;
    }
    @NonNull
    public static FragmentFragMycourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragMycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree joins root, yet the binding returned is for
        // the inflated layout rather than root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragMycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragMycourseBinding>inflateInternal(inflater, R.layout.fragment_frag_mycourse, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragMycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragMycourseBinding>inflateInternal(inflater, R.layout.fragment_frag_mycourse, null, false, component);
    }
    public static FragmentFragMycourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragMycourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class is built, so the cast relies on view being the
        // root of fragment_frag_mycourse.
        return (FragmentFragMycourseBinding)bind(component, view, R.layout.fragment_frag_mycourse);
    }
}
