package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Revenue reports of MAX native ads; nothing is recorded.
 */
public final class MaxRevenueListener implements MaxAdRevenueListener {
    /**
     * Revenue events are received and dropped.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}
