/*
 * Exposes the headline, body and call-to-action children of an inflated layout through the
 * NativeAdView interface. Each child is looked up by id on every call instead of being cached.
 */
package views;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.minecraftpe.R;
import com.smaato.sdk.nativead.NativeAdView;

/**
 * The title, text and call-to-action views of an inflated native ad layout.
 */
public final class NativeViewHolder implements NativeAdView {
    public final View view;
    public final int kind;

    public NativeViewHolder(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public TextView titleView() {
        // Returns null if the layout lacks this id.
        return view.findViewById(R.id.ad_headline);
    }

    @Override
    public TextView textView() {
        return view.findViewById(R.id.ad_body);
    }

    @Override
    public View ctaView() {
        return view.findViewById(R.id.ad_call_to_action);
    }
}
