// Stand-in for Toasty: plain Android toasts with the message (no styled icon or background).
// Of Config only the gravity is kept: once applied, it places the toasts; the other settings
// are accepted and have no effect.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {

    private static int gravity = -1;

    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        return toast;
    }

    public static final class Config {
        private int gravity = -1;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config tintIcon(boolean tintIcon) {
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            return this;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Config supportDarkTheme(boolean supportDarkTheme) {
            return this;
        }

        public Config setRTL(boolean isRTL) {
            return this;
        }

        public void apply() {
            Toasty.gravity = gravity;
        }
    }
}
