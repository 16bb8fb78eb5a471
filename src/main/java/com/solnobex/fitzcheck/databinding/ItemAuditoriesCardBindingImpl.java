/*
 * Binds three strings, a title, a percentage and a date, into three TextViews inside a
 * LinearLayout row. Each setter stores its value, ORs one bit into mDirtyFlags under the object
 * lock (0x1 title, 0x2 percentage, 0x4 date) and asks for a rebind. executeBindings later reads
 * and clears those bits in one locked step and pushes only the changed strings to their views. Bit
 * 0x8 stands for everything, so the invalidateAll call in the constructor makes the first pass
 * fill all three views.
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

public class ItemAuditoriesCardBindingImpl extends ItemAuditoriesCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view is found by tag, so no id map is needed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to the full-rebind
   * bit; any nonzero value means a bind is still pending.
   */
  private  long mDirtyFlags = -1L;
  public ItemAuditoriesCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns four views indexed by their binding tags:
    // slot 0 is the root row and slots 1 to 3 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAuditoriesCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // Drops the lookup tags after capture.
    this.layoutItem.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Ties this binding to the root view so that later lookups for that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L is a full rebind. Each setter ORs in its own bit.
        mDirtyFlags = 0x8L;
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
        // 47, 31 and 9 are the same ids the matching setters pass to notifyPropertyChanged. An
        // unmatched id returns false and changes nothing, and a value that is not a String fails
        // the cast.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setPercentage((String) variable);
        }
        else if (9 == variableId) {
            setDate((String) variable);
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
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock the setters also take means a setter that runs after
    // this point leaves its bit set for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String percentage = mPercentage;
    java.lang.String date = mDate;
    // Mask 0x9 is the title bit plus the full bit. After only setPercentage the flags are 0x2, so
    // 0x2 & 0x9 is 0 and the title view is left alone, while 0x2 & 0xa is nonzero and the
    // percentage view is updated.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, percentage);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, date);
    }
  }
}
