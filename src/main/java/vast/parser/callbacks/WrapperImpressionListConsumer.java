/*
 * Writes one parsed value into a Wrapper.Builder. The kind fixed at construction chooses the
 * setter. Kinds 0 to 2 take Booleans for following more wrappers, allowing multiple ads and
 * falling back on no ad. Kinds 3 and 4 take Strings for the ad tag URI and blocked categories. Any
 * other kind takes the creatives List.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperImpressionListConsumer implements Consumer {
    // selects which builder property accept sets
    public final int kind;
    public final Wrapper.Builder builder;

    public WrapperImpressionListConsumer(final Wrapper.Builder builder, final int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object o) {
        // Values are cast, not parsed, so kind 0 given the string "true" throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                this.builder.setFollowAdditionalWrappers((Boolean) o);
                return;
            }
            case 1: {
                this.builder.setAllowMultipleAds((Boolean) o);
                return;
            }
            case 2: {
                this.builder.setFallbackOnNoAd((Boolean) o);
                return;
            }
            case 3: {
                this.builder.setVastAdTagUri((String) o);
                return;
            }
            case 4: {
                this.builder.setBlockedAdCategories((String) o);
                return;
            }
            default: {
                this.builder.setCreatives((List) o);
                return;
            }
        }
    }
}
