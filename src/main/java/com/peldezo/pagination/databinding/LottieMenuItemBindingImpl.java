/*
 * Concrete binding for the menu item layout. It maps the layout's views into a four-slot array,
 * hands them to the parent's fields, and tracks rebind state in one flag word. The layout has no
 * variables or observed fields, so a rebind only clears the flags.
 */
package com.peldezo.pagination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldezo.pagination.R;

public class LottieMenuItemBindingImpl extends LottieMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so a binding is pending until the first executeBindings runs.
     * Every read and write after construction holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views with these ids. Slot 0 is the root, which becomes
        // menuContainer below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lmi_menu_item, 1);
        sViewsWithIds.put(R.id.lmi_menu_text, 2);
        sViewsWithIds.put(R.id.notif, 3);
    }

    public LottieMenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LottieMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // instance.
        this.menuContainer.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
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
