/*
 * Routes one parsed MediaFile attribute into a shared builder. Kinds 0 to 2 take Integer bitrates
 * (nominal, minimum and maximum), kind 3 takes the scalable flag, and any other kind takes the
 * maintain-aspect-ratio flag.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileSetter implements Consumer {
    public final MediaFile.Builder builder;
    // Selects which builder property accept() sets.
    public final int kind;

    public MediaFileSetter(MediaFile.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The Integer and Boolean casts must match kind. For example, giving a String to kind 0
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                builder.setBitrate((Integer) obj);
                return;
            case 1:
                builder.setMinBitrate((Integer) obj);
                return;
            case 2:
                builder.setMaxBitrate((Integer) obj);
                return;
            case 3:
                builder.setScalable((Boolean) obj);
                return;
            default:
                builder.setMaintainAspectRatio((Boolean) obj);
                return;
        }
    }
}
