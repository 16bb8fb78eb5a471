/*
 * Binds the checklist layout by mapping its views into the base class fields and keeping a bit set
 * of which variables changed. On each rebind it writes only the parts those bits affect. Setting
 * the fragment or the title marks a bit and requests a rebind; executeBindings later takes and
 * clears the bits under the lock, sets the title text and, on the first pass only, attaches a
 * debounced click handler to the header. A header click travels through mCallback7 into
 * _internalCallbackOnClick, which reads the current fragment and calls its showDatePicker.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.generated.callback.OnClickListener;

public class FragmentChecklistBindingImpl extends FragmentChecklistBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 9 of the array that mapBindings fills. Slots 0 to 2 (root,
     * headerTitle, textTitle) are found through binding tags instead and line up with the casts in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.image_drop_calendar, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.layout_empty_data, 6);
        sViewsWithIds.put(R.id.image_calendar, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and this class as listener, so every header
     * click ends in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9, the ones used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no bound expression here observes a LiveData or an observable
        // field, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so they are not matched as
        // binding targets again.
        this.headerTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        // Ties this binding to root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs last, after the callback exists, so the first executeBindings pass can attach it to
        // the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, leaving only the
                // initial-binding bit, which both checks in executeBindings include.
                mDirtyFlags = 0x8L;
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
        // Dispatches a variable id to its setter. An unknown id returns false, telling the caller
        // this layout has no such variable.
        if (20 == variableId) {
            setFragment((com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragment) variable);
        }
        else if (47 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only marks the fragment bit. No view reads the fragment during binding; the fragment
            // is read when the header is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running meanwhile sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragment fragment = mFragment;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial pass (0x8), so a later rebind caused by setTitle does
            // not attach the handler again.
            com.solnobex.fitzcheck.helpers.DebounceClickListenerKt.onClickWithDebounce(this.headerTitle, this.mCallback7);
        }
        // 0xa is title (0x2) plus initial (0x8). After setTitle the flags are 0x2 and the text
        // updates; after setFragment alone they are 0x1, 0x1 & 0xa is 0, and no view is touched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    /**
     * sourceId is not checked because mCallback7 is the only callback this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Reads the fragment at click time, so a fragment set after the binding pass is used, and
        // a null fragment makes the click do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.showDatePicker();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to the
     * initial-binding bit before the first pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: fragment
        0x2L: title
        0x8L: initial binding
    */
}
