/*
 * Binds a profile-details layout of six text views to three plain strings and a Localization. Each
 * setter stores its value, ORs in its own dirty bit, notifies observers and requests a rebind.
 * executeBindings clears the bits under the lock and tests them with masks, so only the views tied
 * to a changed value are rewritten. The invalidate bit, 0x10, is part of every mask, so a full
 * invalidate rewrites all six views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.bririvik.domain.models.localization.Localization;

public final class ProfileDetailsBinding extends LocalizedBindingBase {
  /**
   * Bit 0x1 is primaryText, 0x2 secondaryText, 0x4 localization, 0x8 tertiaryText and 0x10 full
   * invalidate.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView cardNumberView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final TextView idNumberView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView primaryView;

  public ProfileDetailsBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
    // Seven slots with no includes and no id lookups: the root LinearLayout is slot 0, and the six
    // text views are slots 1 to 6.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, null));
  }

  private ProfileDetailsBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Object[] bindings) {
    super(_bindingComponent, _root);
    // Each view is stored and then has its tag cleared once mapBindings has placed it.
    this.cardNumberView = (TextView) bindings[5];
    this.cardNumberView.setTag(null);
    this.detailView = (TextView) bindings[6];
    this.detailView.setTag(null);
    this.fullNameView = (TextView) bindings[1];
    this.fullNameView.setTag(null);
    this.idNumberView = (TextView) bindings[3];
    this.idNumberView.setTag(null);
    this.primaryTextView = (TextView) bindings[2];
    this.primaryTextView.setTag(null);
    this.primaryView = (TextView) bindings[4];
    this.primaryView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    // Schedules the first pass, which writes every view even when no setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 matches all four masks in executeBindings.
        mDirtyFlags = 0x10L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so change reports are ignored.
    return false;
  }

  @Override
  public final void setPrimaryText(@Nullable final String PrimaryText) {
    this.mPrimaryText = PrimaryText;
    synchronized(this) {
        // Bit 0x1 refreshes primaryView only.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.primaryText);
    requestRebind();
  }

  @Override
  public final void setSecondaryText(@Nullable final String SecondaryText) {
    this.mSecondaryText = SecondaryText;
    synchronized(this) {
        // Bit 0x2 refreshes primaryTextView only.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.secondaryText);
    requestRebind();
  }

  @Override
  public final void setTertiaryText(@Nullable final String TertiaryText) {
    this.mTertiaryText = TertiaryText;
    synchronized(this) {
        // Bit 0x8 refreshes detailView only.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.tertiaryText);
    requestRebind();
  }

  @Override
  public final void setLocalization(@Nullable final Localization Localization) {
    this.mLocalization = Localization;
    synchronized(this) {
        // Bit 0x4 refreshes the three labels.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.localization);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock keeps setter calls made during the pass for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final String primaryText = mPrimaryText;
    final String secondaryText = mSecondaryText;
    final Localization localization = mLocalization;
    final String tertiaryText = mTertiaryText;

    String localizationLblCardNo = null;
    String localizationLblFullName = null;
    java.lang.String localizationLblIDNumberCapped = null;

    // Example: after setLocalization, flags are 0x4, and 0x4 & 0x14 = 0x4, so the card, name and
    // ID labels are rewritten. The other masks give 0x4 & 0x12 = 0, 0x4 & 0x11 = 0 and 0x4 & 0x18
    // = 0, so those views are left alone.
    if ((dirtyFlags & 0x14L) != 0) {
        if(localization != null) {
            // read localization.lblCardNo
            localizationLblCardNo = localization.getLblCardNo();
            // read localization.lblFullName
            localizationLblFullName = localization.getLblFullName();
            // read localization.lblIDNumberCapped
            localizationLblIDNumberCapped = localization.getLblIDNumberCapped();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        BindingAdapters.setText(this.cardNumberView, localizationLblCardNo);
        BindingAdapters.setText(this.fullNameView, localizationLblFullName);
        BindingAdapters.setText(this.idNumberView, localizationLblIDNumberCapped);
    }
    // secondaryText is written to primaryTextView, primaryText to primaryView, and tertiaryText to
    // detailView.
    if ((dirtyFlags & 0x12L) != 0) {
        BindingAdapters.setText(this.primaryTextView, secondaryText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        BindingAdapters.setText(this.primaryView, primaryText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        BindingAdapters.setText(this.detailView, tertiaryText);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The four ids map to the four setters. A wrong value type fails in the cast, and an
        // unknown id returns false.
        if (BR.primaryText == variableId) {
            setPrimaryText((String) variable);
        }         else if (BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
        }         else if (BR.tertiaryText == variableId) {
            setTertiaryText((String) variable);
        }         else if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
