/*
 * Keeps the daily comment screen's comment and date texts in two-way sync with the view model's
 * comment and date LiveData. In the forward direction, executeBindings reads each LiveData,
 * registers it as local field 0 or 1 so that onFieldChange hears of new values, and sets the text.
 * In the backward direction, a text watcher fires an inverse listener that writes the edited text
 * into the same LiveData. A set of dirty flags decides which texts are re-read; the view model
 * setter and the LiveData callbacks set them, and each pass clears them at its start. With a null
 * view model both texts are set to null.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public class FragmentDailyCommentBindingImpl extends FragmentDailyCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 8. Slots 0 to 2 (root, dateDetail, commentDetail) are found
     * through binding tags, matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.new_list, 4);
        sViewsWithIds.put(R.id.date_title, 5);
        sViewsWithIds.put(R.id.comment_title, 6);
        sViewsWithIds.put(R.id.edit_comment, 7);
        sViewsWithIds.put(R.id.image, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentDetail);
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel
            com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentViewModel viewModel = mDailyCommentViewModel;



            // Drops the edit when the view model or its comment LiveData is null, so typing before
            // a view model is set leaves no trace.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, so when this value comes back through the forward binding the view is
                    // not rewritten.
                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the comment listener, copying dateDetail's text into viewModel.date
     * and dropping it when either the view model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener dateDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateDetail);
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;
            // viewModel
            com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentViewModel viewModel = mDailyCommentViewModel;
            // viewModel.date
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDate = viewModel.getDate();

                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                if (viewModelDateJavaLangObjectNull) {




                    viewModelDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDailyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, the ones used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDailyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 holds viewModel.comment and id 1 holds viewModel.date, matching
        // the registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so they are not
        // matched again.
        this.commentDetail.setTag(null);
        this.dateDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x10, which every mask in executeBindings includes, so
                // the first pass reads both LiveData values and attaches both watchers.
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
        // Ids 7 and 8 map to the fragment and view model setters; any other id returns false.
        if (7 == variableId) {
            setDailyCommentFragment((com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentFragment) variable);
        }
        else if (8 == variableId) {
            setDailyCommentViewModel((com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyCommentFragment(@Nullable com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentFragment DailyCommentFragment) {
        this.mDailyCommentFragment = DailyCommentFragment;
    }
    @Override
    public void setDailyCommentViewModel(@Nullable com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentViewModel DailyCommentViewModel) {
        this.mDailyCommentViewModel = DailyCommentViewModel;
        synchronized(this) {
            // 0x8 is in both the comment mask 0x19 and the date mask 0x1a, so a new view model
            // makes the next pass re-read and re-register both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for comment and 1 for
        // date.
        switch (localFieldId) {
            case 0 :
                return onChangeDailyCommentViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDailyCommentViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDailyCommentViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> DailyCommentViewModelComment, int fieldId) {
        // Only a change reported with field id 0 marks the comment bit and returns true, which
        // leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyCommentViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> DailyCommentViewModelDate, int fieldId) {
        // Marks the date bit 0x2, which only the date mask 0x1a includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags together under the lock, so bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentViewModelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateViewModelDateGetValue = null;
        com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentViewModel viewModel = mDailyCommentViewModel;

        // 0x1b is the union of the two masks below, so neither LiveData is read when no relevant
        // bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is comment (0x1), view model (0x8) and initial (0x10). A date-only change gives
            // flags 0x2, and 0x2 & 0x19 is 0, so the comment text is left as shown.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Called even with null, which drops any registration on a previous view
                    // model's LiveData, so only the current one is observed.
                    updateLiveDataRegistration(0, viewModelComment);

                // A null LiveData leaves the value null, so the setText below clears the comment
                // text.
                if (viewModelComment != null) {
                    // read viewModel.comment.getValue()
                    viewModelCommentViewModelCommentGetValue = viewModelComment.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(1, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateViewModelDateGetValue = viewModelDate.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentDetail, viewModelCommentViewModelCommentGetValue);
        }
        // The watchers, each carrying its inverse listener, are attached only on the initial pass,
        // so later rebinds do not add them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateDetailandroidTextAttrChanged);
        }
        // The date text updates for flags 0x2, 0x8 or 0x10; a comment-only change (0x1) skips this
        // step.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDetail, viewModelDateViewModelDateGetValue);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: dailyCommentViewModel.comment
        0x2L: dailyCommentViewModel.date
        0x8L: dailyCommentViewModel
        0x10L: initial binding
    */
}
