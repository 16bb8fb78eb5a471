/*
 * Binds three strings into three text views with one flag word: setTitle sets 0x1, setDescription
 * sets 0x2, setDoneBy sets 0x4, and invalidateAll sets 0x8. executeBindings swaps the word to zero
 * under the lock and tests each view against its own bit plus 0x8, so a single setter touches only
 * its own view. Views with no bound value are found through the static id-to-slot map and are only
 * stored. Slots 0 to 3 hold the root and the three bound texts, whose tags are cleared in the
 * constructor.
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

import com.solnobex.fitzcheck.R;

public class ItemSubtaskBindingImpl extends ItemSubtaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the twelve-entry array that mapBindings fills. Slots 4 to 11
   * come from here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views carry no expression, so they are found by id.
    sViewsWithIds.put(R.id.incidence_background_title, 4);
    sViewsWithIds.put(R.id.incidence_icon, 5);
    sViewsWithIds.put(R.id.linear_checks, 6);
    sViewsWithIds.put(R.id.worker_check, 7);
    sViewsWithIds.put(R.id.manager_check, 8);
    sViewsWithIds.put(R.id.layout_hidden, 9);
    sViewsWithIds.put(R.id.layout_incidence, 10);
    // Slot 11 is the highest, so the array size of 12 passed to mapBindings must stay one above
    // it.
    sViewsWithIds.put(R.id.text_incidence, 11);
  }

  private  long mDirtyFlags = -1L;
  public ItemSubtaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: 0 root, 1 title, 2 time, 3 detail, and 4 to 11 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemSubtaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's alphabetical parameter order, so the slot numbers
    // jump. For example, layoutHidden takes slot 9 and workerCheck takes slot 7.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[7]
        );
    // Drops the lookup tags after capture.
    this.mainLayout.setTag(null);
    this.textTitle.setTag(null);
    this.textTime.setTag(null);
    this.textDetail.setTag(null);
    setRootTag(root);
    // Runs last, so the first pass has every field in place and writes all three texts.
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
        // Ids 47, 11 and 18 go to title, description and doneBy. Any other id returns false.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else if (11 == variableId) {
            setDescription((String) variable);
        }
        else if (18 == variableId) {
            setDoneBy((String) variable);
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
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setDoneBy(@Nullable String DoneBy) {
    this.mDoneBy = DoneBy;
    synchronized(this) {
        // doneBy's bit. executeBindings sends this value to textTime.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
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
        // Reset under the lock, so a setter during the pass leaves its bit for the next one.
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String description = mDescription;
    java.lang.String doneBy = mDoneBy;
    // 0x9 is title 0x1 | full 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, title);
    }
    // 0xc is doneBy 0x4 | full 0x8. For example, flags of 0x4 pass here but fail 0x9 and 0xa, so
    // only textTime changes.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.textTime, doneBy);
    }
    // 0xa is description 0x2 | full 0x8, and the description is written into textDetail.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.textDetail, description);
    }
  }
}
