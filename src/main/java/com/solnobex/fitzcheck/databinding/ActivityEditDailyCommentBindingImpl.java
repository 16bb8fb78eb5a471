/*
 * Implements the edit daily comment binding. The header text shows the toolbar title, the
 * description field is bound both ways to the view model's dailyCommentString LiveData, and a
 * click on the add image layout asks the activity to show the picture source dialog. Setters and
 * the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock and refreshes only the views whose masks match. Typing in the
 * description runs the inverse listener, which writes into the LiveData, and that change flows
 * back through onFieldChange to executeBindings.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public class ActivityEditDailyCommentBindingImpl extends ActivityEditDailyCommentBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 4 to 12 of the bindings array. Slots 0 to 3 (root, header text,
        // description field, add image layout) have no id entry, and every slot must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.description_title, 6);
        sViewsWithIds.put(R.id.description_count, 7);
        sViewsWithIds.put(R.id.layout_description, 8);
        sViewsWithIds.put(R.id.add_image_title, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.button_create_task, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text as a String and stores it only when both the view model
        // and its dailyCommentString are non-null. If either is missing, the edit stays in the
        // view and is not stored.
        @Override
        public void onChange() {
            // Writes the edited text back into editDailyCommentViewModel.dailyCommentString
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextDescription);
            // localize variables for thread safety
            // editDailyCommentViewModel.dailyCommentString
            androidx.lifecycle.MutableLiveData<java.lang.String> activityEditDailyCommentViewModelDailyCommentString = null;
            // editDailyCommentViewModel != null
            boolean activityEditDailyCommentViewModelJavaLangObjectNull = false;
            // editDailyCommentViewModel.dailyCommentString != null
            boolean activityEditDailyCommentViewModelDailyCommentStringJavaLangObjectNull = false;
            // editDailyCommentViewModel
            com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentViewModel activityEditDailyCommentViewModel = mEditDailyCommentViewModel;



            activityEditDailyCommentViewModelJavaLangObjectNull = (activityEditDailyCommentViewModel) != (null);
            if (activityEditDailyCommentViewModelJavaLangObjectNull) {




                activityEditDailyCommentViewModelDailyCommentString = activityEditDailyCommentViewModel.getDailyCommentString();

                activityEditDailyCommentViewModelDailyCommentStringJavaLangObjectNull = (activityEditDailyCommentViewModelDailyCommentString) != (null);
                if (activityEditDailyCommentViewModelDailyCommentStringJavaLangObjectNull) {




                    // The new value reaches onFieldChange through slot 0, and the next pass sets
                    // the same text back, which TextViewBindingAdapter.setText skips when the
                    // content is equal, so typing does not loop.
                    activityEditDailyCommentViewModelDailyCommentString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEditDailyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditDailyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the dailyCommentString LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.editTextDescription.setTag(null);
        this.layoutAddImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        // mCallback10 is built just before this call because the first pass attaches it to the add
        // image layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, and it falls inside all three masks 0x13, 0x18 and 0x10. The
                // first pass therefore registers the LiveData, writes both texts and attaches the
                // watcher and the click listener.
                mDirtyFlags = 0x10L;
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
        // Ids 19, 1 and 53 select the view model, the activity and the title, and any other id
        // returns false.
        if (19 == variableId) {
            setEditDailyCommentViewModel((com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentActivity) variable);
        }
        else if (53 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditDailyCommentViewModel(@Nullable com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentViewModel EditDailyCommentViewModel) {
        this.mEditDailyCommentViewModel = EditDailyCommentViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass fetch dailyCommentString from the new view model and move
            // the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 2 is in none of executeBindings' masks. The click handler reads mActivity when
            // the click happens, so a new activity takes effect without any view being rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the dailyCommentString LiveData, is observed, and returning true
        // tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEditDailyCommentViewModelDailyCommentString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditDailyCommentViewModelDailyCommentString(androidx.lifecycle.MutableLiveData<java.lang.String> EditDailyCommentViewModelDailyCommentString, int fieldId) {
        // The LiveData observer reports field id 0, and setting flag 0 makes the next pass reread
        // the value without refetching the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps bits set by a concurrent setter for the next pass
            // instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // editDailyCommentViewModel.dailyCommentString
        androidx.lifecycle.MutableLiveData<java.lang.String> activityEditDailyCommentViewModelDailyCommentString = null;
        java.lang.String activityEditDailyCommentViewModelDailyCommentStringGetValue = null;
        com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentViewModel activityEditDailyCommentViewModel = mEditDailyCommentViewModel;
        com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentActivity activity = mActivity;
        java.lang.String toolbarTitle = mToolbarTitle;

        // 0x13 is flags 0, 1 and 4: a new LiveData value, a new view model, or invalidateAll. For
        // example, setEditDailyCommentViewModel sets 0x2, and 0x2 & 0x13 = 0x2, so this branch
        // runs.
        if ((dirtyFlags & 0x13L) != 0) {



                if (activityEditDailyCommentViewModel != null) {
                    // read editDailyCommentViewModel.dailyCommentString
                    activityEditDailyCommentViewModelDailyCommentString = activityEditDailyCommentViewModel.getDailyCommentString();
                }
                // Moves the observation of local field 0 to the current LiveData, or stops
                // observing when the view model or its LiveData is null. In that case the value
                // read below stays null.
                updateLiveDataRegistration(0, activityEditDailyCommentViewModelDailyCommentString);


                if (activityEditDailyCommentViewModelDailyCommentString != null) {
                    // read editDailyCommentViewModel.dailyCommentString.getValue()
                    activityEditDailyCommentViewModelDailyCommentStringGetValue = activityEditDailyCommentViewModelDailyCommentString.getValue();
                }
        }
        // 0x18 is flags 3 and 4, so this runs after a title change or after invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With no view model, no LiveData or a null value, null is passed and the field shows
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDescription, activityEditDailyCommentViewModelDailyCommentStringGetValue);
        }
        // Flag 4 is set only by invalidateAll, so the watcher and click listener are attached on
        // the first pass and after each invalidateAll, not on ordinary variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change inverse listener is wired, and the three null handlers mean no
            // other text callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDescriptionandroidTextAttrChanged);
            this.layoutAddImage.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentActivity activity = mActivity;


        // The click does nothing while no activity is set, and neither sourceId nor the clicked
        // view is used.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.showPictureSourceDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editDailyCommentViewModel.dailyCommentString
        flag 1 (0x2L): editDailyCommentViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): toolbarTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
