package rewarded;

/**
 * The rewarded module's ad loader plugin, as the injector hands it out by module name.
 */
public final class RewardedAdLoaderPlugin {
}
