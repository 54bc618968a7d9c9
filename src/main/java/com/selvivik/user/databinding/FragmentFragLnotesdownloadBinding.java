/*
 * Holds the single RecyclerView of the fragment_frag_lnotesdownload layout and one bindable
 * variable, notspdf, typed as the fragment Frag_DemoNotes. The getter reads the stored value, and
 * the setter is left abstract for a subclass to implement. The static inflate and bind factories
 * work as for the other bindings, passing this layout id and defaulting to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.fragment.Frag_DemoNotes;

public abstract class FragmentFragLnotesdownloadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNotspdf;
    /**
     * Backing value for the notspdf variable; it is protected so the subclass setter can store
     * into it, and it stays null until set.
     */
    @Bindable
    protected Frag_DemoNotes mNotspdf;
    protected FragmentFragLnotesdownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvNotspdf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotspdf = rvNotspdf;
    }
    /**
     * Abstract, so whether setting the value triggers a rebind depends on the subclass.
     */
    public abstract void setNotspdf(@Nullable Frag_DemoNotes notspdf);
    @Nullable
    public Frag_DemoNotes getNotspdf() {
        return mNotspdf;
    }
    /**
     * No parent, not attached, default component.
     */
    @NonNull
    public static FragmentFragLnotesdownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragLnotesdownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFragLnotesdownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragLnotesdownloadBinding>inflateInternal(inflater, R.layout.fragment_frag_lnotesdownload, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragLnotesdownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragLnotesdownloadBinding>inflateInternal(inflater, R.layout.fragment_frag_lnotesdownload, null, false, component);
    }
    /**
     * The view must be the root of this layout, because this layout id is passed along with it.
     */
    public static FragmentFragLnotesdownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragLnotesdownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFragLnotesdownloadBinding)bind(component, view, R.layout.fragment_frag_lnotesdownload);
    }
}
