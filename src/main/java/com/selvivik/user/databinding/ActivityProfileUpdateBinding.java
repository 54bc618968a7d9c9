/*
 * Holds typed references to the eight id-bearing views of the activity_profile_update layout and
 * supplies the static factories that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_profile_update, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id. The library then builds the concrete
 * subclass for that layout, which fills the fields through the protected constructor. The fields
 * are final and set once, so they point at the views of the tree that existed when the binding was
 * made.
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

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityProfileUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editCityupdate;
    @NonNull
    public final TextInputEditText editEmailidupdate;
    @NonNull
    public final TextInputEditText editStateTxtupdate;
    @NonNull
    public final ImageView ivBackupdate;
    @NonNull
    public final TextInputLayout proMailupdate;
    @NonNull
    public final TextInputLayout tilStateupdate;
    @NonNull
    public final TextInputLayout tllCityupdate;
    @NonNull
    public final MaterialButton updateProfile;
    /**
     * Receives views the subclass has already found and cast. Each argument goes into the field of
     * the same name, so callers must follow this parameter order, not the order of the views in
     * the layout. _localFieldCount is passed straight to the base and gives how many observable
     * fields the subclass watches.
     */
    protected ActivityProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText editCityupdate
        , TextInputEditText editEmailidupdate
        , TextInputEditText editStateTxtupdate
        , ImageView ivBackupdate
        , TextInputLayout proMailupdate
        , TextInputLayout tilStateupdate
        , TextInputLayout tllCityupdate
        , MaterialButton updateProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCityupdate = editCityupdate;
        this.editEmailidupdate = editEmailidupdate;
        this.editStateTxtupdate = editStateTxtupdate;
        this.ivBackupdate = ivBackupdate;
        this.proMailupdate = proMailupdate;
        this.tilStateupdate = tilStateupdate;
        this.tllCityupdate = tllCityupdate;
        this.updateProfile = updateProfile;
    }
    @NonNull
    public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the view is not added anywhere. Its root
        // layout params are not resolved against a parent, and the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root's layout params are built from
        // that parent but the view is not added to it. With true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_update, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_update, null, false, component);
    }
    /**
     * Makes a binding for a view already inflated from activity_profile_update. The view must be
     * that layout's root, because the layout id passed on is what the library checks it against.
     */
    public static ActivityProfileUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProfileUpdateBinding)bind(component, view, R.layout.activity_profile_update);
    }
}
