/*
 * Lets a user request a password reset by email. The button validates the trimmed text as
 * non-empty and shaped like an email, showing a toast otherwise, then calls
 * NewApiClient.ForgotPasswordApi with the stored language. A loading indicator covers the request;
 * the server's message or error text is shown in an alert either way, and a successful reply also
 * logs a forgot-password analytics event. The already-registered link acts as back, and the screen
 * is logged to Facebook on creation and to Firebase on each resume.
 */
package com.beldatec.FormAssist.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.beldatec.FormAssist.BaseActivity;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.ForgotPasswordModel;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ForgotPasswordActivity extends BaseActivity{
    Button btn_login;
    EditText edittxt_username;
    ProgressDialog progressDialog;
    LinearLayout linAlready;
    /**
     * Created in onCreate; onResume and the success handler both pass it to AnalyticsEvent.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgotpassword);

         mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

         progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);

         edittxt_username = (EditText) findViewById(R.id.edittxt_username);
         linAlready = (LinearLayout) findViewById(R.id.linAlready);

         btn_login = (Button) findViewById(R.id.btn_login);

         btn_login.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 // Checks run in order, so input of only spaces gets the EnterEmailId toast rather
                 // than the format message.
                 if(edittxt_username.getText().toString().trim().isEmpty())
                 {
                     Toast.makeText(ForgotPasswordActivity.this,getResources().getString(R.string.EnterEmailId),Toast.LENGTH_SHORT).show();
                 }else if(!Patterns.EMAIL_ADDRESS.matcher(edittxt_username.getText().toString().trim()).matches())
                 {
                     Toast.makeText(ForgotPasswordActivity.this,getResources().getString(R.string.EnterCorrectEmailId),Toast.LENGTH_SHORT).show();
                 }else {
                     ForgotPasswordApi(edittxt_username.getText().toString().trim(), Pref.getInstance().getValue("language","en"));
                 }

             }
         });

        linAlready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed, so it behaves the same as the system back button.
                onBackPressed();
            }
        });

         AnalyticsEvent.SendEventToFacebook("ForgetPasswordScreen_Android");


     }


     //Forgot Password Api
    private void ForgotPasswordApi(String email, String language) {

        loading(true);
        NewApiClient.ForgotPasswordApi(email, language, new OnApiResponseListener<ForgotPasswordModel>() {


            @Override
            public void onResponseComplete(ForgotPasswordModel mClsclass, int mRequestCode) {
                loading(false);


                // The email is read again from the field when the reply arrives, so an edit made
                // while waiting changes the logged value.
                if (mClsclass.isSuccess)
                {
                    AnalyticsEvent.ForgotPasswordEvent(ForgotPasswordActivity.this,mFirebaseAnalytics,edittxt_username.getText().toString().trim());
                }

                // Shown for both outcomes, using the server's own message text.
                GeneralUtil.showAlertDialog(ForgotPasswordActivity.this, getResources().getString(R.string.app_name), mClsclass.mMessage);
            }


            @Override
            public void onResponseError(String mErrorMessage, int mRequestCode, int mErrorCode) {
                loading(false);
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to the dialog.
                GeneralUtil.showAlertDialog(ForgotPasswordActivity.this, getResources().getString(R.string.app_name), "" + mErrorMessage);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFirebaseAnalytics == null) {
            return;
        } else {
            // Logged on every resume, not only on first display.
            AnalyticsEvent.LogScreenEvent(mFirebaseAnalytics, ForgotPasswordActivity.this, "ForgetPasswordScreen_Android");
        }
    }
}
