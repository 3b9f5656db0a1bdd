/*
 * Fills a RecyclerView with one of two row kinds, chosen once per adapter by the constructor's
 * viewType rather than per item. With 0, each row is a FuelPrice drawn into ImageTitleBinding: the
 * price, a coloured difference from the last price with an icon, and a logo and divider colour
 * picked by fuel name. Any other value draws PointTransaction rows into SummaryBinding, with
 * signed points, a formatted date, striped backgrounds and an optional body. Rows read the base
 * class's items list, which updateItems fills.
 */
package app.home.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.domain.models.FuelPrice;
import com.bririvik.domain.models.FuelPriceData;
import com.bririvik.domain.models.more.PointTransaction;

import app.databinding.ImageTitleBinding;
import app.databinding.SummaryBinding;

import app.pointshistory.PointTransactionViewHolder;

import app.ui.base.BaseListAdapter;

import app.datetime.DateUtils;

import my.com.bririvik.app.R;

/**
 * Lists fuel prices when the view type is 0, otherwise point transactions.
 */
public final class PriceHistoryAdapter extends BaseListAdapter {

    public PriceHistoryAdapter(int i) {
        this.viewType = i;
    }

    public final int viewType;

    // The home screen's fuel price list.
    public PriceHistoryAdapter() {
        this(0);
    }

