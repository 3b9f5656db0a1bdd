package app.redeem4;

import com.bririvik.domain.models.more.FuelRedemptionTier;

import comparisons.ComparisonUtils;

import java.util.Comparator;

// Orders tiers by the points they require, highest first.
public final class TierPointsComparator<T> implements Comparator {
   /**
    * The arguments are swapped in the call, which gives the descending order.
    */
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonUtils.compareValues(((FuelRedemptionTier)second).getPointsRequired(), ((FuelRedemptionTier)first).getPointsRequired());
   }
}
