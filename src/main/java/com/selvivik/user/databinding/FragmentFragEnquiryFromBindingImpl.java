/*
 * Wires the thirty identified views of the enquiry form into the fields of
 * FragmentFragEnquiryFromBinding. The public constructor has mapBindings fill a 31-slot array from
 * the root, using the static id table. The private constructor then casts each slot to the
 * matching superclass parameter, keeps slot 0 as the root RelativeLayout and tags it. No variables
 * or observed fields exist, so a rebind only clears the dirty flag.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentFragEnquiryFromBindingImpl extends FragmentFragEnquiryFromBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are positions in the bindings array, used by number in the constructor below.
     * For example, edit_altmobile is slot 13 and is passed third, as editAltmobile.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarmain, 1);
        sViewsWithIds.put(R.id.iv_backenquiry, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.tip_name, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.tip_fathername, 6);
        sViewsWithIds.put(R.id.edit_fathername, 7);
        sViewsWithIds.put(R.id.tip_dob, 8);
        sViewsWithIds.put(R.id.edit_dob, 9);
        sViewsWithIds.put(R.id.tip_mobile, 10);
        sViewsWithIds.put(R.id.edit_mobile, 11);
        sViewsWithIds.put(R.id.tip_almobile, 12);
        sViewsWithIds.put(R.id.edit_altmobile, 13);
        sViewsWithIds.put(R.id.tip_peraddress, 14);
        sViewsWithIds.put(R.id.edit_peraddress, 15);
        sViewsWithIds.put(R.id.tip_localaddress, 16);
        sViewsWithIds.put(R.id.edit_localaddress, 17);
        sViewsWithIds.put(R.id.tip_lastqualification, 18);
        sViewsWithIds.put(R.id.edit_lastqualification, 19);
        sViewsWithIds.put(R.id.tip_lastinstitiution, 20);
        sViewsWithIds.put(R.id.edit_lastinstitiution, 21);
        sViewsWithIds.put(R.id.tip_coursename, 22);
        sViewsWithIds.put(R.id.edit_coursename, 23);
        sViewsWithIds.put(R.id.rv_offline, 24);
        sViewsWithIds.put(R.id.rv_online, 25);
        sViewsWithIds.put(R.id.edit_review, 26);
        sViewsWithIds.put(R.id.txt_uploadpic, 27);
        sViewsWithIds.put(R.id.studentimaghe, 28);
        sViewsWithIds.put(R.id.txt_removpic, 29);
        sViewsWithIds.put(R.id.btn_enquirysubmit, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so a pending rebind is reported from construction on.
     */
    private long mDirtyFlags = -1;

    public FragmentFragEnquiryFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers the highest slot, 30 (btn_enquirysubmit), plus slot 0 for the root; any new id
        // slot needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentFragEnquiryFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass parameter order. For example, bindings[1] is
        // appbarmain and bindings[30] is btnEnquirysubmit. A type mismatch throws
        // ClassCastException, while swapping two slots of the same type, such as 5 and 7, silently
        // binds the wrong edit field.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatButton) bindings[30]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[23]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[19]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[26]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[25]
            , (ImageView) bindings[28]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Keeps a layout tag on the root, naming this layout and index 0.
        this.mboundView0.setTag("layout/fragment_frag_enquiry_from_0");
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once for the new
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there is a single thing to rebind: the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 local fields), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; clearing the flag makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
