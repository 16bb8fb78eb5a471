/*
 * Wires R.layout.activity_restaurant so that tapping the image at slot 1 calls
 * RestaurantActivity.goBack(). Nothing is observed, so a rebind comes only from invalidateAll or
 * setActivity. The only binding step is attaching the click listener, which happens on a full
 * pass. The activity is looked up when the click happens, so setting it later takes effect without
 * re-attaching anything.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class ActivityRestaurantBindingImpl extends ActivityRestaurantBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is placed by id, into slot 2. Slots 0 and 1 are the root
        // LinearLayout and the clickable image.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2, the highest of which is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed here, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        // Schedules the pass that attaches the click listener. Its source id 1 is the case
        // _internalCallbackOnClick handles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so only a full invalidation
                // attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Each id matches the one that the setter reports through notifyPropertyChanged. An
        // unknown id stores nothing and returns false.
        if (55 == variableId) {
            setViewModel((com.solnobex.fitzcheck.modules.restaurant.RestaurantViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solnobex.fitzcheck.modules.restaurant.RestaurantViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setActivity(@Nullable com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings. The new activity still takes effect
            // because the click handler reads mActivity when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mActivity is copied once, so the null check and the call use the same object. A tap with
        // no activity set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
