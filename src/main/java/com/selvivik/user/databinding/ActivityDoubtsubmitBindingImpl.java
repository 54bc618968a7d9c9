/*
 * Connects the doubt-submission screen's inflated view tree to typed view fields, with no data
 * expressions to evaluate. The static table gives six view ids their slots in the array that
 * mapBindings fills, and the private constructor casts each slot into the matching superclass
 * field. Construction then marks the binding dirty and asks for a rebind. executeBindings later
 * only clears that flag, since nothing else is bound.
 */
package com.selvivik.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivik.user.R;

public class ActivityDoubtsubmitBindingImpl extends ActivityDoubtsubmitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root LinearLayout and the ids take slots 1 to 6, so the array
        // passed around needs seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_backdoubt, 1);
        sViewsWithIds.put(R.id.et_doubtqus, 2);
        sViewsWithIds.put(R.id.txt_addimg, 3);
        sViewsWithIds.put(R.id.txt_removeimg, 4);
        sViewsWithIds.put(R.id.iv_doubtimg, 5);
        sViewsWithIds.put(R.id.btn_doubtsubmit, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a pending rebind is reported from the moment the field is
     * initialised.
     */
    private long mDirtyFlags = -1;

    public ActivityDoubtsubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: the root in slot 0 plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtsubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Arguments follow the superclass's
        // parameter order, not slot order: slot 6 (btn_doubtsubmit) comes first as the Button.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then stores this binding
        // on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags to bit 0 and queues executeBindings; until that runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it in this call.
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

    /**
     * Accepts any id and value without storing anything, because no variables are held.
     */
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
            // Clearing the flags under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
