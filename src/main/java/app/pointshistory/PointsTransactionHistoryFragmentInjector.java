/*
 * Implemented by the Hilt component, so PointsTransactionHistoryBaseFragment can inject a
 * PointsTransactionHistoryFragment after casting generatedComponent().
 */
package app.pointshistory;

import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryFragment;

public interface PointsTransactionHistoryFragmentInjector {
    void injectPointsTransactionHistoryFragment(PointsTransactionHistoryFragment pointsTransactionHistoryFragment);
}
