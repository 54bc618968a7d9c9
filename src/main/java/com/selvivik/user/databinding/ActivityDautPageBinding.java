/*
 * Abstract binding for the doubts page layout. It exposes an ask button, a back image and two
 * RecyclerViews, one for the doubts list and one for subjects, as final fields that only the
 * constructor sets. The inflate overloads end in inflateInternal with the activity_daut_page
 * layout. The bind overloads wrap an existing tree. Overloads without a component use
 * DataBindingUtil's default.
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
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDautPageBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAskDauts;
    @NonNull
    public final ImageView ivBackMydoubts;
    @NonNull
    public final RecyclerView rvDoubtslist;
    @NonNull
    public final RecyclerView rvMydautssubj;
    /**
     * Views are stored as passed, so a subclass must keep this parameter order. Note that
     * rvDoubtslist comes before rvMydautssubj here.
     */
    protected ActivityDautPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnAskDauts
        , ImageView ivBackMydoubts
        , RecyclerView rvDoubtslist
        , RecyclerView rvMydautssubj
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAskDauts = btnAskDauts;
        this.ivBackMydoubts = ivBackMydoubts;
        this.rvDoubtslist = rvDoubtslist;
        this.rvMydautssubj = rvMydautssubj;
    }
    @NonNull
    public static ActivityDautPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDautPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters. attachToRoot decides whether the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDautPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout id is used by the other inflate overload and by bind, so they must
        // change together.
        return ViewDataBinding.<ActivityDautPageBinding>inflateInternal(inflater, R.layout.activity_daut_page, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityDautPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree.
        return ViewDataBinding.<ActivityDautPageBinding>inflateInternal(inflater, R.layout.activity_daut_page, null, false, component);
    }
    public static ActivityDautPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDautPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind chooses the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityDautPageBinding)bind(component, view, R.layout.activity_daut_page);
    }
}
