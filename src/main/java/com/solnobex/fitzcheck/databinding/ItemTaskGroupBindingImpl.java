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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

/**
 * Binds a title to an internal text view and a nullable progress to progressBar, with dirty bits
 * title 0x1, progress 0x2 and full rebind 0x4. Setters OR in their bit under the lock, notify
 * property listeners and request a rebind. executeBindings snapshots and clears the flags, then
 * writes each target only when its bit or the full bit is set. The six views come from one
 * mapBindings pass: three found by tag and three found by id.
 */
public class ItemTaskGroupBindingImpl extends ItemTaskGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 5 follow the tagged ones, which are 0 for the root, 1 for the title text and 2 for
   * the progress bar.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views carry no expression, so they are found by id.
    sViewsWithIds.put(R.id.recycler_role, 3);
    sViewsWithIds.put(R.id.text_progress, 4);
    sViewsWithIds.put(R.id.text_no_tasks, 5);
  }

  /**
   * Title view from slot 1, kept private here because the base class has no handle for it.
   */
  @NonNull
  private final TextView mboundView1;

  private  long mDirtyFlags = -1L;
  public ItemTaskGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 to 2 are found by tag, and 3 to 5 through the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: root, progress bar, recycler, no-tasks text
    // (slot 5), then progress text (slot 4).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // Drops the lookup tags after capture.
    this.constraintItem.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is a full rebind. Each setter ORs in its own bit.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
        // Title and progress ids go to their setters, and any other id returns false. A progress
        // value that is not an Integer throws ClassCastException.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else if (34 == variableId) {
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setProgress(@Nullable Integer Progress) {
    this.mProgress = Progress;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    // Several setter calls before the next frame merge into one pass, because each only adds its
    // bit.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing inside the lock keeps a mid-pass setter's bit for the next scheduled pass
        // instead of losing it.
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Integer progress = mProgress;
    // 0x5 is the title bit 0x1 plus full 0x4. With flags 0x2 (only progress changed), 0x2 & 0x5 =
    // 0, so the title text is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    // Stays 0 when the progress bit is clear; it is only read inside the same 0x6 guard below, so
    // the 0 never reaches the bar.
    int progressJavaLangObjectNull = 0;
    if ((dirtyFlags & 0x6L) != 0) {
        // A null progress unboxes to 0.
        progressJavaLangObjectNull = ViewDataBinding.safeUnbox(progress);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // 0x6 is progress 0x2 plus full 0x4. For example, setProgress(40) leaves flags 0x2, 0x2 &
      // 0x6 = 2, and the bar is set to 40.
      this.progressBar.setProgress(progressJavaLangObjectNull);
    }
  }
}
