/*
 * Binds activity_registration by locating its eleven views once, with no data to push to them
 * afterward. mapBindings walks the tree from the root ScrollView and fills an array whose slots
 * come from sViewsWithIds. The constructor casts those slots into the abstract parent's fields,
 * tags the root with this binding, and calls invalidateAll. invalidateAll and executeBindings run
 * the usual dirty-flag cycle, but executeBindings only resets the flag.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;
import com.google.android.material.button.MaterialButton;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot starting at 1, since slot 0 holds the root ScrollView. The array
     * therefore needs 12 slots: 11 ids plus the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_rg_name, 2);
        sViewsWithIds.put(R.id.et_rg_email, 3);
        sViewsWithIds.put(R.id.et_rg_mobile, 4);
        sViewsWithIds.put(R.id.et_rg_password, 5);
        sViewsWithIds.put(R.id.et_rg_state, 6);
        sViewsWithIds.put(R.id.et_rg_city, 7);
        sViewsWithIds.put(R.id.checkBox, 8);
        sViewsWithIds.put(R.id.submit_registration, 9);
        sViewsWithIds.put(R.id.btn_rg_signin, 10);
        sViewsWithIds.put(R.id.txt_rg_login, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Begins with all bits set, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, btnRgSignin gets bindings[10]
        // because R.id.btn_rg_signin was put at 10, while ivBack gets bindings[1].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (CheckBox) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[9]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the layout tag only after mapBindings has read it. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending. requestRebind schedules
                // executeBindings, and executeBindings sets the flag back to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
