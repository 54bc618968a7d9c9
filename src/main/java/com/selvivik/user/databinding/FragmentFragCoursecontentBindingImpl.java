/*
 * Binds fragment_frag_coursecontent by finding its RecyclerView once. There is no data to bind
 * afterward. mapBindings puts the root FrameLayout in slot 0 and the list in slot 1, as given by
 * sViewsWithIds. The constructor casts slot 1 into the parent, tags the root with this binding,
 * and marks it dirty.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

public class FragmentFragCoursecontentBindingImpl extends FragmentFragCoursecontentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one id to slot 1, after the root in slot 0, so the bindings array has 2 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_videolist, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starting with all bits set reports pending work until executeBindings sets the flag to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentFragCoursecontentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFragCoursecontentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared only after mapBindings has read it. The root then gets
        // this binding through setRootTag.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares a lock with invalidateAll and hasPendingBindings. Clearing the flag is all it
        // does, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
