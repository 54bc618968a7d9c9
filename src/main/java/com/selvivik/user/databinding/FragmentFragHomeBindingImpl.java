/*
 * Wires the seventeen identified views of the home layout into the fields of
 * FragmentFragHomeBinding. mapBindings fills an 18-slot array using the static id table. The
 * private constructor casts each slot to its superclass parameter and keeps slot 0 as the root
 * RelativeLayout. Without variables or observed fields, rebinding only clears the single dirty
 * flag.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.selvivik.user.carouselview.CarouselView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentFragHomeBindingImpl extends FragmentFragHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot positions in the bindings array; for example, carousel_view is slot 7 and is passed
     * eighth, as carouselView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarmain, 1);
        sViewsWithIds.put(R.id.navview_opt, 2);
        sViewsWithIds.put(R.id.student_name, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.iv_notification, 5);
        sViewsWithIds.put(R.id.cart_badge, 6);
        sViewsWithIds.put(R.id.carousel_view, 7);
        sViewsWithIds.put(R.id.btn_course, 8);
        sViewsWithIds.put(R.id.btn_liveclass, 9);
        sViewsWithIds.put(R.id.btn_quize, 10);
        sViewsWithIds.put(R.id.btn_onlinetest, 11);
        sViewsWithIds.put(R.id.btn_ebook, 12);
        sViewsWithIds.put(R.id.btn_enquiry, 13);
        sViewsWithIds.put(R.id.ll_whatapp, 14);
        sViewsWithIds.put(R.id.ll_call, 15);
        sViewsWithIds.put(R.id.ll_telegram, 16);
        sViewsWithIds.put(R.id.ll_notice, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentFragHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot (17, ll_notice) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFragHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, bindings[8] is btnCourse and
        // bindings[12] is btnEbook. Swapping two CardView slots would bind the wrong card without
        // any error.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[8]
            , (CardView) bindings[12]
            , (CardView) bindings[13]
            , (CardView) bindings[9]
            , (CardView) bindings[11]
            , (CardView) bindings[10]
            , (CarouselView) bindings[7]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks dirty and requests a rebind once at creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every id and value is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observed change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist; this only resets the flag under the shared lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
