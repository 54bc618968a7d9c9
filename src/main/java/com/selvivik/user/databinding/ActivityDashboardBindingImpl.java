/*
 * Concrete binding for the dashboard layout. Its root is the DrawerLayout itself, so slot 0 feeds
 * the drawerLayout field directly and no separate root reference is kept. mapBindings fills
 * eighteen slots: the root plus seventeen id'd views. The constructor casts them into the parent's
 * fields by name. With no variables, the binding's only state is mDirtyFlags, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvivik.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's id'd views in order, from the frame in slot 1 to logout in
        // slot 17. Slot 0 is the root.
        sViewsWithIds.put(R.id.frame_addmain, 1);
        sViewsWithIds.put(R.id.iv_userprofile, 2);
        sViewsWithIds.put(R.id.txt_username, 3);
        sViewsWithIds.put(R.id.txt_usermobile, 4);
        sViewsWithIds.put(R.id.txt_nav_profile, 5);
        sViewsWithIds.put(R.id.txt_nav_purchased, 6);
        sViewsWithIds.put(R.id.txt_nav_conishistory, 7);
        sViewsWithIds.put(R.id.txt_nav_download, 8);
        sViewsWithIds.put(R.id.txt_nav_apptutorial, 9);
        sViewsWithIds.put(R.id.txt_nav_followfb, 10);
        sViewsWithIds.put(R.id.txt_nav_share, 11);
        sViewsWithIds.put(R.id.txt_nav_rate, 12);
        sViewsWithIds.put(R.id.txt_nav_contactus, 13);
        sViewsWithIds.put(R.id.txt_nav_aboutus, 14);
        sViewsWithIds.put(R.id.txt_nav_terms, 15);
        sViewsWithIds.put(R.id.txt_nav_privacy, 16);
        sViewsWithIds.put(R.id.txt_nav_logout, 17);
    }
    /**
     * Starts nonzero, and invalidateAll in the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the root plus the seventeen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in alphabetical field order, so slots are picked by id. For
        // example, txtNavAboutus, the fourth argument, comes from slot 14, the txt_nav_aboutus
        // entry.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // drawerLayout is the root here, so this clears the root's tag before setRootTag attaches
        // the binding to it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which only resets the flag.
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
            // No variable ids are handled, yet true is returned for any of them.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
