package com.beldatec.FormAssist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in once per run and points the app's base-URL setting at it. */
public final class Backend {

    private Backend() {
    }

    private static BackendServer server;

    /** The stand-in server's data under the key, for a test to change what the server answers. */
    static com.fasterxml.jackson.databind.node.ObjectNode data(String key) {
        return (com.fasterxml.jackson.databind.node.ObjectNode) ((com.fasterxml.jackson.databind.JsonNode)
                org.robolectric.util.ReflectionHelpers.getField(server, "data")).path(key);
    }

    public static void start() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("formassist.base_url", server.baseUrl());
        }
    }

    /** Creates an account on the backend, as the sign-up screen does (register/user). */
    public static String register(String first, String last, String email, String password) {
        try {
            String form = "register_type=formassist&first_name=" + first + "&last_name=" + last + "&email=" + email
                    + "&password=" + password + "&phone=5551112233&country_code=%2B90&language=en";
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    System.getProperty("formassist.base_url") + "register/user").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Creates an account and signs it in through the login screen; returns the home screen it opens. */
    public static com.beldatec.FormAssist.ui.HomeNewActivity signIn(String first, String last, String email) {
        register(first, last, email, "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.edittxt_username)).setText(email);
        ((android.widget.EditText) login.findViewById(R.id.edittxt_password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, com.beldatec.FormAssist.ui.HomeNewActivity.class);
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given activity started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        return c.setup().get();
    }
}
