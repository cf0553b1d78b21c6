/*
 * Exercises the skin, addon and map detail screens end to end. Each test seeds a coin balance,
 * serves files from a local Content server, taps download or install and then waits with
 * Content.await for the written files and the charged balance. A balance lives both in
 * AppConfig.coins and in the "Settings" preferences under "id", and the helpers set and read both
 * copies. Install tests lower the SDK level to 29, and the remaining tests check that refusals,
 * short balances and failed downloads leave the balance unchanged.
 */
package com.lorvofen.minecraftpe.ui.newui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.telemetry.AppConfig;
import testsupport.Content;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * Fixed bytes served as the skin file; the saved or installed file is compared against them
     * byte for byte.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private Content content;

    @Before
    public void setUp() throws Exception {
        content = new Content();
        // Resets the coin state before each test so one test's charges cannot leak into the next.
        AppConfig.coinsMode = "1";
        AppConfig.coins = 0;
    }

    @After
    public void tearDown() {
        content.server.stop();
        // Undoes any Content.sdk(29) call made by the test, since the level would otherwise carry
        // over to later tests.
        Content.sdk(35);
    }

    private void coins(int balance) {
        AppConfig.coins = balance;
        // commit writes synchronously, so the balance is already in preferences when the screen is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putInt("id", balance).commit();
    }

    private int savedCoins() {
        // The default of -1 tells an unwritten key apart from a zero balance.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).getInt("id", -1);
    }

    /**
     * Reads the title view of the latest dialog, which tests compare with string resources to tell
     * the success, failure and no-coins dialogs apart.
     */
    private String dialogTitle() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private DetailSkinActivityNew skin() throws Exception {
        content.put("skins/knight.png", PNG);
        AppConfig.skinName = "Knight";
        // The skin is served at a local URL; the screen reads its name and URL from these
        // AppConfig fields.
        AppConfig.skinUrl = content.url("skins/knight.png");
        return Robolectric.buildActivity(DetailSkinActivityNew.class).setup().get();
    }

    @Test
    public void skinDownloadSavesThePngAndChargesHundredCoins() throws Exception {
        coins(130);
        DetailSkinActivityNew activity = skin();
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_download).performClick();
        File saved = new File(activity.appFolder, "Knight.png");
        // The 100-coin charge takes 130 down to 30, and the file is read only after that wait.
        Content.await(() -> AppConfig.coins == 30);
        assertArrayEquals(PNG, Files.readAllBytes(saved.toPath()));
        assertEquals(30, savedCoins());
    }

    @Test
    public void skinInstallWritesCustomPngAndOpensTheGame() throws Exception {
        Content.sdk(29);
        coins(100);
        // A fake game package plus a launcher ResolveInfo lets the launch intent for the game
        // resolve, which the success dialog's negative button then starts.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.mojang.minecraftpe";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game.packageName);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = game.packageName;
        resolve.activityInfo.name = "Game";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, resolve);

        DetailSkinActivityNew activity = skin();
        // At SDK 29 the install target is games/com.mojang/minecraftpe under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftpe"), activity.minecraftFolder);
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_install).performClick();
        // The install costs the whole 100, leaving 0.
        Content.await(() -> AppConfig.coins == 0);
        assertArrayEquals(PNG, Files.readAllBytes(new File(activity.minecraftFolder, "custom.png").toPath()));
        assertEquals(activity.getString(com.lorvofen.minecraftpe.R.string.install_succes), dialogTitle());
        Content.click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(game.packageName, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // Starting the game also finishes the detail screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addonDownloadAndInstallFillTheirFoldersAndChargeCoins() throws Exception {
        Content.sdk(29);
        coins(450);
        byte[] zip = Content.zip("manifest.json");
        content.put("addons/animals.zip", zip);
        content.put("addons/animals_b.mcpack", "behaviour".getBytes(StandardCharsets.UTF_8));
        content.put("addons/animals_r.mcpack", "resources".getBytes(StandardCharsets.UTF_8));
        AppConfig.addonName = "Animals";
        AppConfig.webUrl = content.url("previews/animals.png");
        AppConfig.downloadUrl = content.url("addons/animals.zip");
        AppConfig.mcpackUrl = content.url("addons/animals_b.mcpack");
        AppConfig.resourceUrl = content.url("addons/animals_r.mcpack");
        DetailAddonsActivityNew activity = Robolectric.buildActivity(DetailAddonsActivityNew.class).setup().get();

        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_download).performClick();
        // The download costs 150, taking 450 to 300.
        Content.await(() -> AppConfig.coins == 300);
        assertArrayEquals(zip, Files.readAllBytes(new File(activity.appDir, "Animals.zip").toPath()));

        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_install).performClick();
        // The install costs the remaining 300, leaving 0 both here and in the saved preference.
        Content.await(() -> AppConfig.coins == 0);
        // The behaviour pack and the resource pack come from their own URLs and land in separate
        // folders, under names built from the addon name.
        assertEquals("behaviour", new String(Files.readAllBytes(new File(activity.behaviorPacksDir, "Animals.mcpack").toPath()), StandardCharsets.UTF_8));
        assertEquals("resources", new String(Files.readAllBytes(new File(activity.resourcePacksDir, "Animals..mcpack").toPath()), StandardCharsets.UTF_8));
        assertEquals(0, savedCoins());
    }

    private DetailMapsActivityNew map() throws Exception {
        content.put("maps/castle.zip", Content.zip("level.dat", "db/000001.ldb"));
        AppConfig.mapName = "Castle";
        AppConfig.mapPageUrl = content.url("previews/castle.png");
        AppConfig.mapDownloadUrl = content.url("maps/castle.zip");
        return Robolectric.buildActivity(DetailMapsActivityNew.class).setup().get();
    }

    @Test
    public void mapDownloadKeepsTheZipAndChargesTwoHundredCoinsEachTap() throws Exception {
        coins(400);
        DetailMapsActivityNew activity = map();
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_download).performClick();
        // Each tap charges 200, so 400 falls to 200 and then to 0, while the same zip name stays
        // in appDir.
        Content.await(() -> AppConfig.coins == 200);
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_download).performClick();
        Content.await(() -> AppConfig.coins == 0);
        assertTrue(new File(activity.appDir, "Castle.zip").isFile());
        assertEquals(activity.getString(com.lorvofen.minecraftpe.R.string.download_succes), dialogTitle());
        // The positive button of the download_succes dialog closes the screen.
        Content.click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mapInstallUnzipsTheWorldAndRemovesTheDownloadedZipAndChargesOnlyForAWholeInstall() throws Exception {
        Content.sdk(29);
        coins(450);
        DetailMapsActivityNew activity = map();
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_install).performClick();
        File level = new File(activity.extractPath, "level.dat");
        // Waits for both signs that the install finished: the extracted level.dat exists and the
        // downloaded zip at zipPath is gone.
        Content.await(() -> level.isFile() && !new File(activity.zipPath).exists());
        // The world is unpacked into minecraftWorlds under games/com.mojang, in a folder named
        // after the map.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/Castle"), level.getParentFile());
        assertEquals("db/000001.ldb", new String(Files.readAllBytes(new File(activity.extractPath, "db/000001.ldb").toPath()), StandardCharsets.UTF_8));
        // One whole install charges 200, leaving 250.
        Content.await(() -> AppConfig.coins == 250);

        // A second tap on a broken archive ends with no install dialog and no charge.
        content.put("maps/castle.zip", "not a zip".getBytes(StandardCharsets.UTF_8));
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_install).performClick();
        // The broken download still lands at zipPath, but extraction fails; the wait ends once the
        // latest dialog is no longer showing.
        Content.await(() -> new File(activity.zipPath).exists() && !ShadowDialog.getLatestDialog().isShowing());
        // The balance stays at 250, because the failed extraction is not charged.
        assertEquals(250, AppConfig.coins);
    }

    @Test
    public void androidElevenRefusesTheInstallAndChargesNothing() throws Exception {
        coins(300);
        DetailMapsActivityNew activity = map();
        // No Content.sdk(29) call is made here, so the install runs at the default level and is
        // refused before any zip is written.
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_install).performClick();
        assertEquals(activity.getString(com.lorvofen.minecraftpe.R.string.failed_install), dialogTitle());
        assertFalse(new File(activity.zipPath).exists());
        assertEquals(300, AppConfig.coins);
    }

    @Test
    public void shortBalanceOffersTheCoinScreen() throws Exception {
        coins(99);
        DetailSkinActivityNew activity = skin();
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_download).performClick();
        // 99 is one short of the 100 a skin download costs, so the no_coins dialog appears instead
        // of a download.
        assertEquals(activity.getString(com.lorvofen.minecraftpe.R.string.no_coins), dialogTitle());
        Content.click(DialogInterface.BUTTON_POSITIVE);
        // That dialog's positive button opens RewardActivityNew and finishes the detail screen.
        assertEquals(RewardActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDownloadClosesItsDialogShowsTheErrorAndChargesNothing() throws Exception {
        coins(100);
        DetailSkinActivityNew activity = skin();
        // Pointing the URL at a file the server does not have makes the download fail after the
        // screen is built.
        AppConfig.skinUrl = content.url("skins/missing.png");
        activity.findViewById(com.lorvofen.minecraftpe.R.id.tb_download).performClick();
        Content.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The toast text begins with the exception's class name, here the FileNotFoundException
        // for the missing file.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        assertFalse(new File(activity.appFolder, "Knight.png").exists());
        assertEquals(100, AppConfig.coins);
    }
}
