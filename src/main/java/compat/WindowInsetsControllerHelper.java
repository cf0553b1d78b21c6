/*
 * Static one-line wrappers over a WindowInsetsController: one hides the soft keyboard, and the
 * others set or clear the light appearance of the status bar or the navigation bar.
 */
package compat;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * The platform calls behind WindowInsetsControllerCompat on Android 11 and later.
 */
public final class WindowInsetsControllerHelper {
    public static void hideIme(WindowInsetsController controller) {
        // Hides the IME inset type, that is, the on-screen keyboard.
        controller.hide(WindowInsets.Type.ime());
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // setSystemBarsAppearance(appearance, mask) changes only the bits in the mask, so passing
        // the flag as both turns it on.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // A zero appearance with the flag as mask clears only that bit and leaves the other
        // appearance flags alone.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
