package rewardedmodule;

/**
 * The rewarded module's service, as the injector hands it out under its own type.
 */
public final class RewardedAdService {
}
