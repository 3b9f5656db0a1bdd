/*
 * Turns a fuel price response into a domain FuelPriceData wrapped in Either.Right, copying the
 * date range and converting each price entry field by field. A null response instead becomes the
 * generic failure of the owning AccountRemoteImpl.
 */
package app.account.remote;

import com.bririvik.data.model.response.FuelPriceDataResponse;
import com.bririvik.data.model.response.FuelPriceResponse;
import com.bririvik.domain.models.FuelPrice;
import com.bririvik.domain.models.FuelPriceData;

import java.util.ArrayList;
import java.util.List;

import either.Either;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FuelPriceMapper extends Lambda implements Function1 {

    /**
     * The remote implementation that builds this mapper; it supplies its session and its generic
     * failure result.
     */
    public final AccountRemoteImpl source;

    public FuelPriceMapper(AccountRemoteImpl source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelPriceDataResponse response = (FuelPriceDataResponse) obj;
        AccountRemoteImpl source = this.source;

        if (response != null) {
            // Throws NullPointerException if the session is null; the result of the call is not
            // used.
            source.session.getClass();

            String from = response.getDateFrom();

            String to = response.getDateTo();

            Iterable<FuelPriceResponse> prices = response.getFuelPrices();

            // Map List<FuelPriceResponse> -> List<FuelPrice>
            List<FuelPrice> fuelPrices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prices, 10));
            for (FuelPriceResponse price : prices) {
                // A null element in the price list throws here instead of being skipped.
                Intrinsics.checkNotNullParameter(price, "response");
                fuelPrices.add(
                        new FuelPrice(price.getId(), price.getName(), price.getPrice(), price.getDifferenceFromLast())
                );
            }
            // The mapped prices keep the order in which the response lists them.
            FuelPriceData data = new FuelPriceData(from, to, fuelPrices);
            return new Either.Right<>(data);
        }
        return AccountRemoteImpl.genericFailure(source);
    }
}
