/*
 * Holds typed references to every view with an id in the enquiry form layout,
 * fragment_frag_enquiry_from. This covers the input layouts and their edit fields, two radio
 * buttons, images, text views and a submit button. Each field is final and set once by the
 * constructor, so the set of views is fixed for the life of the binding. The static inflate and
 * bind factories all end in inflateInternal or bind with this layout id. The component defaults to
 * DataBindingUtil.getDefaultComponent(), and the returned binding is cast to this type.
 */
package com.selvivik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFragEnquiryFromBinding extends ViewDataBinding {
    /**
     * Unlike most views here, this top bar is a RelativeLayout, not an input.
     */
    @NonNull
    public final RelativeLayout appbarmain;
    @NonNull
    public final AppCompatButton btnEnquirysubmit;
    @NonNull
    public final TextInputEditText editAltmobile;
    @NonNull
    public final TextInputEditText editCoursename;
    @NonNull
    public final TextInputEditText editDob;
    @NonNull
    public final TextInputEditText editFathername;
    @NonNull
    public final TextInputEditText editLastinstitiution;
    @NonNull
    public final TextInputEditText editLastqualification;
    @NonNull
    public final TextInputEditText editLocaladdress;
    @NonNull
    public final TextInputEditText editMobile;
    @NonNull
    public final TextInputEditText editName;
    @NonNull
    public final TextInputEditText editPeraddress;
    @NonNull
    public final TextInputEditText editReview;
    /**
     * Image view in the top bar area; click handling, if any, must be attached by the code that
     * uses this binding.
     */
    @NonNull
    public final ImageView ivBackenquiry;
    /**
     * The two radio buttons are separate fields; whether they form a group depends on the layout,
     * not on this class.
     */
    @NonNull
    public final RadioButton rvOffline;
    @NonNull
    public final RadioButton rvOnline;
    /**
     * Name is used exactly as it stands; the layout id is studentimaghe, so renaming it means
     * changing both together.
     */
    @NonNull
    public final ImageView studentimaghe;
    /**
     * TextInputLayout fields; tipAlmobile is spelled differently from editAltmobile, so search for
     * both names when changing the alternate mobile input.
     */
    @NonNull
    public final TextInputLayout tipAlmobile;
    @NonNull
    public final TextInputLayout tipCoursename;
    @NonNull
    public final TextInputLayout tipDob;
    @NonNull
    public final TextInputLayout tipFathername;
    @NonNull
    public final TextInputLayout tipLastinstitiution;
    @NonNull
    public final TextInputLayout tipLastqualification;
    @NonNull
    public final TextInputLayout tipLocaladdress;
    @NonNull
    public final TextInputLayout tipMobile;
    @NonNull
    public final TextInputLayout tipName;
    @NonNull
    public final TextInputLayout tipPeraddress;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtRemovpic;
    @NonNull
    public final TextView txtUploadpic;
    /**
     * Parameters follow the alphabetical order of the field names, not layout order. The subclass
     * constructor supplies them by slot number, so adding, removing or reordering a view means
     * editing both lists together. _localFieldCount is how many observable fields the binding
     * tracks; the subclass passes 0.
     */
    protected FragmentFragEnquiryFromBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout appbarmain, AppCompatButton btnEnquirysubmit, TextInputEditText editAltmobile
        , TextInputEditText editCoursename, TextInputEditText editDob, TextInputEditText editFathername
        , TextInputEditText editLastinstitiution, TextInputEditText editLastqualification
        , TextInputEditText editLocaladdress, TextInputEditText editMobile, TextInputEditText editName
        , TextInputEditText editPeraddress, TextInputEditText editReview, ImageView ivBackenquiry
        , RadioButton rvOffline, RadioButton rvOnline, ImageView studentimaghe, TextInputLayout tipAlmobile
        , TextInputLayout tipCoursename, TextInputLayout tipDob, TextInputLayout tipFathername
        , TextInputLayout tipLastinstitiution, TextInputLayout tipLastqualification
        , TextInputLayout tipLocaladdress, TextInputLayout tipMobile, TextInputLayout tipName
        , TextInputLayout tipPeraddress, TextView txtName, TextView txtRemovpic, TextView txtUploadpic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarmain = appbarmain;
        this.btnEnquirysubmit = btnEnquirysubmit;
        this.editAltmobile = editAltmobile;
        this.editCoursename = editCoursename;
        this.editDob = editDob;
        this.editFathername = editFathername;
        this.editLastinstitiution = editLastinstitiution;
        this.editLastqualification = editLastqualification;
        this.editLocaladdress = editLocaladdress;
        this.editMobile = editMobile;
        this.editName = editName;
        this.editPeraddress = editPeraddress;
        this.editReview = editReview;
        this.ivBackenquiry = ivBackenquiry;
        this.rvOffline = rvOffline;
        this.rvOnline = rvOnline;
        this.studentimaghe = studentimaghe;
        this.tipAlmobile = tipAlmobile;
        this.tipCoursename = tipCoursename;
        this.tipDob = tipDob;
        this.tipFathername = tipFathername;
        this.tipLastinstitiution = tipLastinstitiution;
        this.tipLastqualification = tipLastqualification;
        this.tipLocaladdress = tipLocaladdress;
        this.tipMobile = tipMobile;
        this.tipName = tipName;
        this.tipPeraddress = tipPeraddress;
        this.txtName = txtName;
        this.txtRemovpic = txtRemovpic;
        this.txtUploadpic = txtUploadpic;
    }
    /**
     * Shortest overload: no parent, not attached, default component; it delegates through the
     * two-argument form to inflateInternal.
     */
    @NonNull
    public static FragmentFragEnquiryFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters for the new view, and with attachToRoot true the view is
     * also added to it, as with LayoutInflater.
     */
    @NonNull
    public static FragmentFragEnquiryFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate overloads end here or in the two-argument form, passing this layout id so the
     * matching binding instance is built.
     */
    @NonNull
    @Deprecated
    public static FragmentFragEnquiryFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragEnquiryFromBinding>inflateInternal(inflater, R.layout.fragment_frag_enquiry_from, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFragEnquiryFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFragEnquiryFromBinding>inflateInternal(inflater, R.layout.fragment_frag_enquiry_from, null, false, component);
    }
    /**
     * For a view that is already inflated; it must be the root of this layout, because this layout
     * id is passed along with it.
     */
    public static FragmentFragEnquiryFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFragEnquiryFromBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a
        // FragmentFragEnquiryFromBinding.
        return (FragmentFragEnquiryFromBinding)bind(component, view, R.layout.fragment_frag_enquiry_from);
    }
}
