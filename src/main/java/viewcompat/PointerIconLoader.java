/*
 * Fetches the framework's system pointer icon of a given type.
 */
package viewcompat;

import android.content.Context;
import android.view.PointerIcon;

/**
 * Loads a system pointer icon.
 */
public final class PointerIconLoader {
    public static PointerIcon loadIcon(int type, Context context) {
        // The framework call takes the context first, then the type.
        return PointerIcon.getSystemIcon(context, type);
    }
}
