/*
 * Wraps window inset and system-bar appearance control behind one Impl chosen by SDK level when
 * the object is built. On SDK 30 and up calls go to the platform WindowInsetsController, also
 * mirrored into decor-view visibility flags when a Window is known. Lower levels set and clear
 * bits in the decor view's system UI visibility, with status-bar appearance added from SDK 23 and
 * navigation-bar appearance from SDK 26. The Impl base supplies defaults for anything a level does
 * not override.
 */
package compat;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public final class WindowInsetsControllerCompat {
   /**
    * Fixed at construction; every call on this object goes through the one implementation picked
    * then.
    */
   public final Impl impl;

   @Deprecated
   public WindowInsetsControllerCompat(WindowInsetsController windowInsetsController) {
      impl = new Api30Impl(windowInsetsController);
   }

   public WindowInsetsControllerCompat(Window window, View view) {
      // Thresholds are checked highest first, for example SDK 28 gets Api26Impl and SDK 22 gets
      // BaseImpl.
      int sdkInt = android.os.Build.VERSION.SDK_INT;
      if (sdkInt >= 30) {
         impl = new Api30Impl(window);
      } else if (sdkInt >= 26) {
         impl = new Api26Impl(window, view);
      } else if (sdkInt >= 23) {
         impl = new Api23Impl(window, view);
      } else {
         impl = new BaseImpl(window, view);
      }
   }

   public static final class Api30Impl extends Impl {
      public final WindowInsetsController controller;
      public Window window;

      public Api30Impl(WindowInsetsController windowInsetsController) {
         new androidx.collection.SimpleArrayMap();
         controller = windowInsetsController;
      }

      public Api30Impl(Window window) {
         // The window is kept after the controller is taken from it so the appearance setters can
         // update the decor view's flags as well.
         this(window.getInsetsController());
         this.window = window;
      }

      @Override
      public final void hide() {
         WindowInsetsControllerHelper.hideIme(controller);
      }

      @Override
      public final boolean isAppearanceLightStatusBars() {
         // 8 = APPEARANCE_LIGHT_STATUS_BARS
         return (controller.getSystemBarsAppearance() & 8) != 0;
      }

      @Override
      public final void setAppearanceLightNavigationBars(boolean isLight) {
         WindowInsetsController windowInsetsController = controller;
         Window window = this.window;
         if (isLight) {
            if (window != null) {
               View decorView = window.getDecorView();
               // ORing in 16 keeps every other visibility bit; 16 stays set alongside the
               // controller's appearance.
               decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            WindowInsetsControllerHelper.setLightNavigationBars(windowInsetsController);
            return;
         }
         if (window != null) {
            View decorView = window.getDecorView();
            // -17 is ~16 in two's complement, so only bit 16 is cleared, e.g. 8208 becomes 8192.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
         }
         WindowInsetsControllerHelper.clearLightNavigationBars(windowInsetsController);
      }

      @Override
      public final void setAppearanceLightStatusBars(boolean isLight) {
         WindowInsetsController windowInsetsController = controller;
         Window window = this.window;
         if (isLight) {
            if (window != null) {
               View decorView = window.getDecorView();
               decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            WindowInsetsControllerHelper.setLightStatusBars(windowInsetsController);
            return;
         }
         if (window != null) {
            View decorView = window.getDecorView();
            // -8193 is ~8192, clearing only that bit and leaving the rest of the visibility flags
            // as they were.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
         }
         WindowInsetsControllerHelper.clearLightStatusBars(windowInsetsController);
      }
   }

   /**
    * Adds navigation-bar appearance on top of the status-bar handling it inherits from Api23Impl.
    */
   public static final class Api26Impl extends Api23Impl {
      public Api26Impl(Window window, View view) {
         super(window, view);
      }

      @Override
      public final void setAppearanceLightNavigationBars(boolean isLight) {
         if (isLight) {
            Window window = this.window;
            // The translucent navigation flag is cleared and the top flag bit, Integer.MIN_VALUE,
            // is added before bit 16 goes on.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
            return;
         }
         unsetSystemUiFlag(16);
      }
   }

   /**
    * Inherits BaseImpl's flag helpers and adds status-bar appearance; both methods are final, so
    * Api26Impl uses them unchanged.
    */
   public static class Api23Impl extends BaseImpl {
      public Api23Impl(Window window, View view) {
         super(window, view);
      }

      @Override
      public final boolean isAppearanceLightStatusBars() {
         return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
      }

      @Override
      public final void setAppearanceLightStatusBars(boolean isLight) {
         if (isLight) {
            Window window = this.window;
            // The translucent status flag is cleared and the top flag bit added before bit 8192
            // goes on.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(8192);
            return;
         }
         unsetSystemUiFlag(8192);
      }
   }

   /**
    * Overrides no appearance methods, so below SDK 23 the getter returns false and the setters do
    * nothing, from Impl.
    */
   public static class BaseImpl extends Impl {
      public final Window window;
      public final View view;

      public BaseImpl(Window window, View view) {
         this.window = window;
         this.view = view;
      }

      @Override
      public final void hide() {
         // Walks the inset type bits; only the IME bit (8) is requested here
         for (int i = 1; i <= 256; i <<= 1) {
            if ((8 & i) != 0) {
               if (i != 1) {
                  if (i != 2) {
                     // For the IME bit the soft keyboard is hidden through InputMethodManager
                     // using the decor view's window token and no flags.
                     if (i == 8) {
                        Window window = this.window;
                        ((InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
                     }
                  } else {
                     setSystemUiFlag(2);
                  }
               } else {
                  setSystemUiFlag(4);
               }
            }
         }
      }

      /**
       * Read-modify-write keeps other bits, e.g. visibility 16 with flag 8192 becomes 8208.
       */
      public final void setSystemUiFlag(int flag) {
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(flag | decorView.getSystemUiVisibility());
      }

      /**
       * Clears only the given bits, e.g. 8208 with flag 8192 becomes 16.
       */
      public final void unsetSystemUiFlag(int flag) {
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility((~flag) & decorView.getSystemUiVisibility());
      }
   }

   /**
    * Base defaults: no light status bars reported and appearance setters that do nothing.
    */
   public static class Impl {
      public void hide() {
         throw null;
      }

      public boolean isAppearanceLightStatusBars() {
         return false;
      }

      public void setAppearanceLightNavigationBars(boolean isLight) {
      }

      public void setAppearanceLightStatusBars(boolean isLight) {
      }
   }
}
