// Stand-in for CookieBar2: the message is shown as a plain Android toast (no coloured bar at the
// top of the screen); the colours, given as color resource ids like the library takes them, are ignored.
package org.aviran.cookiebar2;

import android.app.Activity;
import android.widget.Toast;

public final class CookieBar {

    private CookieBar() {
    }

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private String message = "";

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColorRes) {
            return this;
        }

        public Builder setMessageColor(int messageColorRes) {
            return this;
        }

        public void show() {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
