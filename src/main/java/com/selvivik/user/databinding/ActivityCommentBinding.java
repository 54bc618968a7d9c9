/*
 * Abstract binding for the comment screen layout. It exposes a send button, a comment EditText, a
 * back image and the comment RecyclerView as final fields, which only the constructor sets. The
 * inflate overloads resolve to inflateInternal with the activity_comment layout. The bind
 * overloads wrap a tree that is already inflated. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCommentsend;
    @NonNull
    public final EditText etCommentbox;
    @NonNull
    public final ImageView ivBackComments;
    @NonNull
    public final RecyclerView rvCommentList;
    /**
     * Each view is kept as passed, so a subclass must pass them in this parameter order.
     */
    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnCommentsend
        , EditText etCommentbox
        , ImageView ivBackComments
        , RecyclerView rvCommentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommentsend = btnCommentsend;
        this.etCommentbox = etCommentbox;
        this.ivBackComments = ivBackComments;
        this.rvCommentList = rvCommentList;
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout parameters. attachToRoot controls whether the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id must stay the same as the one used by the other inflate overload and by
        // bind.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
    }
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding for this layout id, and the result is narrowed to this
        // type.
        return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
    }
}
