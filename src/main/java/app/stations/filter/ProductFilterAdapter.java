package app.stations.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableItemBinding;
import app.ui.base.BaseListAdapter;
import app.ui.click.ClickDispatcher;

import com.bririvik.domain.models.more.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import my.com.bririvik.app.R;

/**
 * Adapter for the product checkbox list. Each created row gets the same toggle callback, and each
 * bind restores the Filter's checked flag, attaches a check listener tied to that Filter, wires
 * the status icon's click and picks the icon drawable from the filter's param. Checkbox changes
 * reach the ProductToggleHandler passed in, which updates the sheet's included set.
 */
public final class ProductFilterAdapter extends BaseListAdapter {
    public final Function2<Filter, Boolean, Unit> onCheckChange;

    public ProductFilterAdapter(ProductToggleHandler productToggleHandler) {
        this.onCheckChange = productToggleHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductRowViewHolder productRowViewHolder = (ProductRowViewHolder) viewHolder;
        Filter filter = (Filter) this.items.get(i);
        CheckableItemBinding checkableItemBinding = productRowViewHolder.binding;
        // The old listener is cleared before the checked state is set, so setChecked on a recycled
        // row does not call the listener left from the previous item.
        checkableItemBinding.checkBox.setOnCheckedChangeListener(null);
        // Restores the flag the toggle handler stored on the Filter, so a row shows its earlier
        // choice when bound again.
        checkableItemBinding.checkBox.setChecked(filter.getChecked());
        checkableItemBinding.checkBox.setOnCheckedChangeListener(new ProductRowCheckListener(productRowViewHolder, filter));
        // ClickDispatcher receives the holder and the code 27; what a tap does is decided there.
        checkableItemBinding.statusIcon.setOnClickListener(new ClickDispatcher(productRowViewHolder, 27));
        ImageView imageView = checkableItemBinding.statusIcon;
        Context context = checkableItemBinding.getRoot().getContext();
        String param = filter.getParam();
        // Product logo; unknown params fall back to the Blaze 100 logo.
        int i2 = R.drawable.fuel_logo_blaze_100;
        // String switch: the hash picks a case and equals confirms it, so a different string with
        // the same hash keeps the default. For example "gasul" matches 98126640 and then equals,
        // giving fuel_logo_gasul. A param outside these nine keeps the default, and a null param
        // throws NullPointerException at hashCode.
        switch (param.hashCode()) {
            case -1044374545:
                // The default already is the logo for this param, so a match needs no assignment.
                param.equals("blaze100");
                break;
            case -986577534:
                if (param.equals("pkedai")) {
                    i2 = R.drawable.fuel_logo_p_kedai;
                    break;
                }
                break;
            case -865598567:
                if (param.equals("treats")) {
                    i2 = R.drawable.fuel_logo_treats;
                    break;
                }
                break;
            case -33689250:
                if (param.equals("blaze95")) {
                    i2 = R.drawable.fuel_logo_blaze_95;
                    break;
                }
                break;
            case -33689248:
                if (param.equals("blaze97")) {
                    i2 = R.drawable.fuel_logo_blaze_97;
                    break;
                }
                break;
            case 98126640:
                if (param.equals("gasul")) {
                    i2 = R.drawable.fuel_logo_gasul;
                    break;
                }
                break;
            case 546541156:
                if (param.equals("dieselTurbo")) {
                    i2 = R.drawable.fuel_logo_turbo;
                    break;
                }
                break;
            case 600636464:
                if (param.equals("engineOil")) {
                    i2 = R.drawable.fuel_logo_engine_oils;
                    break;
                }
                break;
            case 787152682:
                if (param.equals("dieselMax")) {
                    i2 = R.drawable.fuel_logo_diesel_max;
                    break;
                }
                break;
        }
        // The drawable is resolved with the row's context, so themed resources match the row.
        imageView.setImageDrawable(ContextCompat.getDrawable(context, i2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i = CheckableItemBinding.noIncludeIndex;
        // attachToRoot is false because RecyclerView adds the row view itself.
        CheckableItemBinding checkableItemBinding = CheckableItemBinding.inflate(from, recyclerView, false);
        Function2<Filter, Boolean, Unit> onCheckChange = this.onCheckChange;
        return new ProductRowViewHolder(checkableItemBinding, onCheckChange);
    }
}
