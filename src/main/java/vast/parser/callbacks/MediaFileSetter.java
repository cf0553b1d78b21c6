package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

/**
 * Sets one MediaFile.Builder property from accept()'s argument, chosen by kind. Any kind above 3
 * sets maintain-aspect-ratio.
 */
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
        Object obj2 = this.builder;
        switch (this.kind) {
            case 0:
                ((MediaFile.Builder) obj2).setBitrate((Integer) obj);
                return;
            case 1:
                ((MediaFile.Builder) obj2).setMinBitrate((Integer) obj);
                return;
            case 2:
                ((MediaFile.Builder) obj2).setMaxBitrate((Integer) obj);
                return;
            case 3:
                ((MediaFile.Builder) obj2).setScalable((Boolean) obj);
                return;
            default:
                ((MediaFile.Builder) obj2).setMaintainAspectRatio((Boolean) obj);
                return;
        }
    }
}
