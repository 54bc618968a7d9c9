/*
 * The concrete login binding. Slot 0 holds the root ScrollView and slots 1 to 6 the views listed
 * in sViewsWithIds. The constructor fills the base class's fields from those slots in the order it
 * expects. The layout binds no variables, so one dirty bit set by invalidateAll and cleared by
 * executeBindings is all the state it keeps.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;

public class ActivityActitivtyLoginBindingImpl extends ActivityActitivtyLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id is given its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_lg_mobile, 1);
        sViewsWithIds.put(R.id.et_lg_password, 2);
        sViewsWithIds.put(R.id.txt_forgotpass, 3);
        sViewsWithIds.put(R.id.submit_login, 4);
        sViewsWithIds.put(R.id.btn_signup, 5);
        sViewsWithIds.put(R.id.txt_register, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1;

    public ActivityActitivtyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityActitivtyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; the slots are passed in the order the
        // base constructor declares, not in slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared so that setRootTag can mark it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pass runs once.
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
            // Any set bit counts as pending; invalidateAll sets the only one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable as handled even though the layout declares none.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
