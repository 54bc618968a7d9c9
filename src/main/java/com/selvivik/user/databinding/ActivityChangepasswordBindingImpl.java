/*
 * Concrete binding for the change-password layout. mapBindings collects the root LinearLayout and
 * the eight id'd views into a nine-slot array. The constructor casts each slot to its widget type
 * and hands it to the parent in parameter order. No variables or observable fields are declared.
 * As a result, setVariable, onFieldChange and executeBindings do no binding work, and only
 * mDirtyFlags tracks whether a rebind is pending.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run top to bottom through the layout's id'd views, starting at 1 because slot 0
        // holds the root.
        sViewsWithIds.put(R.id.iv_changepass, 1);
        sViewsWithIds.put(R.id.til_old_password, 2);
        sViewsWithIds.put(R.id.et_old_password, 3);
        sViewsWithIds.put(R.id.til_old_newpassword, 4);
        sViewsWithIds.put(R.id.et_old_newpassword, 5);
        sViewsWithIds.put(R.id.til_old_newpasswordc, 6);
        sViewsWithIds.put(R.id.et_old_newpasswordc, 7);
        sViewsWithIds.put(R.id.btn_newpass, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero from the start, and invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityChangepasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by name, not by position. For example, etOldNewpassword
        // comes from slot 5, which is et_old_newpassword in sViewsWithIds.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial rebind, which here only resets the dirty flag.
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
            // The only rebind work is resetting the flag, which ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
