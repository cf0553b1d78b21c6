/*
 * Holds a platform PointerIcon, and its nested Api24Impl gives static helpers that build icons
 * from a bitmap with a hotspot, from a context and type, or from a resource id. Two of them
 * forward straight to PointerIcon, and the context one goes through viewcompat.PointerIconLoader.
 */
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.PointerIcon;

public final class PointerIconCompat {
   public final PointerIcon pointerIcon;

   public PointerIconCompat(PointerIcon pointerIcon) {
      this.pointerIcon = pointerIcon;
   }

   public static final class Api24Impl {
      public static PointerIcon create(Bitmap bitmap, float hotSpotX, float hotSpotY) {
         return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
      }

      public static PointerIcon loadFromContext(Context context, int type) {
         // Note the argument order here is type first, then context, the reverse of this method's
         // parameters.
         return viewcompat.PointerIconLoader.loadIcon(type, context);
      }

      public static PointerIcon load(Resources resources, int resourceId) {
         return PointerIcon.load(resources, resourceId);
      }
   }
}