    public final void submitListAdapter(FuelPriceData data) {
        // Unwraps the fuel price list; a null FuelPriceData hands null to updateItems.
        updateItems(data == null ? null : data.getFuelPrices());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Switches on the adapter's viewType field, not the type argument, so every row of one
        // adapter gets the same holder class.
        switch (viewType) {
            case 0:
                return new FuelPriceViewHolder(ImageTitleBinding.inflate(inflater, parent, false));
            default:
                return new PointTransactionViewHolder(SummaryBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                FuelPriceViewHolder priceViewHolder = (FuelPriceViewHolder) holder;
                // Assumes items hold FuelPrice objects when viewType is 0; the cast fails
                // otherwise.
                FuelPrice item = (FuelPrice) items.get(position);
                ImageTitleBinding binding = priceViewHolder.binding;
                Context context = binding.getRoot().getContext();
                binding.tvTitle.setText(context.getString(R.string.value_price_rm, item.getPrice()));
                // A negative difference is shown as its magnitude, e.g. -5 as 5, in dark blue with
                // ic_increase. A positive difference keeps its value and is shown in green with
                // ic_decrease.
                if (item.getDifferenceFromLast() < 0) {
                    binding.tvSubtitle.setText(context.getString(R.string.value_price_rm, item.getDifferenceFromLast() * -1));
                    binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, R.color.bririvik_blue_dark));
                    binding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_increase), null);
                } else if (item.getDifferenceFromLast() > 0) {
                    binding.tvSubtitle.setText(context.getString(R.string.value_price_rm, item.getDifferenceFromLast()));
                    binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, R.color.bririvik_green));
                    binding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_decrease), null);
                } else {
                    // Only a difference of exactly zero reaches this branch, which shows the
                    // no-change label in dark grey.
                    binding.tvSubtitle.setText(context.getString(R.string.label_no_change));
                    binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, R.color.bririvik_grey_dark));
                    binding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_no_change), null);
                }
                // Names are matched exactly and case-sensitively. Any other name sets neither the
                // divider nor the image, so a reused view keeps the ones it last showed.
                switch (item.getName()) {
                    // Diesel Max, Gasul and EngineOil all share the bririvik_fuel_max divider
                    // colour.
                    case "Diesel Max":
                        binding.divider.setBackgroundColor(ContextCompat.getColor(binding.divider.getContext(), R.color.bririvik_fuel_max));
                        binding.ivImage.setImageDrawable(ContextCompat.getDrawable(binding.ivImage.getContext(), R.drawable.fuel_logo_diesel_max));
                        break;
                    case "Gasul":
                        binding.divider.setBackgroundColor(ContextCompat.getColor(binding.divider.getContext(), R.color.bririvik_fuel_max));
                        binding.ivImage.setImageDrawable(ContextCompat.getDrawable(binding.ivImage.getContext(), R.drawable.fuel_logo_gasul));
                        break;
                    // The turbo diesel and the three numbered grades each get their own divider
                    // colour.
                    case "Diesel Turbo":
                        binding.divider.setBackgroundColor(ContextCompat.getColor(binding.divider.getContext(), R.color.bririvik_fuel_turbo));
                        binding.ivImage.setImageDrawable(ContextCompat.getDrawable(binding.ivImage.getContext(), R.drawable.fuel_logo_turbo));
                        break;
                    case "EngineOil":
                        binding.divider.setBackgroundColor(ContextCompat.getColor(binding.divider.getContext(), R.color.bririvik_fuel_max));
                        binding.ivImage.setImageDrawable(ContextCompat.getDrawable(binding.ivImage.getContext(), R.drawable.fuel_logo_engine_oils));
                        break;
                    case "Bririvik Blaze 95":
                        binding.divider.setBackgroundColor(ContextCompat.getColor(binding.divider.getContext(), R.color.bririvik_fuel_95));
                        binding.ivImage.setImageDrawable(ContextCompat.getDrawable(binding.ivImage.getContext(), R.drawable.fuel_logo_blaze_95));
                        break;
                    case "Bririvik Blaze 97":
                        binding.divider.setBackgroundColor(ContextCompat.getColor(binding.divider.getContext(), R.color.bririvik_fuel_97));
                        binding.ivImage.setImageDrawable(ContextCompat.getDrawable(binding.ivImage.getContext(), R.drawable.fuel_logo_blaze_97));
                        break;
                    case "Bririvik Blaze 100":
                        binding.divider.setBackgroundColor(ContextCompat.getColor(binding.divider.getContext(), R.color.bririvik_fuel_100));
                        binding.ivImage.setImageDrawable(ContextCompat.getDrawable(binding.ivImage.getContext(), R.drawable.fuel_logo_blaze_100));
                        break;
                    default:
                        break;
                }
                break;
            }
            default: {
                PointTransactionViewHolder viewHolder = (PointTransactionViewHolder) holder;
                // Assumes items hold PointTransaction objects for any viewType other than 0.
                PointTransaction item = (PointTransaction) items.get(position);
                SummaryBinding binding = viewHolder.binding;
                binding.tvDescription.setText(item.getDescription());

                String points = item.getPoints();
                // For example, "120" shows as "+120" and "-30" stays "-30". An empty string
                // becomes "+".
                if (!(points.startsWith("-") || points.startsWith("+"))) {
                    points = "+" + points;
                }
                binding.tvPoints.setText(points);

                new DateUtils();
                // The pattern gives an abbreviated month name and a 12-hour clock hour, with the
                // AM/PM marker appended with no space before it.
                String formattedDate = DateUtils.convertDateWithFallback(
                        item.getTransactionDateTime(),
                        "dd MMM yyyy, hh:mma"
                );
                binding.tvDate.setText(formattedDate);

                // Alternate row backgrounds
                binding.summaryLayout.setBackgroundColor(ContextCompat.getColor(binding.summaryLayout.getContext(), position % 2 == 0 ? R.color.bririvik_grey_light : R.color.white));

                // The body shows only when there is a station name. It holds up to three lines in
                // this order: the station, the amount spent if non-empty, then the litres if
                // non-empty. For example, station "S", no amount and litres "10" gives "S\n10".
                if (item.getStationName().length() > 0) {
                    binding.tvBody.setVisibility(View.VISIBLE);
                    String body = !item.getAmountSpent().isEmpty()
                            ? item.getStationName() + "\n" + item.getAmountSpent()
                            : item.getStationName();
                    if (item.getLitres().length() > 0) {
                        body = body + "\n" + item.getLitres();
                    }
                    binding.tvBody.setText(body);
                } else {
                    // GONE rather than INVISIBLE, so the empty body takes no space in the row.
                    binding.tvBody.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
