/*
 * Binds item_restaurant and shows the place name in a private text view. mapBindings fills four
 * slots: the root and the text view come from layout tags, and constraintItem and the image come
 * from their ids. setPlaceName and invalidateAll set bits in a dirty mask and request a rebind.
 * executeBindings reads and clears the mask under the lock, then writes the name when either bit
 * was set.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnobex.fitzcheck.R;

public class ItemRestaurantBindingImpl extends ItemRestaurantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 and 3 are matched by id and feed the two public fields; slots 0 and 1 come from
    // tags.
    sViewsWithIds.put(R.id.constraint_item, 2);
    sViewsWithIds.put(R.id.image_restaurant, 3);
  }

  /**
   * Root LinearLayout, kept privately because the public class does not expose it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Text view that receives placeName; it has no public field, so only executeBindings writes it.
   */
  @NonNull
  private final TextView mboundView1;

  private  long mDirtyFlags = -1L;
  public ItemRestaurantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on each tag-located view right after it is captured; the id-located views are
    // left alone.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full pass; bit 0x1 is set by setPlaceName.
        mDirtyFlags = 0x2L;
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
        // Id 33 is the only one handled, and it matches the id setPlaceName sends to observers;
        // other ids return false.
        if (33 == variableId) {
            setPlaceName((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setPlaceName(@Nullable String PlaceName) {
    this.mPlaceName = PlaceName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    // The text changes only when the scheduled executeBindings runs, not within this call.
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
        // The mask is read and zeroed under the lock, so a change made during the write marks the
        // binding dirty again.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String placeName = mPlaceName;
    // Example: a mask of 0x1 or 0x2 gives a nonzero result with 0x3, so the name is written; a
    // null name is also written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, placeName);
    }
  }
}
