/*
 * Handles a click with one of four actions chosen by kind, casting target to the type that action
 * needs. Kind 0 opens a fixed privacy page through a view intent. Kind 1 reports an ad click
 * through the native renderer. Kind 2 finishes the rewarded interstitial activity. Any other kind
 * passes a VideoPlayerView field to a DispatchConsumer when that field is non-null. No branch
 * reads the clicked view.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import callbacks.RichMediaConsumer;
import vast.player.callbacks.DispatchConsumer;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                View button = (WatermarkImageButton) target;
                Intent intent = Intents.createViewIntent("https://www.smaato.com/privacy/");
                // The context for starting the intent comes from the target button, not from the
                // clicked view.
                Intents.startIntent(button.getContext(), intent);
                return;
            }
            case 1:
                ((NativeAdRendererImpl) target).b.onAdClicked();
                return;
            case 2: {
                Activity activity = (RewardedInterstitialAdActivity) target;
                Objects.onNotNull(null, new RichMediaConsumer(16));
                activity.finish();
                return;
            }
            default:
                // A null field does nothing; a new consumer is built on each click.
                Objects.onNotNull(((VideoPlayerView) target).f, new DispatchConsumer(1));
                return;
        }
    }
}
