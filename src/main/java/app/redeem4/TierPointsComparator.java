package app.redeem4;

import com.bririvik.domain.models.more.FuelRedemptionTier;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders tiers by the points they require, highest first.
public final class TierPointsComparator<T> implements Comparator {
   /**
    * The arguments are swapped in the call, which gives the descending order.
    */
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((FuelRedemptionTier)second).getPointsRequired(), ((FuelRedemptionTier)first).getPointsRequired());
   }
}
