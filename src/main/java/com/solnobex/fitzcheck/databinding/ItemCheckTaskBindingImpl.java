/*
 * Connects the views of the check-task layout to the binding, with no data expressions. The root
 * is found by tag at slot 0, and the title, time and progress views by id at slots 1 to 3. The
 * constructor hands them to the base class, registers the binding on the root and schedules one
 * pass that only clears the flag.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public class ItemCheckTaskBindingImpl extends ItemCheckTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views carry no expression, so they are found by id.
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.text_time, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }

  private  long mDirtyFlags = -1L;
  public ItemCheckTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCheckTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 0, 3, 2, 1 to match the super parameter order constraintItem, progressBar,
    // textTime, textTitle.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Drops the lookup tags after capture.
    this.constraintItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, 0x1 is the only bit used and it means a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No variables exist, so clearing the flag is the whole bind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
