/*
 * Implements the item_apt binding. Its constructor collects the root layout, two bound text views
 * and five id-marked views into one array, passes the id-marked ones to the base class and keeps
 * the texts. Setting the title or subtitle stores the value, ORs a bit into mDirtyFlags under the
 * instance lock, sends a property-change event and requests a rebind. executeBindings then takes
 * and clears the flags and writes, through TextViewBindingAdapter.setText, only the texts whose
 * bits are set.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

public class ItemAptBindingImpl extends ItemAptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views carry no expression, so they are found by id.
    sViewsWithIds.put(R.id.linear_apto, 3);
    sViewsWithIds.put(R.id.image_radius, 4);
    sViewsWithIds.put(R.id.linear_no_apto, 5);
    sViewsWithIds.put(R.id.image_radius_noapto, 6);
    sViewsWithIds.put(R.id.recycler_inner_options, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x4.
   */
  private  long mDirtyFlags = -1L;
  public ItemAptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0, the two bound texts at 1 and 2, and the id-mapped views at 3 to 7 as
    // put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemAptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[7]
        );
    // Drops the lookup tags after capture.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first pass so both texts receive the current strings, which are null before any
    // setter call.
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
        // Id 47 routes to setTitle and 39 to setSubTitle, and any other id returns false. A value
        // that is not a String fails the cast.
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
        // Bit 0x1 marks the title and is matched by the 0x5 mask in executeBindings.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The fields are read after the lock is released. A setter call in between is picked up here
    // and also leaves its bit set for one more pass.
    java.lang.String title = mTitle;
    java.lang.String subTitle = mSubTitle;
    // 0x5 is the title bit 0x1 plus the full-rebind bit 0x4. For example, after setTitle alone the
    // flags are 0x1: 0x1 & 0x5 is 1, so the title is written, while 0x1 & 0x6 is 0, so the
    // subtitle view is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    // 0x6 covers the subtitle bit 0x2 and the full-rebind bit 0x4. After invalidateAll (0x4), both
    // conditions hold and both texts are written.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, subTitle);
    }
  }
}
