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

/**
 * Maps two strings onto two text views, with one dirty bit each: title 0x1 and subTitle 0x2. A
 * third bit, 0x4, forces a full rebind. Setters OR in their bit under the lock and request a
 * rebind. executeBindings snapshots and clears the flags, then updates each view only when its own
 * bit or the full bit is set. The constructor clears the lookup tags and ends with invalidateAll,
 * so the first pass writes both views even if neither value was set.
 */
public class ItemSummaryTextBindingImpl extends ItemSummaryTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view is found by tag, so no id map is needed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set so pending state is reported until invalidateAll narrows it to 0x4.
   */
  private  long mDirtyFlags = -1L;
  public ItemSummaryTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, all found by tag: 0 root, 1 title view, 2 value view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSummaryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 feeds textTitle and slot 2 feeds textValue, matching the base constructor's parameter
    // order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    this.textValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1 or 0x2 bits, which are already implied by 0x4.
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
        // The title and subTitle ids each route to their own setter. Any other id returns false,
        // and a non-String value throws ClassCastException.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else if (39 == variableId) {
            setSubTitle((String) variable);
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
  public void setSubTitle(@Nullable String SubTitle) {
    this.mSubTitle = SubTitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Reports subTitle's id, the one setVariable routes to setSubTitle, so listeners on this
    // property are notified.
    notifyPropertyChanged(39);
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
        // Snapshot and clear under the lock; changes made after this point set new bits and lead
        // to another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String title = mTitle;
    String subTitle = mSubTitle;
    // 0x5 is the title bit 0x1 plus the full bit 0x4. For example, if only setSubTitle ran since
    // the last pass, the flags are 0x2 and 0x2 & 0x5 = 0, so the title view is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, title);
    }
    // 0x6 is the subTitle bit 0x2 plus the full bit 0x4; for the same flags 0x2, 0x2 & 0x6 = 2, so
    // textValue is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textValue, subTitle);
    }
  }
}
