/*
 * Robolectric tests for the services that talk to the network and the device. They cover payload
 * upload against a local HTTP server and lifecycle and screen tracking that logs events into the
 * dispatcher's queue. They also cover connectivity broadcasts, location refresh, and the payload
 * codec's text, byte and file handling. upload() and track() do the shared setup. track() resets
 * the tracker singletons and clears the queue, so each test counts only the events from its own
 * lifecycle steps.
 */
package app.telemetry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TelemetryServicesTest {
    /** Uploads a body to a local server answering the status and returns the reporter. */
    private AnalyticsReporter upload(int status, List<String> received) throws Exception {
        // Port 0 lets the OS pick a free loopback port, so parallel runs do not collide; the real
        // port is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Each request is logged as one "METHOD body header" string, so a single equality
            // check covers the method, the body and the X-Report header.
            received.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    + " " + exchange.getRequestHeaders().getFirst("X-Report"));
            byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
            // The two-byte "ok" answer fixes the Content-length header at "2", which is checked
            // once run returns.
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            AnalyticsReporter reporter = new AnalyticsReporter("test");
            // Before the upload, "r1" is pending. The listener must move it to sent on success, or
            // record it in failed and keep it pending on an error status.
            reporter.pending.put("r1", "data");
            PayloadUploader uploader = new PayloadUploader();
            uploader.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
            uploader.requestMode = 3;
            uploader.body = "payload".getBytes(StandardCharsets.UTF_8);
            uploader.requestHeaders.map.put("X-Report", new ArrayList<>(List.of("r1")));
            uploader.listener = new AnalyticsReporter.SendListener(reporter, "r1", uploader.url, "data");
            // run is synchronous: the response code, body and headers are already set when it
            // returns.
            uploader.run();
            assertEquals(status, uploader.responseCode);
            assertEquals("ok", uploader.response);
            assertEquals(List.of("2"), uploader.responseHeaders.map.get("Content-length"));
            return reporter;
        } finally {
            // Stopped in finally so a failing assertion does not leave the server bound.
            server.stop(0);
        }
    }

    @Test
    public void uploadPostsTheBodyAndRoutesTheAnswer() throws Exception {
        List<String> received = new ArrayList<>();
        AnalyticsReporter ok = upload(200, received);
        assertEquals("POST payload r1", received.get(0));
        assertEquals(List.of("r1"), ok.sent);
        assertTrue(ok.pending.isEmpty());
        // Another success code's body is read too.
        assertEquals(List.of("r1"), upload(201, received).sent);

        // A 500 answer still gets its body read, but routes the report to failed and leaves it in
        // pending.
        AnalyticsReporter failed = upload(500, received);
        assertEquals(List.of("r1"), failed.failed);
        assertFalse(failed.pending.isEmpty());
    }

    /** Starts tracking afresh on this test's application and returns the events logged from then on. */
    private List<Frame> track(android.database.MatrixCursor cursor) {
        // Clearing these singletons forces getInstance to build a new tracker that registers
        // against this test's application. A null cursor means no session start figures.
        LifecycleTracker.instance = null;
        ScreenTracker.instance = null;
        SessionStats.getInstance().reporter = null;
        LifecycleTracker.getInstance().startTracking(RuntimeEnvironment.getApplication(), cursor);
        EventQueue queue = EventDispatcher.getInstance().store.queue;
        // Cleared after startTracking, so only events from later lifecycle steps are counted; the
        // returned list is the live queue.
        queue.frames.clear();
        return queue.frames;
    }

    private static List<String> names(List<Frame> frames) {
        List<String> names = new ArrayList<>();
        for (Frame frame : frames) {
            names.add(((EventReport) frame.getParent()).name);
        }
        return names;
    }

    @Test
    public void screenTimeIsLoggedWhenAScreenIsLaidOutAndWhenTheAppLeavesTheForeground() throws Exception {
        List<Frame> frames = track(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create().start();
        // The short sleep between start and resume lets the resume time measured later be nonzero,
        // which the fl.resume.time check depends on.
        Thread.sleep(5);
        controller.resume().visible();
        // The global-layout dispatch counts as the screen being laid out. It yields the third
        // event, a screen-time report, before the app leaves the foreground.
        controller.get().getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        controller.pause().resume().pause().stop();
        // Expected order: session stats, background time, screen time on layout, then foreground
        // time and a final screen-time report when pause and stop take the app out of the
        // foreground.
        assertEquals(List.of("fl.session.stats", "fl.background.time", "Flurry.ScreenTime", "fl.foreground.time", "Flurry.ScreenTime"), names(frames));
        EventReport shown = (EventReport) frames.get(2).getParent();
        assertNotEquals("0", shown.params.get("fl.resume.time"));
        EventReport end = (EventReport) frames.get(4).getParent();
        assertEquals("AppCompatActivity", end.params.get("fl.current.screen"));
        assertNotNull(end.params.get("fl.duration"));
    }

    @Test
    public void sessionStatsAreReportedOnceOnTheFirstScreen() {
        android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"start", "heap", "memory"});
        cursor.addRow(new Object[]{1000L, 20L, 30L});
        List<Frame> frames = track(cursor);
        // A full activity cycle followed by a second activity must still give one session-stats
        // event, because stats are reported only for the first screen.
        Robolectric.buildActivity(AppCompatActivity.class).setup().pause().stop();
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertEquals(1, java.util.Collections.frequency(names(frames), "fl.session.stats"));
        EventReport report = (EventReport) frames.get(0).getParent();
        // The cursor row 1000, 20, 30 comes back as strings under the start-time, heap and memory
        // keys.
        assertEquals("1000", report.params.get("fl.start.time"));
        assertEquals("20", report.params.get("fl.heap.used"));
        assertEquals("30", report.params.get("fl.memory.used"));
    }

    @Test
    public void connectivityBroadcastRereadsTheNetworkState() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityMonitor monitor = new ConnectivityMonitor(app);
        List<Object> seen = new ArrayList<>();
        monitor.observer = seen::add;
        // With no active network the broadcast must report false exactly once. idle() runs the
        // receiver, which is delivered on the main looper.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), seen);
    }

    @Test
    public void locationRefreshKeepsTheLastFixWhenThereIsNoNewOne() {
        Application app = RuntimeEnvironment.getApplication();
        LocationTracker tracker = new LocationTracker(app);
        // The permission flag is set on the tracker directly rather than granted through the
        // platform.
        tracker.permitted = true;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(10);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new LocationUpdateTask(tracker).run();
        assertEquals(fix, tracker.state.location);
        tracker.permitted = false;
        new LocationUpdateTask(tracker).run();
        // With permission off, the refresh must keep the earlier fix and record permitted as
        // false.
        assertEquals(fix, tracker.state.location);
        assertFalse(tracker.state.permitted);
    }

    @Test
    public void payloadCodecHandlesBytesOrTextAndCopiesFiles() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A text codec must round-trip a non-ASCII character through its byte encoding.
        new PayloadCodec(0).serialize(out, "h\u00e9");
        assertEquals("h\u00e9", new PayloadCodec(0).deserialize(new ByteArrayInputStream(out.toByteArray())));
        // A byte codec returns its input bytes unchanged.
        assertArrayEquals(new byte[]{1, 2}, (byte[]) new PayloadCodec(1).deserialize(new ByteArrayInputStream(new byte[]{1, 2})));

        File dir = Files.createTempDirectory("codec").toFile();
        Files.write(new File(dir, "a").toPath(), new byte[]{7});
        // Copying into a missing "sub" directory must create it and return true.
        assertTrue(PayloadCodec.copyFile(new Pair<>(dir.getPath(), "a"), new Pair<>(dir.getPath() + "/sub", "b")));
        assertArrayEquals(new byte[]{7}, Files.readAllBytes(new File(dir, "sub/b").toPath()));
        // A missing source makes copyFile return false rather than throw.
        assertFalse(PayloadCodec.copyFile(new Pair<>(dir.getPath(), "missing"), new Pair<>(dir.getPath(), "c")));
        PayloadCodec.deleteFile(new Pair<>(dir.getPath(), "a"));
        assertFalse(new File(dir, "a").exists());
    }
}
