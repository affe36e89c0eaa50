// Stand-in for the Facebook SDK app events: parameter names.
package com.facebook.appevents;

public final class AppEventsConstants {

    public static final String EVENT_PARAM_CONTENT_TYPE = "fb_content_type";

    private AppEventsConstants() {
    }
}
