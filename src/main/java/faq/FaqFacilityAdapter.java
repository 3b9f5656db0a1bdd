/*
 * Renders every row of a RecyclerView as one of two kinds, chosen once by the constructor: FAQ
 * rows or facility rows. A FAQ row shows a question and an HTML answer that expands and collapses
 * on tap and has clickable links. A facility row shows a name, optional sublets and an icon picked
 * from the lower-cased name. onCreateViewHolder and onBindViewHolder both switch on the same
 * FAQ_TYPE, so the holder built, the holder cast and the item cast always agree. The inherited
 * items list must hold Faq objects in FAQ mode and Facility objects otherwise, or the casts throw
 * ClassCastException.
 */
package faq;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import app.databinding.ItemFaqBinding;
import app.stationdetail.FacilityViewHolder;
import app.ui.base.BaseListAdapter;

import com.bririvik.domain.models.Facility;
import com.bririvik.domain.models.more.Faq;

import java.util.Locale;

import my.com.bririvik.app.R;

public final class FaqFacilityAdapter extends BaseListAdapter {
    /**
     * Fixed for the adapter's lifetime and used in place of viewType. Only FaqViewHolder.FAQ_TYPE
     * (0) gives FAQ rows; any other value, such as 1, gives facility rows.
     */
    public final int FAQ_TYPE;

    public FaqFacilityAdapter(int type) {
        super();
        this.FAQ_TYPE = type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so one adapter never mixes both row kinds.
        switch (FAQ_TYPE) {
            case FaqViewHolder.FAQ_TYPE:
                return new FaqViewHolder(
                        ItemFaqBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false
                        )
                );

            default:
                return new FacilityViewHolder(
                        ImageTextBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false
                        )
                );
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This mirrors the switch in onCreateViewHolder, which is why the holder casts below
        // cannot mismatch.
        switch (FAQ_TYPE) {
            case FaqViewHolder.FAQ_TYPE: {
                ItemFaqBinding binding = ((FaqViewHolder) viewHolder).binding;
                Faq item = (Faq) items.get(position);
                binding.tvHeader.setText(item.getQuestion());
                // Parsing turns anchor tags into URLSpans on answer. Those spans are reapplied
                // further down, after Linkify has run. This two-argument Html.fromHtml exists only
                // from API 24.
                Spanned answer = Html.fromHtml(item.getAnswer(), Html.FROM_HTML_MODE_LEGACY);
                binding.tvDescription.setText(answer);
                // Row backgrounds alternate by position: even positions are white and odd ones are
                // light grey. For example, position 3 gives 3 % 2 == 1, so that row is grey.
                if (position % 2 == 0) {
                    binding.cardContainer.setBackgroundColor(ContextCompat.getColor(binding.cardContainer.getContext(), R.color.white));
                } else
                    binding.cardContainer.setBackgroundColor(ContextCompat.getColor(binding.cardContainer.getContext(), R.color.bririvik_grey_light));

                // Expanded state lives only in the view's visibility, because bind never sets that
                // visibility. The arrow therefore mirrors whatever visibility the reused view
                // already has.
                boolean expanded = binding.tvDescription.getVisibility() == View.VISIBLE;
                if (expanded)
                    binding.ivArrow.setImageDrawable(ContextCompat.getDrawable(binding.ivArrow.getContext(), R.drawable.ic_collapse));
                else
                    binding.ivArrow.setImageDrawable(ContextCompat.getDrawable(binding.ivArrow.getContext(), R.drawable.ic_expand));

                // A new listener replaces the old one on each bind. A tap toggles the view:
                // visible becomes GONE with the expand arrow, and hidden becomes VISIBLE with the
                // collapse arrow.
                binding.cardContainer.setOnClickListener(v -> {
                    boolean expand = binding.tvDescription.getVisibility() == View.VISIBLE;
                    binding.tvDescription.setVisibility(expand ? View.GONE : View.VISIBLE);

                    if (expand)
                        binding.ivArrow.setImageDrawable(ContextCompat.getDrawable(binding.ivArrow.getContext(), R.drawable.ic_expand));
                    else
                        binding.ivArrow.setImageDrawable(ContextCompat.getDrawable(binding.ivArrow.getContext(), R.drawable.ic_collapse));
                });
                // Linkify adds spans for plain web URLs in the text. When it does so, it removes
                // any URLSpans already present, which would drop the anchors that came from the
                // HTML.
                Linkify.addLinks(binding.tvDescription, Linkify.WEB_URLS);
                // This copies the text, which still has the same characters as answer, so offsets
                // taken from answer line up with it.
                SpannableString linked = new SpannableString(binding.tvDescription.getText());
                // Each HTML anchor span is put back at its original start and end. For example, a
                // link over characters 10 to 20 in answer lands on 10 to 20 here.
                for (URLSpan link : answer.getSpans(0, answer.length(), URLSpan.class)) {
                    linked.setSpan(link, answer.getSpanStart(link), answer.getSpanEnd(link), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.tvDescription.setText(linked);
                // Without LinkMovementMethod the link spans are drawn but do not respond to taps.
                binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }
            default: {
                // In facility mode, each item must be a Facility.
                Facility facility = (Facility) items.get(position);
                ImageTextBinding binding = ((FacilityViewHolder) viewHolder).binding;
                binding.tvPrimary.setText(facility.getName());
                String sublets = facility.getSublets();
                // A null or empty sublets value hides the line. The other branch sets VISIBLE
                // explicitly, because a reused holder may still have it GONE from an earlier item.
                if (sublets == null || sublets.isEmpty()) {
                    binding.tvSublets.setVisibility(View.GONE);
                } else {
                    binding.tvSublets.setVisibility(View.VISIBLE);
                    binding.tvSublets.setText(facility.getSublets());
                }

                // The name is lower-cased with the default locale so it can match these lower-case
                // literals; for example, "ATM" becomes "atm" and gets ic_atm. A null name would
                // throw here.
                switch (facility.getName().toLowerCase(Locale.getDefault())) {
                    // Only "services" also replaces the displayed name, with the label_service
                    // string resource.
                    case "services":
                        binding.tvPrimary.setText(binding.getRoot().getContext().getString(R.string.label_service));
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_amenities_service
                                )
                        );
                        break;
                    case "toilets":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_toilet
                                )
                        );
                        break;
                    case "atm":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_atm
                                )
                        );
                        break;
                    case "cdm":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_cdm
                                )
                        );
                        break;
                    case "f&b":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_fnb
                                )
                        );
                        break;
                    case "convenience store":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_convenience_store
                                )
                        );
                        break;
                    case "car wash":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_car_wash
                                )
                        );
                        break;
                    case "surau":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_surau
                                )
                        );
                        break;
                    case "courier":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_courier_service
                                )
                        );
                        break;
                    case "banking":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_banking
                                )
                        );
                        break;
                    case "money changer":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_money_changer
                                )
                        );
                        break;
                    case "car rental":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_car_rental
                                )
                        );
                        break;
                    case "pharmacy":
                        binding.ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        binding.getRoot().getContext(),
                                        R.drawable.ic_pharmacy
                                )
                        );
                        break;
                    // An unmatched name leaves ivIcon untouched, so it keeps whatever drawable it
                    // already holds.
                    default:
                        break;
                }
                return;
            }
        }
    }
}
