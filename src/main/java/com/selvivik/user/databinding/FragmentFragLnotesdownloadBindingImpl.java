/*
 * Concrete binding for fragment_frag_lnotesdownload. It finds the root FrameLayout and the
 * RecyclerView, gives the list to the parent, and accepts one variable, a Frag_DemoNotes
 * reference. That reference arrives through setVariable or setNotspdf and is only stored.
 * executeBindings reads no variable and just clears the dirty flags that invalidateAll set.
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
import com.selvivik.user.fragment.Frag_DemoNotes;

public class FragmentFragLnotesdownloadBindingImpl extends FragmentFragLnotesdownloadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // BR id of the variable "notspdf" (DataBinderMapperImpl.InnerBrLookup)
    private static final int BR_NOTSPDF = 10;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapBindings array is the root, so the single child takes slot 1 and the
        // array size passed below is 2.
        sViewsWithIds.put(R.id.rv_notspdf, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set (-1) until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentFragLnotesdownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFragLnotesdownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses 0x2 as its invalidate-all flag; any nonzero value still makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // On a match the argument is cast to Frag_DemoNotes. Another type under this id throws
        // ClassCastException, while null passes the cast and is stored.
        if (BR_NOTSPDF == variableId) {
            setNotspdf((Frag_DemoNotes) variable);
        }
        else {
            // Any other id leaves the binding untouched and is reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotspdf(@Nullable Frag_DemoNotes Notspdf) {
        // Only keeps the reference in mNotspdf; executeBindings never reads it.
        this.mNotspdf = Notspdf;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock so a concurrent invalidateAll cannot interleave with it;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
