/*
 * Implements the item_auditories binding. The constructor maps three tagged views, the root layout
 * and two texts, and keeps all of them itself, since the base class takes no views. setTitle and
 * setPercentage each store their string, OR their own dirty bit in under the instance lock, post a
 * property change and request a rebind. executeBindings takes and clears the bits and writes each
 * text only when its own bit or the full-rebind bit 0x4 is present.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAuditoriesBindingImpl extends ItemAuditoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view is found by tag, so no id map is needed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Every bit is set at first. The constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = -1L;
  public ItemAuditoriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots with a null id map: the root at 0, the title text at 1 and the percentage text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAuditoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Drops the lookup tags after capture.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first pass so both texts get written once, even before any setter call.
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
        // Id 47 goes to setTitle and 31 to setPercentage, and other ids return false.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setPercentage((String) variable);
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
  public void setPercentage(@Nullable String Percentage) {
    this.mPercentage = Percentage;
    synchronized(this) {
        // Bit 0x2 marks the percentage and is matched by the 0x6 mask.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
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
        // Reading and zeroing under one lock means a setter that runs during this pass keeps its
        // bit for the following pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String percentage = mPercentage;
    // Example: setPercentage alone leaves the flags at 0x2. 0x2 & 0x5 is 0, so the title view is
    // skipped, and 0x2 & 0x6 is 2, so only the percentage text is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, percentage);
    }
  }
}
