/*
 * Holds typed references to the seventeen identified views of the home screen layout,
 * fragment_frag_home, each a final field set once by the constructor. The btn fields are
 * CardViews, ivNotification is a FrameLayout, carouselView is the app's own CarouselView and
 * profileImage a CircleImageView. The static inflate and bind factories all pass this layout id,
 * with the component defaulting to DataBindingUtil.getDefaultComponent(), and cast the result to
 * this type.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.selvivik.user.carouselview.CarouselView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentFragHomeBinding extends ViewDataBinding {
    /**
     * In this layout the top bar is a CardView.
     */
    @NonNull
    public final CardView appbarmain;
    /**
     * The btn fields are CardViews rather than buttons, so click listeners go on the card itself.
     */
    @NonNull
    public final CardView btnCourse;
    @NonNull
    public final CardView btnEbook;
    @NonNull
    public final CardView btnEnquiry;
    @NonNull
    public final CardView btnLiveclass;
    @NonNull
    public final CardView btnOnlinetest;
    @NonNull
    public final CardView btnQuize;
    /**
     * The app's own CarouselView type; its behaviour is set by the code that uses this binding.
     */
    @NonNull
    public final CarouselView carouselView;
    /**
     * Text view separate from ivNotification; any count shown in it must be set by the calling
     * code.
     */
    @NonNull
    public final TextView cartBadge;
    /**
     * A FrameLayout, not an ImageView, despite the iv prefix.
     */
    @NonNull
    public final FrameLayout ivNotification;
    /**
     * The four ll fields are LinearLayouts used as tappable rows or blocks; this class only holds
     * them.
     */
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llTelegram;
    @NonNull
    public final LinearLayout llWhatapp;
    @NonNull
    public final ImageView navviewOpt;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView studentName;
    /**
     * Parameters are in alphabetical order of field name; the subclass passes them by slot number,
     * so both lists must change together when a view is added or removed.
     */
    protected FragmentFragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView appbarmain, CardView btnCourse, CardView btnEbook, CardView btnEnquiry
        , CardView btnLiveclass, CardView btnOnlinetest, CardView btnQuize, CarouselView carouselView
        , TextView cartBadge, FrameLayout ivNotification, LinearLayout llCall, LinearLayout llNotice
        , LinearLayout llTelegram, LinearLayout llWhatapp, ImageView navviewOpt
        , CircleImageView profileImage, TextView studentName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarmain = appbarmain;
        this.btnCourse = btnCourse;
        this.btnEbook = btnEbook;
        this.btnEnquiry = btnEnquiry;
        this.btnLiveclass = btnLiveclass;
        this.btnOnlinetest = btnOnlinetest;
        this.btnQuize = btnQuize;
        this.carouselView = carouselView;
        this.cartBadge = cartBadge;
        this.ivNotification = ivNotification;
        this.llCall = llCall;
        this.llNotice = llNotice;
        this.llTelegram = llTelegram;
        this.llWhatapp = llWhatapp;
        this.navviewOpt = navviewOpt;
        this.profileImage = profileImage;
        this.studentName = studentName;
    }
    /**
     * Shortest overload: no parent, not attached, default component.
     */
    @NonNull
    public static FragmentFragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root gives layout parameters, and with attachToRoot true also receives the view, as with
     * LayoutInflater.
     */
    @NonNull
    public static FragmentFragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Ends in inflateInternal with this layout id, which decides which binding instance is built.
     */
    @NonNull
    @Deprecated
    public static FragmentFragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragHomeBinding>inflateInternal(inflater, R.layout.fragment_frag_home, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragHomeBinding>inflateInternal(inflater, R.layout.fragment_frag_home, null, false, component);
    }
    /**
     * For a view already inflated from fragment_frag_home; the layout id passed with it must
     * match.
     */
    public static FragmentFragHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for this layout id being a FragmentFragHomeBinding.
        return (FragmentFragHomeBinding)bind(component, view, R.layout.fragment_frag_home);
    }
}
