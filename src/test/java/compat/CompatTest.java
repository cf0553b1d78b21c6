/*
 * Checks that the compat helpers choose their implementation from Build.VERSION.SDK_INT, which
 * Content.sdk rewrites. It also checks that each implementation toggles the light bar appearance,
 * and that the pointer icon helper returns the platform's own icon. tearDown restores level 35 so
 * a lowered value cannot reach other tests.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Content;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    @After
    public void tearDown() {
        Content.sdk(35);
    }

    @Test
    public void lightBarFlagsFollowTheSdkLevel() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        View decor = window.getDecorView();
        WindowInsetsControllerCompat modern = new WindowInsetsControllerCompat(window, decor);
        // At the default level the API 30 implementation is chosen, and the light status bar
        // setting reads back as written.
        assertTrue(modern.impl instanceof WindowInsetsControllerCompat.Api30Impl);
        modern.impl.setAppearanceLightStatusBars(true);
        assertTrue(modern.impl.isAppearanceLightStatusBars());
        modern.impl.setAppearanceLightStatusBars(false);
        assertEquals(false, modern.impl.isAppearanceLightStatusBars());

        // At level 29 a new controller falls back to the API 26 implementation, which writes the
        // decor view's system UI flags. The bit masked by 16 follows the light navigation bar
        // setting on and off.
        Content.sdk(29);
        WindowInsetsControllerCompat older = new WindowInsetsControllerCompat(window, decor);
        assertTrue(older.impl instanceof WindowInsetsControllerCompat.Api26Impl);
        older.impl.setAppearanceLightNavigationBars(true);
        assertEquals(16, decor.getSystemUiVisibility() & 16);
        older.impl.setAppearanceLightNavigationBars(false);
        assertEquals(0, decor.getSystemUiVisibility() & 16);
    }

    @Test
    public void pointerIconsLoadFromTheSystem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_HAND),
                PointerIconCompat.Api24Impl.loadFromContext(activity, PointerIcon.TYPE_HAND));
    }
}
