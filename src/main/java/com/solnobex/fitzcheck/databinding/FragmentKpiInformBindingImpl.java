/*
 * Keeps the KPI report screen in step with its values. Setters and LiveData changes each set a bit
 * in mDirtyFlags, and executeBindings then reads the view model's LiveData and pushes values into
 * only the views whose bits are set. The from and to date fields are two-way: the first full bind
 * attaches text watchers that write edited text back into the view model's LiveData. It also
 * attaches click listeners that route through _internalCallbackOnClick to the fragment's date
 * picker. mDirtyFlags is shared between callers and the binding pass and is read or written only
 * under synchronized(this).
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class FragmentKpiInformBindingImpl extends FragmentKpiInformBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 19 are views found by id; slots 1 to 7 hold the views that receive expression
        // values, which mapBindings locates without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.new_task, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.radio_today, 11);
        sViewsWithIds.put(R.id.radio_other_day, 12);
        sViewsWithIds.put(R.id.layout_empty_data, 13);
        sViewsWithIds.put(R.id.image_calendar, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.layout_data, 16);
        sViewsWithIds.put(R.id.text_kpi, 17);
        sViewsWithIds.put(R.id.recycler_kpi, 18);
        sViewsWithIds.put(R.id.comment_image, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentKpiInformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, the seven expression-bound views at 1–7 and the twelve
        // id-listed views at 8–19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentKpiInformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0, 1 and 2 for fromDate, dayCommentString and toDate, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Once located, the expression-bound views and the root have their tags reset to null.
        this.editFrom.setTag(null);
        this.editTo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textDate.setTag(null);
        this.textIncidence.setTag(null);
        this.textMaintenance.setTag(null);
        this.textPercentage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is
        // attached to editFrom and 2 to editTo.
        mCallback1 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        // Runs last, after both listeners exist, because the first executeBindings pass is the one
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is set only here and appears in every mask in executeBindings, so a full
                // invalidate refreshes every view and is the only path that attaches the click
                // listeners and text watchers.
                mDirtyFlags = 0x200L;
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
        if (23 == variableId) {
            setIncidence((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setFragment((com.solnobex.fitzcheck.modules.home.kpi.KpiInformFragment) variable);
        }
        else if (29 == variableId) {
            setMantenaince((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.solnobex.fitzcheck.modules.home.kpi.KpiInformViewModel) variable);
        }
        else if (26 == variableId) {
            setKpiGeneralPercentage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind so executeBindings sees the bit. For
     * example, setIncidence sets 0x8, which only the 0x208 mask tests.
     */
    public void setIncidence(@Nullable java.lang.String Incidence) {
        this.mIncidence = Incidence;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in none of executeBindings' masks, so a new fragment changes no view;
     * _internalCallbackOnClick reads mFragment when a click happens.
     */
    public void setFragment(@Nullable com.solnobex.fitzcheck.modules.home.kpi.KpiInformFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setMantenaince(@Nullable java.lang.String Mantenaince) {
        this.mMantenaince = Mantenaince;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in the 0x281, 0x282 and 0x284 masks, so a new view model re-reads all three
     * LiveData and moves the observers onto them.
     */
    public void setViewModel(@Nullable com.solnobex.fitzcheck.modules.home.kpi.KpiInformViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setKpiGeneralPercentage(@Nullable java.lang.String KpiGeneralPercentage) {
        this.mKpiGeneralPercentage = KpiGeneralPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDayCommentString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromDate, int fieldId) {
        // Only fieldId 0 is handled, and the two handlers below work the same way. Returning true
        // tells the base class the change needs a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayCommentString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDayCommentString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        java.lang.String incidence = mIncidence;
        com.solnobex.fitzcheck.modules.home.kpi.KpiInformFragment fragment = mFragment;
        java.lang.String mantenaince = mMantenaince;
        java.lang.String currentDate = mCurrentDate;
        com.solnobex.fitzcheck.modules.home.kpi.KpiInformViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDayCommentString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToDate = null;
        java.lang.String viewModelToDateGetValue = null;
        java.lang.String viewModelFromDateGetValue = null;
        java.lang.String kpiGeneralPercentage = mKpiGeneralPercentage;
        java.lang.String viewModelDayCommentStringGetValue = null;

        // 0x287 combines the three LiveData bits with the view model and full-invalidate bits;
        // when only the plain strings changed, no LiveData is read.
        if ((dirtyFlags & 0x287L) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromDate
                        viewModelFromDate = viewModel.getFromDate();
                    }
                    // With a null view model this passes null, which drops the observer that slot
                    // 0 held before, so a replaced view model stops driving editFrom.
                    updateLiveDataRegistration(0, viewModelFromDate);


                // Trace: fromDate.setValue("x") reaches onChangeViewModelFromDate and sets 0x1. On
                // the next pass only the 0x281 and 0x287 blocks run, so editFrom is updated and
                // editTo is left alone.
                if (viewModelFromDate != null) {
                    // read viewModel.fromDate.getValue()
                    viewModelFromDateGetValue = viewModelFromDate.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayCommentString
                        viewModelDayCommentString = viewModel.getDayCommentString();
                    }
                    updateLiveDataRegistration(1, viewModelDayCommentString);


                if (viewModelDayCommentString != null) {
                    // read viewModel.dayCommentString.getValue()
                    viewModelDayCommentStringGetValue = viewModelDayCommentString.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toDate
                        viewModelToDate = viewModel.getToDate();
                    }
                    updateLiveDataRegistration(2, viewModelToDate);


                if (viewModelToDate != null) {
                    // read viewModel.toDate.getValue()
                    viewModelToDateGetValue = viewModelToDate.getValue();
                }
            }
        }
        // Listeners and watchers are set only on a full invalidate; the last argument of each text
        // watcher fires the matching inverse listener below on every text change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.editFrom.setOnClickListener(mCallback1);
            this.editTo.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFromandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editToandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // A null view model or null LiveData value leaves viewModelFromDateGetValue null, and
            // null is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFrom, viewModelFromDateGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTo, viewModelToDateGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDayCommentStringGetValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, currentDate);
        }
        // 0x300 is the kpiGeneralPercentage bit 0x100 plus the full-invalidate bit 0x200; each of
        // the last four blocks likewise pairs one string's bit with 0x200.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIncidence, kpiGeneralPercentage);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaintenance, incidence);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPercentage, mantenaince);
        }
    }
    // Writes the edited text back into viewModel.fromDate
    private androidx.databinding.InverseBindingListener editFromandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as soon as the watcher fires, before the view model is checked.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFrom);
            // localize variables for thread safety
            // viewModel.fromDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromDate = null;
            boolean viewModelFromDateJavaLangObjectNull = false;
            // viewModel
            com.solnobex.fitzcheck.modules.home.kpi.KpiInformViewModel viewModel = mViewModel;



            // Nothing is written when the view model or its fromDate LiveData is null, so edits
            // made before setViewModel exist only in the view.
            viewModelFromDateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFromDateJavaLangObjectNull) {


                viewModelFromDate = viewModel.getFromDate();

                viewModelFromDateJavaLangObjectNull = (viewModelFromDate) != (null);
                if (viewModelFromDateJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // the text watcher delivers this callback.
                    viewModelFromDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the edited text back into viewModel.toDate
    private androidx.databinding.InverseBindingListener editToandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTo);
            // localize variables for thread safety
            // viewModel.toDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToDate = null;
            // viewModel
            com.solnobex.fitzcheck.modules.home.kpi.KpiInformViewModel viewModel = mViewModel;
            boolean viewModelToDateJavaLangObjectNull = false;



            // Same null guard as the from field: with no view model or no toDate, the edit is not
            // stored anywhere.
            viewModelToDateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelToDateJavaLangObjectNull) {


                viewModelToDate = viewModel.getToDate();

                viewModelToDateJavaLangObjectNull = (viewModelToDate) != (null);
                if (viewModelToDateJavaLangObjectNull) {




                    viewModelToDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each click reads mFragment at that moment, so with no fragment set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.solnobex.fitzcheck.modules.home.kpi.KpiInformFragment fragment = mFragment;



        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showDatePicker(20);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showDatePicker(21);
                }
                break;
            }
        }
    }
    /**
     * Bits: 0x1 fromDate, 0x2 dayCommentString, 0x4 toDate, 0x8 incidence, 0x10 fragment, 0x20
     * mantenaince, 0x40 currentDate, 0x80 viewModel, 0x100 kpiGeneralPercentage, 0x200 full
     * invalidate. The all-ones start marks everything as pending until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
