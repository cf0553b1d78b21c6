/*
 * Launches one app screen under Robolectric, waits, then walks its view tree to print the texts it
 * shows and draws the decor view into an ARGB bitmap that is saved as a PNG. The screen class is
 * looked up first under ui.newui and then under ui.old. The local content server is stopped only
 * after the image has been written.
 */
package com.lorvofen.minecraftpe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Content;

/**
 * Starts the app under Robolectric: the content stand-in serves the bundled catalogue, the screen
 * named by -Dscreen= (default MainActivityNew) is launched, its visible texts are printed and a PNG
 * of it is written to target/. Run: mvn -B test -Dtest=Start [-Dscreen=RewardActivityNew]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void start() throws Exception {
        // The catalogue is read from the app's own assets file, so the launched screen loads real
        // entries from the local server.
        Content content = new Content();
        content.put("skin_craft.json", java.nio.file.Files.readAllBytes(new File("src/main/assets/skin_craft.json").toPath()));
        String screen = System.getProperty("screen", "MainActivityNew");
        Class<?> type;
        try {
            type = Class.forName("com.lorvofen.minecraftpe.ui.newui." + screen);
        } catch (ClassNotFoundException e) {
            // If the name exists in neither package, this second ClassNotFoundException ends the
            // run.
            type = Class.forName("com.lorvofen.minecraftpe.ui.old." + screen);
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) type).setup().get();
        long end = System.currentTimeMillis() + 1500;
        // The condition turns true only once 1500 ms of wall-clock time have passed since launch,
        // so the printed texts and the image reflect the screen after that delay.
        Content.await(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + screen + ":");
        print(root);
        // Width and height come from the laid-out decor view under the w360dp-h640dp qualifier;
        // createBitmap throws if either is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png);
        content.server.stop();
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so blank labels add no output lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
