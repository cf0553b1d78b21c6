package rewardedmodule;

/**
 * The rewarded module's component, as the injector hands it out under its own type.
 */
public final class RewardedAdComponent {
}
