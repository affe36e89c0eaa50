package com.beldatec.FormAssist.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.beldatec.FormAssist.databinding.SplashActivityBinding;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.Pref;

public class SplashActivity extends AppCompatActivity {

    private static final long SPLASH_DELAY = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextScreenTask = this::openNextScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SplashActivityBinding.inflate(getLayoutInflater()).getRoot());

        handler.postDelayed(nextScreenTask, SPLASH_DELAY);
    }

    private void openNextScreen() {
        // AppIntroActivity stores "isfirstinstall" in its own preferences file
        SharedPreferences preferences = getSharedPreferences("AssistForm", MODE_PRIVATE);

        Intent intent;
        if (!"1".equals(preferences.getString("isfirstinstall", ""))) {
            intent = new Intent(this, AppIntroActivity.class);
        } else if (Pref.getInstance().getValue(Constants.USER_ID, "").isEmpty()) {
            intent = new Intent(this, SignupIntroScreen.class);
        } else {
            intent = new Intent(this, HomeNewActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(nextScreenTask);
        super.onDestroy();
    }
}
