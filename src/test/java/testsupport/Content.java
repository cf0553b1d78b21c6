package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.telemetry.AppConfig;
import server.ContentServer;

/** Starts the content stand-in on a folder of the test's and waits for answers on the main thread. */
public final class Content {
    public final File folder;
    public final ContentServer server;

    public Content() throws IOException {
        folder = Files.createTempDirectory("content").toFile();
        // Port 0 lets the system pick a free port, and url() reads the real one back from the
        // server.
        server = new ContentServer(folder, 0);
        // contentUrl is static, so app code reads this server's catalogue until another Content
        // replaces it.
        AppConfig.contentUrl = url("skin_craft.json");
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.port() + "/" + path;
    }

    public File put(String path, byte[] data) throws IOException {
        File file = new File(folder, path);
        // Missing parent folders are created so nested paths work. An existing file is
        // overwritten.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    public void putCatalogue(String json) throws IOException {
        put("skin_craft.json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A zip holding one file per name, its text being the name. */
    public static byte[] zip(String... names) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (String name : names) {
                zip.putNextEntry(new java.util.zip.ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        // Read only after the try has closed the stream, because closing writes the zip's central
        // directory. No names gives an empty archive, and a repeated name makes putNextEntry
        // throw.
        return bytes.toByteArray();
    }

    /** Makes the code see another Android version (the install paths before Android 11). */
    public static void sdk(int level) {
        // The value stays until set again, which is why CompatTest resets it after each test.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", level);
    }

    /** Clicks a button of the dialog on screen: the main one is positive, the second negative. */
    public static void click(int which) {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Runs work the click posted to the main thread before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void await(BooleanSupplier condition) {
        // Wall-clock deadline of 10000 ms from the call, polling every 10 ms.
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before the first idle, so one that already holds returns at
        // once. Between checks the main looper runs, so callbacks posted to it can arrive.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
