/*
 * Exercises the old skin, addon and map screens end to end against a local content server. setUp
 * writes a catalogue JSON, and the files it points to, into the server's folder. openDetail opens
 * a list, filters it and taps the first row into a detail screen. Each test then presses download
 * or install and idles the main looper until the coin balance in AppConfig drops. Coins, coins
 * mode and the SDK level are statics, so they are set per test, and the level is reset in
 * tearDown.
 */
package com.lorvofen.minecraftpe.ui.old;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.minecraftpe.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapter.ItemAdapter;
import app.telemetry.AppConfig;
import testsupport.Content;

@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    /**
     * Bytes served as both skins; written skin files are compared byte for byte against this
     * array.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 9};
    private Content content;
    /**
     * A zip with one entry, level.dat, whose text is its own name. It is served as both the addon
     * archive and the map, and downloaded copies are compared against it.
     */
    private byte[] world;

    @Before
    public void setUp() throws Exception {
        content = new Content();
        world = Content.zip("level.dat");
        // The catalogue holds two skins, one addon and one map, and all their URLs point back at
        // this server. Deleting or replacing a file in content.folder therefore changes what the
        // app downloads.
        content.putCatalogue("{\"Skin\":[{\"id\":1,\"name_skin\":\"Knight\",\"skin_url\":\"" + content.url("knight.png") + "\",\"view_skin\":\"v\"},"
                + "{\"id\":2,\"name_skin\":\"Pirate\",\"skin_url\":\"" + content.url("pirate.png") + "\",\"view_skin\":\"v\"}],"
                + "\"Addons\":[{\"id\":1,\"name_add\":\"Chairs\",\"add_url\":\"" + content.url("chairs.zip") + "\",\"addB_url\":\"" + content.url("b.mcpack")
                + "\",\"addR_url\":\"" + content.url("r.mcpack") + "\",\"view_add\":\"v\",\"des_add\":\"d\"}],"
                + "\"Maps\":[{\"id\":1,\"name_map\":\"Castle\",\"map_url\":\"" + content.url("castle.zip") + "\",\"view_map\":\"v\",\"des_map\":\"d\"}]}");
        content.put("knight.png", PNG);
        content.put("pirate.png", PNG);
        content.put("chairs.zip", world);
        content.put("b.mcpack", "B".getBytes(StandardCharsets.UTF_8));
        content.put("r.mcpack", "R".getBytes(StandardCharsets.UTF_8));
        content.put("castle.zip", world);
        // Static config shared with the app code, so it is set afresh before each test.
        AppConfig.coinsMode = "1";
    }

    @After
    public void tearDown() {
        content.server.stop();
        // Puts SDK_INT back to 35, because some tests lower it to 29 and the field is static.
        Content.sdk(35);
    }

    private void coins(int balance) {
        AppConfig.coins = balance;
    }

    /** Opens an old list, waits for it, types the filter and taps the first item shown. */
    private <T extends Activity> T openDetail(Class<? extends Activity> list, String filter, int expectedShown, Class<T> detail) {
        Activity activity = Robolectric.buildActivity(list).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        // The list fills its adapter asynchronously after fetching the catalogue, so the looper is
        // idled until an adapter exists before the filter is typed. expectedShown then checks the
        // filtered count: for example, 'pir' leaves only Pirate of the two skins.
        Content.await(() -> recycler.getAdapter() != null);
        ((EditText) activity.findViewById(R.id.edt_search_text)).setText(filter);
        ItemAdapter<?> adapter = (ItemAdapter<?>) recycler.getAdapter();
        assertEquals(expectedShown, adapter.getItemCount());
        // Creates and binds row 0 directly rather than waiting for layout. Clicking it must start
        // the expected detail class, which is then built with that same intent so it receives the
        // item's extras.
        ItemAdapter.Holder holder = adapter.onCreateViewHolder(recycler, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(detail, opened).setup().get();
    }

    private void click(int id, Activity activity) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void skinListFiltersAndTheSkinDownloadsAndInstallsForCoins() throws Exception {
        Content.sdk(29);
        // 200 coins pay for two steps: download takes the balance to 100 and install takes it to
        // 0, so each wait also checks the charge.
        coins(200);
        DetailSkinActivity detail = openDetail(ListSkinsActivity.class, "pir", 1, DetailSkinActivity.class);
        assertEquals("Pirate", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        click(R.id.tb_download, detail);
        Content.await(() -> AppConfig.coins == 100);
        assertArrayEquals(PNG, Files.readAllBytes(new File(detail.appFolder, "Pirate.png").toPath()));
        click(R.id.tb_install, detail);
        Content.await(() -> AppConfig.coins == 0);
        assertArrayEquals(PNG, Files.readAllBytes(new File(detail.mcpeFolder, "custom.png").toPath()));
        // A finished install also stores id 0 in the Settings preferences.
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).getInt("id", -1));
    }

    @Test
    public void failedDownloadClosesItsDialogShowsTheErrorAndChargesNothing() {
        coins(200);
        DetailSkinActivity detail = openDetail(ListSkinsActivity.class, "pir", 1, DetailSkinActivity.class);
        // Removing the served file makes the download fail with a FileNotFoundException. The
        // progress dialog must close, the exception text is toasted, and the balance stays at 200.
        new File(content.folder, "pirate.png").delete();
        click(R.id.tb_download, detail);
        Content.await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        assertEquals(200, AppConfig.coins);
    }

    @Test
    public void addonDownloadsItsZipAndInstallsBothPacksForCoins() throws Exception {
        Content.sdk(29);
        // 450 coins: download costs 150, leaving 300, and installing both packs takes the
        // remaining 300. Each pack is written into its own pack directory under the addon's name.
        coins(450);
        DetailBehaviorActivity detail = openDetail(ListAddonsActivity.class, "", 1, DetailBehaviorActivity.class);
        click(R.id.tb_download, detail);
        Content.await(() -> AppConfig.coins == 300);
        assertArrayEquals(world, Files.readAllBytes(new File(detail.appFolder, "Chairs.zip").toPath()));
        click(R.id.tb_install, detail);
        Content.await(() -> AppConfig.coins == 0);
        assertEquals("B", new String(Files.readAllBytes(new File(detail.behaviorPacksDir, "Chairs.mcpack").toPath()), StandardCharsets.UTF_8));
        assertEquals("R", new String(Files.readAllBytes(new File(detail.resourcePacksDir, "Chairs..mcpack").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void mapInstallUnzipsTheWorldWithItsContentAndChargesOnlyForAWholeInstall() throws Exception {
        Content.sdk(29);
        coins(200);
        DetailMapsActivity detail = openDetail(ListMapActivity.class, "cas", 1, DetailMapsActivity.class);
        click(R.id.tb_install, detail);
        File level = new File(detail.installPath, "level.dat");
        // The charge and a non-empty level.dat are checked together, so neither one alone ends the
        // wait.
        Content.await(() -> AppConfig.coins == 0 && level.length() > 0);
        assertEquals("level.dat", new String(Files.readAllBytes(level.toPath()), StandardCharsets.UTF_8));

        // A second tap on a broken archive ends with no install dialog and no charge.
        coins(200);
        // Replacing the archive with plain text makes the unzip fail. The wait ends when the
        // dialog closes, and the balance must still be 200.
        content.put("castle.zip", "not a zip".getBytes(StandardCharsets.UTF_8));
        click(R.id.tb_install, detail);
        Content.await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(200, AppConfig.coins);
    }

    @Test
    public void androidElevenInstallRefusalOffersTheDownload() throws Exception {
        // Without lowering the SDK level, install is refused with a dialog. Its positive button
        // downloads the map into appDir instead, charging the full 200.
        coins(200);
        DetailMapsActivity detail = openDetail(ListMapActivity.class, "", 1, DetailMapsActivity.class);
        click(R.id.tb_install, detail);
        Content.click(DialogInterface.BUTTON_POSITIVE);
        Content.await(() -> AppConfig.coins == 0);
        assertArrayEquals(world, Files.readAllBytes(new File(detail.appDir, "Castle.zip").toPath()));
    }

    @Test
    public void shortBalanceShowsTheNoCoinsDialogWhoseGetCoinsLeavesForHome() {
        // 50 coins is less than the price of any step in the other tests, so install shows the
        // no-coins dialog. Its positive button finishes both the detail screen and the list,
        // reached through its static instance, and charges nothing.
        coins(50);
        DetailSkinActivity detail = openDetail(ListSkinsActivity.class, "", 2, DetailSkinActivity.class);
        click(R.id.tb_install, detail);
        Content.click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(detail.isFinishing());
        assertTrue(ListSkinsActivity.instance.isFinishing());
        assertEquals(50, AppConfig.coins);
    }

    @Test
    public void offlineListsComeFromTheBundledAsset() {
        // With no active network the lists load from a bundled asset instead of the server, giving
        // 3 skins, 2 maps and 2 addons rather than the catalogue's counts.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(3, Robolectric.buildActivity(ListSkinsActivity.class).setup().get().skinAdapter.getItemCount());
        assertEquals(2, Robolectric.buildActivity(ListMapActivity.class).setup().get().mapAdapter.getItemCount());
        assertEquals(2, Robolectric.buildActivity(ListAddonsActivity.class).setup().get().addonAdapter.getItemCount());
    }
}
