/*
 * Settings screen that shows the saved language and lets the user switch it, which persists the
 * choice and restarts the app at the home screen. It can also delete a folder of stored files,
 * open notification settings, and switch to an account panel. From that panel, a confirmed delete
 * request calls the server; on success it wipes preferences except the language and returns to
 * login. Views are bound in findview before clickEvents attaches listeners to them, so onCreate
 * must keep that order. Back first closes the account panel before leaving the screen.
 */
package com.beldatec.FormAssist.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.beldatec.FormAssist.BaseActivity;
import com.beldatec.FormAssist.LoginActivity;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.ForgotPasswordModel;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.ui.settings.NotificationSettingActivity;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Locale;

public class NewSettingActivity extends BaseActivity {

    /**
     * rlDeleteMyAccount and llAllSettings are shown alternately: the account panel replaces the
     * whole settings list rather than opening a new screen.
     */
    RelativeLayout rl_Language,rl_home_back,rlNotificationSetting,rlMyAccount,rlDeleteMyAccount;
    LinearLayout llAllSettings;
    TextView txtLangTitle;

    FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_setting);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Must run before clickEvents, which calls setOnClickListener on the fields assigned here;
        // reversing the order would throw a NullPointerException.
        findview();
        clickEvents();

        AnalyticsEvent.SendEventToFacebook("UserSettings_Screen_ANDROID");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returning from notification settings, while the
        // Facebook event in onCreate fires once per creation.
        AnalyticsEvent.LogScreenEvent(firebaseAnalytics,this,"UserSettings_Screen_ANDROID");
    }

    private void findview() {
        rl_Language = findViewById(R.id.rl_Language);
        rl_home_back = findViewById(R.id.rl_Home_back);
        rlNotificationSetting = findViewById(R.id.rlNotificationSetting);
        txtLangTitle = findViewById(R.id.txtLangTitle);
        llAllSettings = findViewById(R.id.llAllSettings);
        rlMyAccount = findViewById(R.id.rlMyAccount);
        rlDeleteMyAccount = findViewById(R.id.rlDeleteMyAccount);
        // An unset preference defaults to "en"; any other stored value, not only "tr", shows the
        // Turkish label.
        if (Pref.getInstance().getValue("language","en").equals("en")){
            txtLangTitle.setText("English");
        }else{
            txtLangTitle.setText("Turkish");
        }
        RelativeLayout delete_vid = findViewById(R.id.rl_deletevid);
        delete_vid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is a fixed folder name under the app's internal files directory, so
                // only app-private storage is touched.
                File file_delete = new File(getFilesDir().getAbsolutePath() + File.separator + "FormAssist");
                if(deleteNon_EmptyDir(file_delete)){
                    Toast.makeText(NewSettingActivity.this, getResources().getString(R.string.delete_vid_msg), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(NewSettingActivity.this,getResources().getString(R.string.delete_vid_msg), Toast.LENGTH_SHORT).show();
                }
                AnalyticsEvent.simpleLog(NewSettingActivity.this,"DELETEALLWORKOUTVIDEO_EVENT_ANDROID");
            }
        });
    }

    /**
     * Deletes depth-first because File.delete cannot remove a non-empty directory. For A holding
     * file b and folder C with file d, the order is b, d, C, then A. It stops at the first failure
     * and returns false, leaving any remaining entries. A path that does not exist also yields
     * false, since delete returns false.
     */
    public static boolean deleteNon_EmptyDir(File f){
        if (f.isDirectory()) {
            for (String child : f.list()) {
                if (!deleteNon_EmptyDir(new File(f, child)))
                    return false;
            }
        }
        return f.delete();
    }

    private void clickEvents() {
        rl_Language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(NewSettingActivity.this);
                builder.setIcon(R.drawable.app_icon_zoom);
                builder.setTitle("Select language");
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(NewSettingActivity.this, android.R.layout.simple_list_item_1);
                arrayAdapter.add("English");
                arrayAdapter.add("Türkçe");
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the adapter index: 0 is English and every other index is
                        // treated as Turkish.
                        if (which == 0) {
                            // With from set to true, changeLang always takes its else branch,
                            // which already saves the language. The setValue below writes the same
                            // key again.
                            changeLang("en", true);
                            Pref.getInstance().setValue("language", "en");
                            // LoadText finishes this activity, but the current method keeps
                            // running, so the analytics call after it still executes.
                            LoadText();

                            AnalyticsEvent.LogLanguageChangeEvent(NewSettingActivity.this,"en");
                        } else {
                            changeLang("tr", true);
                            Pref.getInstance().setValue("language", "tr");
                            LoadText();

                            AnalyticsEvent.LogLanguageChangeEvent(NewSettingActivity.this,"tr");
                        }
                    }
                });
                builder.show();
            }
        });

        rl_home_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        rlNotificationSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewSettingActivity.this, NotificationSettingActivity.class));
            }
        });

        rlMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility changes here; onBackPressed restores the list rather than
                // leaving the screen.
                llAllSettings.setVisibility(View.GONE);
                rlDeleteMyAccount.setVisibility(View.VISIBLE);
            }
        });

        rlDeleteMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralUtil.showAlertDialog(NewSettingActivity.this, "", getResources().getString(R.string.delete_confirmation_msg),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // user_id and language are read when the user confirms, not when
                                // the panel opened. A missing user_id is sent as an empty string.
                                deleteAccountApi(Pref.getInstance().getValue("user_id", ""), Pref.getInstance().getValue("language", "en"));
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });


            }
        });
    }








    /**
     * Sets both the JVM default locale and the base context's resource configuration, so strings
     * loaded afterwards use the new language. The first branch runs only for from false with an
     * empty lang. For example, changeLang("", false) builds Locale("TR") and saves "tr", but does
     * not set the islangChange flag. Every other call, such as changeLang("tr", true), uses lang
     * as given and sets that flag.
     */
    public void changeLang(String lang, boolean from) {
        Locale myLocale;
        if (!from && lang.equalsIgnoreCase("")) {
            myLocale = new Locale("TR");
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            saveLocale("tr");
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        } else {
            myLocale = new Locale(lang);
            saveLocale(lang);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
            Pref.getInstance().setValue(Constants.islangChange,true);
        }

    }

    public void LoadText() {
        Intent reload = new Intent(NewSettingActivity.this, HomeNewActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so all screens are rebuilt
        // with the updated resources instead of showing text in the old language.
        reload.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(reload);
    }

    public void saveLocale(String lang) {
        // Same key that findview and the delete request read, so labels and API calls follow
        // whatever is stored here.
        Pref.getInstance().setValue("language", lang);
    }

    @Override
    public void onBackPressed() {
        // Two states: with the list visible, back leaves normally; with the account panel showing,
        // back only swaps the panels back.
        if (llAllSettings.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }else{
            llAllSettings.setVisibility(View.VISIBLE);
            rlDeleteMyAccount.setVisibility(View.GONE);
        }
    }



    private void deleteAccountApi(String userID, String language) {
        // loading(false) is called in both callbacks, so the indicator is cleared on success,
        // server-side failure and transport error alike.
        loading(true);
        NewApiClient.DeleteAccountApi(userID, language, new OnApiResponseListener<ForgotPasswordModel>() {
            @Override
            public void onResponseComplete(ForgotPasswordModel clsGson, int Request_code) {
                loading(false);
                if (clsGson.isSuccess) {
                    warn(clsGson.mMessage);
                    // The language is captured before ClearAllPref and written back afterwards, so
                    // the login screen keeps the chosen language. The fallback here is "tr",
                    // unlike the "en" default used elsewhere.
                    String lang = Pref.getInstance().getValue("language", "tr");
                    Pref.getInstance().ClearAllPref();
                    Pref.getInstance().setValue("language", lang);

                    AnalyticsEvent.simpleLog(NewSettingActivity.this,"SIGNOUT_EVENT_ANDROID");

                    Intent intent = new Intent(NewSettingActivity.this, LoginActivity.class);
                    // Clearing the task means back from the login screen cannot return to screens
                    // of the deleted account.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // A response with isSuccess false leaves preferences and the screen untouched
                    // and only shows the server's message.
                    warn(clsGson.mMessage);
                }
            }

            @Override
            public void onResponseError(String error, int Request_code, int e) {
                loading(false);
                warn(error);
            }
        });
    }

}
