/*
 * Checks the telemetry frame layer under Robolectric: how an index picks a frame type, how frames
 * render as JSON, and how tasks and encoders put frames on the dispatcher's queue. It also covers
 * block and event-list serializers, the CRC digest and the deferred runner. Every test shares the
 * singleton dispatcher's queue. setUp empties it, so each test sees only its own frames, and
 * last() reads the newest one. Tests that send app info or open a block store first set the static
 * AppConfig.context to the Robolectric application.
 */
package app.telemetry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class FramesTest {
    /**
     * The same object the singleton dispatcher's store holds, so frames dispatched anywhere in the
     * process show up here and survive from one test to the next unless cleared.
     */
    private EventQueue queue;

    @Before
    public void setUp() {
        queue = EventDispatcher.getInstance().store.queue;
        // Cleared while holding the queue's monitor, so the clear cannot interleave with any other
        // code that synchronizes on the same object.
        synchronized (queue) {
            queue.frames.clear();
        }
    }

    /**
     * Returns the newest frame. On an empty queue the index is -1 and get throws, so call it only
     * after something has been dispatched.
     */
    private Frame last() {
        return queue.frames.get(queue.frames.size() - 1);
    }

    @Test
    public void frameTypesFollowTheirIndex() {
        // Index i must map to the i-th entry of this table, e.g. index 7 gives APP_INFO and index
        // 8 gives FLUSH_FRAME.
        FrameType[] app = {FrameType.CCPA_DELETION, FrameType.EVENTS_SUMMARY, FrameType.LOCALE, FrameType.NETWORK, FrameType.NUM_ERRORS,
                FrameType.REPORTING, FrameType.TIMEZONE, FrameType.APP_INFO, FrameType.FLUSH_FRAME, FrameType.PREVIOUS_SUCCESSFUL_REPORT, FrameType.REFERRER};
        for (int i = 0; i < app.length; i++) {
            assertEquals(app[i], new AppInfoFrame(new JsonFrame(), i).getType());
        }
        // The nine device-state types are indexed 0 to 8 in this order.
        FrameType[] device = {FrameType.APP_STATE, FrameType.CCPA_OPTOUT, FrameType.CONSENT, FrameType.FRAME_COUNTER, FrameType.LAUNCH_OPTIONS,
                FrameType.LOCATION, FrameType.NOTIFICATION, FrameType.ORIGIN_ATTRIBUTE, FrameType.REPORTED_ID};
        for (int i = 0; i < device.length; i++) {
            assertEquals(device[i], new DeviceStateFrame(new JsonFrame(), i).getType());
        }
        // createCustom reports FLUSH_FRAME whatever index it gets: index 3 would be NUM_ERRORS in
        // the table above.
        assertEquals(FrameType.FLUSH_FRAME, AppInfoFrame.createCustom(3, "x").getType());
    }

    @Test
    public void frameJsonIsItsPayloadsOrEmptyWhenThePayloadFails() throws Exception {
        // A negative orientation (-3) must come out as 0 under "fl.app.orientation", and the frame
        // carries the flag byte 0x80.
        AppOrientationFrame frame = new AppOrientationFrame(new OrientationFrame(-3));
        assertEquals(0, new JSONObject(frame.toJsonString()).getInt("fl.app.orientation"));
        assertEquals((byte) 0x80, frame.getFlags());
        // A payload whose toJson throws must not escape: the frame's JSON string becomes empty
        // instead.
        BaseFrame failing = new AppInfoFrame(new JsonFrame() {
            @Override
            public JSONObject toJson() throws JSONException {
                throw new JSONException("bad");
            }
        }, 0);
        assertEquals("", failing.toJsonString());
    }

    @Test
    public void dispatchedFramesReachTheQueue() {
        AppConfig.context = RuntimeEnvironment.getApplication();
        AppInfoFrame.sendAppInfo();
        // sendAppInfo has already queued its frame when it returns, so the newest frame's parent
        // holds the application's package name.
        AppInfoData info = (AppInfoData) last().getParent();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.packageName);
        assertEquals(FrameType.APP_INFO, last().getType());
    }

    @Test
    public void reportTaskLimitsParametersAndNumbersEvents() {
        HashMap<String, String> many = new HashMap<>();
        // Eleven parameters exceed the limit. The report then keeps none of them and records the
        // count "11" as a system parameter. The caller's map is emptied as well.
        for (int i = 0; i < 11; i++) {
            many.put("k" + i, "v");
        }
        // The sequence counter is static and shared across tests, so the check is relative to the
        // value read just before the run.
        int before = EventFrame.sequence.get();
        // The padded name " Opened " must be trimmed to "Opened".
        new ReportTask(" Opened ", many, true, false, 5L, 7L).run();
        EventReport report = (EventReport) last().getParent();
        assertEquals("Opened", report.name);
        assertEquals(before + 1, report.sequence);
        assertTrue(report.params.isEmpty());
        assertEquals("11", report.systemParams.get("fl.parameter.limit.exceeded"));
        assertTrue(many.isEmpty());
    }

    @Test
    public void identifiersAreDispatchedOnlyWhenThereAreSome() {
        IdentifierEvent event = new IdentifierEvent();
        // An event with no identifiers set, and then one with an empty map, must both leave the
        // queue untouched.
        new IdentifierEncoder().accept(event);
        event.identifiers = new EnumMap<>(IdentifierType.class);
        new IdentifierEncoder().accept(event);
        assertTrue(queue.frames.isEmpty());
        // The identifier string is passed through as is; the test only compares it back unchanged.
        event.identifiers.put(IdentifierType.AndroidInstallationId, "Aav/EA==");
        new IdentifierEncoder().accept(event);
        assertEquals(FrameType.REPORTED_ID, last().getType());
        assertEquals("Aav/EA==", ((IdentifierState) last().getParent()).identifiers.get(IdentifierType.AndroidInstallationId));
    }

    @Test
    public void blocksRoundTripInBothFormatsAndOpenInTheirStore() throws Exception {
        byte[] payload = {1, 2, 3};
        for (int version = 1; version <= 2; version++) {
            SenderBlock.BlockSerializer serializer = new SenderBlock.BlockSerializer(version);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            serializer.write(out, new SenderBlock(payload));
            // Around the 3-byte payload, version 1 adds 4 bytes (7 in total) and version 2 adds 6
            // (9 in total).
            assertEquals(version == 1 ? 7 : 9, out.size());
            assertArrayEquals(payload, serializer.read(new ByteArrayInputStream(out.toByteArray())).payload);
            // A stream only as long as the framing overhead, holding no valid block, must read as
            // null rather than throw.
            assertNull(serializer.read(new ByteArrayInputStream(new byte[version == 1 ? 4 : 6])));
        }
        AppConfig.context = RuntimeEnvironment.getApplication();
        storage.BlockStore store = SenderBlock.openBlock("abc");
        // The store's file name is a fixed prefix followed by the key passed in, here "abc".
        assertEquals(".yflurrydatasenderblock.abc", store.file.getName());
        // The store's factory builds a serializer for whichever version it is asked for.
        assertEquals(2, ((SenderBlock.BlockSerializer) store.factory.create(2)).version);
    }

    @Test
    public void eventListsRoundTripThroughTheirSerializer() throws Exception {
        EventRecord record = new EventRecord();
        record.name = "start";
        record.timestamp = 42L;
        Serializer<java.util.List<EventRecord>> serializer = new EventListSerializerFactory().create(1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The same record is written twice, so duplicate entries must survive and the list keeps
        // its size of 2.
        serializer.write(out, java.util.Arrays.asList(record, record));
        java.util.List<EventRecord> back = serializer.read(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, back.size());
        assertEquals("start", back.get(1).name);
        assertEquals(42L, back.get(1).timestamp);
    }

    @Test
    public void crcDigestStartsAfreshAfterEachDigest() {
        CrcDigest digest = new CrcDigest();
        byte[] first = digest.digest("123456789".getBytes());
        // The same input digested twice gives equal bytes, which shows the state resets after each
        // digest; the result is always 4 bytes long.
        assertArrayEquals(first, digest.digest("123456789".getBytes()));
        assertEquals(4, digest.getDigestLength());
    }

    @Test
    public void deferredRunnerProcessesFramesOnItsWorker() throws Exception {
        DeferredTaskRunner runner = new DeferredTaskRunner(new AsyncTaskRunner());
        // Single-element arrays let the lambda record the frame. The latch bridges to the worker
        // thread, and the wait is capped at five seconds.
        final Frame[] seen = new Frame[1];
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        runner.handler = frame -> {
            seen[0] = frame;
            done.countDown();
        };
        Frame frame = new AppOrientationFrame(new OrientationFrame(1));
        runner.enqueue(frame);
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
        // assertSame requires the very instance that was enqueued, not a copy.
        assertSame(frame, seen[0]);

        SessionManager session = new SessionManager();
        final boolean[] handled = new boolean[1];
        session.handler = () -> handled[0] = true;
        // SessionTask.run calls the manager's handler before it returns, since the flag is checked
        // with no wait.
        new SessionTask(session).run();
        assertTrue(handled[0]);
    }
}
