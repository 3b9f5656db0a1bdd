/*
 * Binds a station detail screen: a map host, name, address and distance texts, contact and hotline
 * rows, a facility list, nine product icons, two section headings and an included toolbar. A
 * StationDetailViewModel supplies a StationDetail LiveData whose product names decide which icons
 * are visible. A Localization supplies six label texts. Setters and change callbacks raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, recomputes only
 * the product flags or the labels as the bits require, and always rebinds the toolbar.
 * setLifecycleOwner forwards the owner to the toolbar so both observe the same lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import adapters.VisibilityBindingAdapter;
import my.com.bririvik.app.BR;

import com.bririvik.android.feature.stations.stationDetail.StationDetailViewModel;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.StationDetail;

import java.util.List;

public final class StationDetailBinding2 extends StationDetailBinding {
    /**
     * Places the included toolbar layout, found inside the root at slot 0, into slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixed slots 17 to 29 for views that carry ids but no expressions, from the map host at 17 to
     * the miles hotline call icon at 29.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The nine product icons sit in slots 4 to 12 and are kept here rather than in the superclass;
     * each one's visibility follows a single product name.
     */
    public final ImageView iPkedai;
    public final ImageView iTreats;
    public final ImageView iEngine_oil;
    public final ImageView iDiesel_turbo;
    public final ImageView iGasul;
    public final ImageView iBlaze_100;
    public final ImageView iBlaze97;
    public final ImageView iBlaze95;
    public final ImageView iDiesel_max;
    /**
     * Section headings for amenities (slot 13) and products (slot 3), both filled from the
     * localization.
     */
    public final TextView tvAmenities;
    public final TextView tvProducts;

    /**
     * Bits: 1 toolbar change, 2 station detail LiveData change, 4 new view model, 8 new
     * localization, 16 full invalidation.
     */
    public long mDirtyFlags;

    public StationDetailBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(component, view, mapBindings(component, view, 30, sIncludes, sViewsWithIds));
    }

    private StationDetailBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Seventeen views go to the superclass by slot, including the toolbar binding at 16; each
        // cast must match the type the layout places in that slot.
        super(component, view, (ImageView) bindings[27], (ImageView) bindings[23], (ImageView) bindings[29], (RelativeLayout) bindings[21], (RecyclerView) bindings[25], (ToolbarBinding) bindings[16], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[20], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[28], (TextView) bindings[18], (TextView) bindings[24], (TextView) bindings[22]);
        // checked for its type only; the map view is not kept
        FragmentContainerView mapView = (FragmentContainerView) bindings[17];
        // All bits are set until invalidateAll at the end of the constructor replaces this with
        // 16.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Each icon is cast from its slot, kept in a field and has the tag used during mapping
        // cleared; slot 10 is engine oil, 11 treats and 12 pkedai.
        ImageView imageView = (ImageView) bindings[10];
        this.iEngine_oil = imageView;
        imageView.setTag((Object) null);
        ImageView imageView2 = (ImageView) bindings[11];
        this.iTreats = imageView2;
        imageView2.setTag((Object) null);
        ImageView imageView3 = (ImageView) bindings[12];
        this.iPkedai = imageView3;
        imageView3.setTag((Object) null);
        TextView textView = (TextView) bindings[13];
        this.tvAmenities = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[3];
        this.tvProducts = textView2;
        textView2.setTag((Object) null);
        // Slots 4 to 9 hold the blaze100, blaze97, blaze95, diesel turbo, diesel max and gasul
        // icons, in that order.
        ImageView imageView4 = (ImageView) bindings[4];
        this.iBlaze_100 = imageView4;
        imageView4.setTag((Object) null);
        ImageView imageView5 = (ImageView) bindings[5];
        this.iBlaze97 = imageView5;
        imageView5.setTag((Object) null);
        ImageView imageView6 = (ImageView) bindings[6];
        this.iBlaze95 = imageView6;
        imageView6.setTag((Object) null);
        ImageView imageView7 = (ImageView) bindings[7];
        this.iDiesel_turbo = imageView7;
        imageView7.setTag((Object) null);
        ImageView imageView8 = (ImageView) bindings[8];
        this.iDiesel_max = imageView8;
        imageView8.setTag((Object) null);
        ImageView imageView9 = (ImageView) bindings[9];
        this.iGasul = imageView9;
        imageView9.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            // Links the included toolbar binding to this one as its parent.
            setContainedBinding(viewDataBinding);
        }
        // These four labels are held by the superclass and also receive localized text.
        this.careHotlineLabel.setTag((Object) null);
        this.milesHotlineLabel.setTag((Object) null);
        this.openingHoursLabel.setTag((Object) null);
        this.telephoneLabel.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag id, so the view can be
        // mapped back to its binding.
        view.setTag(my.com.bririvik.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change arriving mid-pass sets bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StationDetailViewModel stationDetailViewModel = this.viewModel;
        Localization localization = this.mLocalization;
        // All product flags start false, so with no view model, no detail or no product list,
        // every icon is given false.
        boolean hasBlaze95 = false;
        boolean hasDieselMax = false;
        boolean hasTreats = false;
        boolean hasGasul = false;
        boolean hasBlaze100 = false;
        boolean hasEngineOil = false;
        boolean hasPkedai = false;
        boolean hasDieselTurbo = false;
        boolean hasBlaze97 = false;
        // Mask 22 is bits 2, 4 and 16: the detail LiveData changed, the view model was replaced,
        // or everything was invalidated.
        if ((dirtyFlags & 22) != 0) {
            androidx.lifecycle.MutableLiveData<StationDetail> liveData = stationDetailViewModel != null ? stationDetailViewModel.stationDetailLiveData : null;
            // Registers the view model's detail LiveData under local field id 1 in place of any
            // earlier one; a later value change reaches onFieldChange and sets bit 2, and a null
            // LiveData only removes the observer.
            updateLiveDataRegistration(1, liveData);
            StationDetail detail = liveData != null ? liveData.getValue() : null;
            List<String> products = detail != null ? detail.getProducts() : null;
            // Each flag is an exact, case-sensitive match through List.contains; for products
            // ["gasul", "blaze95"] only hasGasul and hasBlaze95 become true, and the other seven
            // stay false.
            if (products != null) {
                hasBlaze95 = products.contains("blaze95");
                hasDieselMax = products.contains("dieselMax");
                hasTreats = products.contains("treats");
                hasGasul = products.contains("gasul");
                hasBlaze100 = products.contains("blaze100");
                hasEngineOil = products.contains("engineOil");
                hasPkedai = products.contains("pkedai");
                hasDieselTurbo = products.contains("dieselTurbo");
                hasBlaze97 = products.contains("blaze97");
            }
        }
        String lblBririvikCareHotline = null;
        String lblAmenitiesFacilities = null;
        String lblProductsAvailable = null;
        String lblOpeningHours = null;
        String lblBririvikMilesHotline = null;
        String lblTelephone = null;
        // Mask 24 is bits 8 and 16. A null localization leaves all six labels null; they are still
        // written below, which clears the texts.
        if ((dirtyFlags & 24) != 0 && localization != null) {
            lblBririvikCareHotline = localization.getLblBririvikCareHotline();
            lblOpeningHours = localization.getLblOpeningHours();
            lblAmenitiesFacilities = localization.getLblAmenitiesFacilities();
            lblBririvikMilesHotline = localization.getLblBririvikMilesHotline();
            lblTelephone = localization.getLblTelephone();
            lblProductsAvailable = localization.getLblProductsAvailable();
        }
        // Every icon is written on each such pass, so an icon whose product has left the list is
        // given false again.
        if ((dirtyFlags & 22) != 0) {
            VisibilityBindingAdapter.setVisible(this.iEngine_oil, hasEngineOil);
            VisibilityBindingAdapter.setVisible(this.iTreats, hasTreats);
            VisibilityBindingAdapter.setVisible(this.iPkedai, hasPkedai);
            VisibilityBindingAdapter.setVisible(this.iBlaze_100, hasBlaze100);
            VisibilityBindingAdapter.setVisible(this.iBlaze97, hasBlaze97);
            VisibilityBindingAdapter.setVisible(this.iBlaze95, hasBlaze95);
            VisibilityBindingAdapter.setVisible(this.iDiesel_turbo, hasDieselTurbo);
            VisibilityBindingAdapter.setVisible(this.iDiesel_max, hasDieselMax);
            VisibilityBindingAdapter.setVisible(this.iGasul, hasGasul);
        }
        // Only a new localization or a full invalidation rewrites the headings and the four
        // contact labels.
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setText(this.tvAmenities, lblAmenitiesFacilities);
            BindingAdapters.setText(this.tvProducts, lblProductsAvailable);
            BindingAdapters.setText(this.careHotlineLabel, lblBririvikCareHotline);
            BindingAdapters.setText(this.milesHotlineLabel, lblBririvikMilesHotline);
            BindingAdapters.setText(this.openingHoursLabel, lblOpeningHours);
            BindingAdapters.setText(this.telephoneLabel, lblTelephone);
        }
        // The toolbar is rebound on every pass, regardless of which bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies both masks, so icons and labels are all recomputed.
            this.mDirtyFlags = 16;
        }
        // Invalidates the toolbar too, so a full refresh reaches the included layout.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 the detail LiveData; only field id 0 from
        // either raises bit 1 or bit 2, and any other local id is declined.
        if (localFieldId == 0) {
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets the toolbar's own LiveData bindings observe the same
        // lifecycle; without an owner, LiveData-backed bindings are not updated.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override // app.databinding.StationDetailBinding
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized (this) {
            // Bit 8 makes the next pass refresh only the six labels, unless other bits are pending
            // too.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // app.databinding.StationDetailBinding
    public final void setViewModel(StationDetailViewModel stationDetailViewModel) {
        this.viewModel = stationDetailViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read stationDetailLiveData from this view model and
            // register it in place of the old one.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's two variables, by their BR ids.
        if (BR.localization == variableId) {
            // Only the localization and viewModel ids are accepted; any other id changes nothing
            // and returns false.
            setLocalization((Localization) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((StationDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        // Thirty slots, matching the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{16}, new int[]{my.com.bririvik.app.R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(my.com.bririvik.app.R.id.map, 17);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_name, 18);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_address, 19);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_distance, 20);
        sparseIntArray.put(my.com.bririvik.app.R.id.rl_contact, 21);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_phone_number, 22);
        sparseIntArray.put(my.com.bririvik.app.R.id.iv_call_contact, 23);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_opening_hours, 24);
        sparseIntArray.put(my.com.bririvik.app.R.id.rv_facilities, 25);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_care_hotline, 26);
        sparseIntArray.put(my.com.bririvik.app.R.id.iv_call_care_hotline, 27);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_miles_hotline, 28);
        sparseIntArray.put(my.com.bririvik.app.R.id.iv_call_miles_hotline, 29);
    }
}
