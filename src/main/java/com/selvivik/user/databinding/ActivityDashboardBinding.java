/*
 * Abstract binding for the dashboard layout. It exposes the DrawerLayout, a content FrameLayout,
 * the user's profile image and the name and mobile texts as final fields. It also exposes one
 * TextView for each navigation entry: profile, purchased, history, download, tutorial, follow,
 * share, rate, contact, about, terms, privacy and logout. The constructor is the only place these
 * fields are set. Each static inflate overload ends in inflateInternal with the activity_dashboard
 * layout. The bind overloads wrap an existing tree. Overloads that take no component pass
 * DataBindingUtil's default.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvivik.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameAddmain;
    @NonNull
    public final CircleImageView ivUserprofile;
    @NonNull
    public final TextView txtNavAboutus;
    @NonNull
    public final TextView txtNavApptutorial;
    @NonNull
    public final TextView txtNavConishistory;
    @NonNull
    public final TextView txtNavContactus;
    @NonNull
    public final TextView txtNavDownload;
    @NonNull
    public final TextView txtNavFollowfb;
    @NonNull
    public final TextView txtNavLogout;
    @NonNull
    public final TextView txtNavPrivacy;
    @NonNull
    public final TextView txtNavProfile;
    @NonNull
    public final TextView txtNavPurchased;
    @NonNull
    public final TextView txtNavRate;
    @NonNull
    public final TextView txtNavShare;
    @NonNull
    public final TextView txtNavTerms;
    @NonNull
    public final TextView txtUsermobile;
    @NonNull
    public final TextView txtUsername;
    /**
     * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
     * in this exact position, because each one is stored unchanged.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , FrameLayout frameAddmain
        , CircleImageView ivUserprofile
        , TextView txtNavAboutus
        , TextView txtNavApptutorial
        , TextView txtNavConishistory
        , TextView txtNavContactus
        , TextView txtNavDownload
        , TextView txtNavFollowfb
        , TextView txtNavLogout
        , TextView txtNavPrivacy
        , TextView txtNavProfile
        , TextView txtNavPurchased
        , TextView txtNavRate
        , TextView txtNavShare
        , TextView txtNavTerms
        , TextView txtUsermobile
        , TextView txtUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.frameAddmain = frameAddmain;
        this.ivUserprofile = ivUserprofile;
        this.txtNavAboutus = txtNavAboutus;
        this.txtNavApptutorial = txtNavApptutorial;
        this.txtNavConishistory = txtNavConishistory;
        this.txtNavContactus = txtNavContactus;
        this.txtNavDownload = txtNavDownload;
        this.txtNavFollowfb = txtNavFollowfb;
        this.txtNavLogout = txtNavLogout;
        this.txtNavPrivacy = txtNavPrivacy;
        this.txtNavProfile = txtNavProfile;
        this.txtNavPurchased = txtNavPurchased;
        this.txtNavRate = txtNavRate;
        this.txtNavShare = txtNavShare;
        this.txtNavTerms = txtNavTerms;
        this.txtUsermobile = txtUsermobile;
        this.txtUsername = txtUsername;
    }
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout parameters. attachToRoot decides whether the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths and bind share this layout id, so they must be changed together.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree, for example for
        // setContentView.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }
    public static ActivityDashboardBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind chooses the concrete binding for this layout id, and the result is cast to
        // this type.
        return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
    }
}
