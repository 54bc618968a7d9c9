/*
 * Concrete binding for fragment_frag_studlive. One mapBindings pass fills a six-slot array with
 * the root FrameLayout and five child views. The children are handed to the parent, while the root
 * stays here. The layout has no variables or expressions, so the dirty flags only mark that a
 * rebind was requested, and executeBindings clears them.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvivik.user.R;

public class FragmentFragStudliveBindingImpl extends FragmentFragStudliveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_home, 2);
        sViewsWithIds.put(R.id.tv_live_classes, 3);
        sViewsWithIds.put(R.id.tv_live_mycourse, 4);
        // The button is registered last and gets slot 5, even though the parent constructor takes
        // it first. Slot 0 is the root, so five children plus the root give the size 6 below.
        sViewsWithIds.put(R.id.flot_button, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts at -1 with all bits set, so the binding is pending from creation until invalidateAll
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentFragStudliveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFragStudliveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list. For example,
        // bindings[5] becomes flotButton and bindings[1] becomes ivBack, so changing slot numbers
        // above means changing these indexes too.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // No variables exist in this layout, so every id is ignored and reported as accepted.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll makes hasPendingBindings return false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
