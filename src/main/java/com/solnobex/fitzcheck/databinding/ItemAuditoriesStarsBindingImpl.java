/*
 * Pushes title and subtitle strings into two text views and an Integer rating into a RatingBar for
 * the star-rating item layout. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the lock (0x1 title, 0x2 subtitle, 0x4 rating) and requests a rebind; bit 0x8 covers all three.
 * executeBindings takes and clears the flags in one locked step and updates only the views whose
 * own bit or the full bit is set.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAuditoriesStarsBindingImpl extends ItemAuditoriesStarsBinding {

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

  private  long mDirtyFlags = -1L;
  public ItemAuditoriesStarsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four tagged views: slot 0 is the root row, 1 and 2 are the text views, and 3 is the rating
    // bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAuditoriesStarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RatingBar) bindings[3]
        );
    // Drops the lookup tags after capture.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // The rating bar is reached through the inherited field, which the super call has already set.
    this.ratingStars.setTag(null);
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
        // Unknown ids return false, and a value of the wrong type fails the String or Integer
        // cast.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else if (39 == variableId) {
            setSubTitle((String) variable);
        }
        else if (36 == variableId) {
            setRating((Integer) variable);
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
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setRating(@Nullable Integer Rating) {
    this.mRating = Rating;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock the setters also take means a bit set after this point is kept for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String subTitle = mSubTitle;
    java.lang.Integer rating = mRating;
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, subTitle);
    }
    int ratingJavaLangObjectNull = 0;
    // Mask 0xc is the rating bit plus the full bit. After setRating(4) the flags are 0x4, so 0x4 &
    // 0xc is nonzero and the bar gets 4, while the text masks 0x9 and 0xa both give 0.
    if ((dirtyFlags & 0xcL) != 0) {
        // A null rating unboxes to 0.
        ratingJavaLangObjectNull = ViewDataBinding.safeUnbox(rating);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The int widens to the float that setRating takes, so 4 becomes 4.0 stars.
      this.ratingStars.setRating(ratingJavaLangObjectNull);
    }
  }
}
