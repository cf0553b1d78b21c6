/*
 * Checks small value types and callback adapters: the immutable native ad tracker, the banner
 * request key strategy, the web view client callback consumers and AutoReloadTask. Each test
 * builds its objects directly and reads the result right away, since every call here completes
 * before it returns.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerAdTypeStrategy;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.nativead.ImmutableNativeAdTracker;
import com.smaato.sdk.nativead.NativeAdTracker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import callbacks.WebErrorConsumer;

public class SmallWiringTest {
    @Test
    public void nativeTrackerIsAValueThatRefusesMissingParts() {
        // toString, equals and hashCode all use both type and URL, so changing only the type
        // breaks equality.
        ImmutableNativeAdTracker tracker = new ImmutableNativeAdTracker(NativeAdTracker.Type.CLICK, "u");
        assertEquals("NativeAdTracker{type=CLICK, url=u}", tracker.toString());
        assertEquals(tracker, new ImmutableNativeAdTracker(NativeAdTracker.Type.CLICK, "u"));
        assertEquals(tracker.hashCode(), new ImmutableNativeAdTracker(NativeAdTracker.Type.CLICK, "u").hashCode());
        assertNotEquals(tracker, new ImmutableNativeAdTracker(NativeAdTracker.Type.IMPRESSION, "u"));
        // The constructor refuses a null type with NullPointerException and the message "Null
        // type".
        assertEquals("Null type", assertThrows(NullPointerException.class, () -> new ImmutableNativeAdTracker(null, "u")).getMessage());
    }

    @Test
    public void bannerRequestKeyListsItsSizeOnlyWhenItHasOne() {
        // Without a size the params are just the two strings.
        assertEquals(List.of("p", "s"), new BannerAdTypeStrategy("p", "s", null).getParams());
        BannerAdTypeStrategy sized = new BannerAdTypeStrategy("p", "s", BannerAdSize.MEDIUM_RECTANGLE_300x250);
        // With a size the list gains a third element, 1 for MEDIUM_RECTANGLE_300x250. Equality
        // then depends on that element, as the last assertion shows.
        assertEquals(List.of("p", "s", 1), sized.getParams());
        assertEquals(sized, new BannerAdTypeStrategy("p", "s", BannerAdSize.MEDIUM_RECTANGLE_300x250));
        assertEquals(sized.hashCode(), new BannerAdTypeStrategy("p", "s", BannerAdSize.MEDIUM_RECTANGLE_300x250).hashCode());
        assertNotEquals(sized, new BannerAdTypeStrategy("p", "s", null));
    }

    @Test
    public void pageEventsAndErrorsReachTheClientCallback() {
        List<String> seen = new ArrayList<>();
        BaseWebViewClient.WebViewClientCallback callback = new BaseWebViewClient.WebViewClientCallback() {
            public void onRenderProcessGone() { seen.add("gone"); }
            public void onPageStartedLoading(String url) { seen.add("started " + url); }
            public void onPageFinishedLoading(String url) { seen.add("finished " + url); }
            public void onGeneralError(int code, String description, String url) { seen.add(code + " " + description + " " + url); }
        };
        // CallbackConsumer kind 1 reports page start with its URL and kind 0 reports page finish.
        // WebErrorConsumer passes code, description and URL unchanged. RichMediaConsumer kind 0
        // reports the render process as gone.
        new callbacks.CallbackConsumer("https://a/", 1).accept(callback);
        new WebErrorConsumer(-2, "host lookup", "https://a/").accept(callback);
        new callbacks.CallbackConsumer("https://b/", 0).accept(callback);
        new callbacks.RichMediaConsumer(0).accept(callback);
        assertEquals(List.of("started https://a/", "-2 host lookup https://a/", "finished https://b/", "gone"), seen);
    }

    @Test
    public void autoReloadSetsTheIntervalAndStartsTheLoadersAction() {
        BannerViewLoader loader = new BannerViewLoader();
        Runnable reload = () -> { };
        // Kind 1 hands the loader's stored reload action and the interval to the reload timer, so
        // the timer holds this same Runnable.
        loader.k.set(reload);
        new AutoReloadTask(30, 1, loader).run();
        assertEquals(30, loader.reloadTimer.interval);
        assertSame(reload, loader.reloadTimer.action);

        int[] reason = {0};
        // Kind 0 passes its first number unchanged to the font callback's failure method as the
        // reason.
        new AutoReloadTask(-3, 0, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
            }

            @Override
            public void onFontRetrievalFailed(int failure) {
                reason[0] = failure;
            }
        }).run();
        assertEquals(-3, reason[0]);
    }
}
