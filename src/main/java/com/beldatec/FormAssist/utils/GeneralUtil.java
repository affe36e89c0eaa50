package com.beldatec.FormAssist.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.beldatec.FormAssist.R;

import java.util.Arrays;
import java.util.List;

public class GeneralUtil {

    /* Subscriptions that unlock the workout programs */
    private static final List<String> WORKOUT_SUBSCRIPTIONS = Arrays.asList(
            "com.gymapp.formassist.basicboth",
            "com.gymapp.formassist.basicexercise",
            "com.gymapp.formassist.goldboth",
            "com.gymapp.formassist.goldexercise",
            "com.gymapp.formassist.goldboth2",
            "com.gymapp.formassist.goldexercise2",
            "com.gymapp.formassist.platinumboth",
            "com.gymapp.formassist.platiniumexercise",
            "com.gymapp.formassist.platiniumexercise2",
            "com.gymapp.formassist.platinumboth2",
            "com.gymapp.formassist.platinumtrialweek",
            "com.gymapp.formassist.platinumtrialmonth");

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showAlertDialog(Context context, String title, String message,
                                       DialogInterface.OnClickListener positiveListener,
                                       DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, positiveListener)
                .setNegativeButton(R.string.StCancel, negativeListener)
                .show();
    }

    /**
     * A dialog that can only be closed by leaving the screen.
     */
    public static void showExitDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }

    /**
     * The last path segment of a url, the name the downloaded file is saved under.
     */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public static void PlayRewardSound(Context context, int rawRes) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, rawRes);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    /**
     * Whether a plan bought on the website (its product id) includes the workout programs.
     */
    public static boolean checkforSubscription(String productId) {
        for (String subscription : WORKOUT_SUBSCRIPTIONS) {
            if (subscription.equalsIgnoreCase(productId)) {
                return true;
            }
        }
        return false;
    }
}
