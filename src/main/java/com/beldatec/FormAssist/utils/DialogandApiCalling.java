package com.beldatec.FormAssist.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.databinding.PromoNotFoundDialogBinding;
import com.beldatec.FormAssist.databinding.PromoSuccessDialogBinding;
import com.beldatec.FormAssist.databinding.PromocodeDialogBinding;
import com.beldatec.FormAssist.databinding.WeightAddDialogBinding;
import com.beldatec.FormAssist.listener.VoucherDialogClick;
import com.beldatec.FormAssist.models.ModelSample;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.ui.VideoPreviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DialogandApiCalling {

    private static final String TAG = "DialogandApiCalling";

    /**
     * Asks for the user's weight and sends it to measure/add_weight (kg) or
     * measure/add_weight_pound (lb).
     */
    public static void showAddWeightDialog(Activity activity, Boolean isFromPound) {
        WeightAddDialogBinding binding = WeightAddDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());

        binding.layCancel.setOnClickListener(v -> dialog.dismiss());
        binding.layDone.setOnClickListener(v -> {
            String weight = binding.edtWeight.getText() == null ? "" : binding.edtWeight.getText().toString().trim();
            if (weight.isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.EnterWeight), Toast.LENGTH_SHORT).show();
                return;
            }
            binding.layDone.setEnabled(false);
            OnApiResponseListener<ModelSample> listener = new OnApiResponseListener<ModelSample>() {
                @Override
                public void onResponseComplete(ModelSample result, int apiName) {
                    binding.layDone.setEnabled(true);
                    Toast.makeText(activity, "" + result.message, Toast.LENGTH_SHORT).show();
                    if (result.success) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onResponseError(String message, int responseCode, int apiName) {
                    binding.layDone.setEnabled(true);
                    Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                }
            };
            String userId = Pref.getInstance().getValue(Constants.USER_ID, "");
            if (Boolean.TRUE.equals(isFromPound)) {
                NewApiClient.AddWeightPoundApi(userId, weight, listener);
            } else {
                NewApiClient.AddWeightApi(userId, weight, listener);
            }
        });
        dialog.show();
    }

    /**
     * Sends a completed Google Play purchase (its original json) to Iap/android.
     */
    public static void sendOrdertoServer(String userId, String purchaseJson) {
        NewApiClient.SendPurchaseDatatoServerApi(userId, purchaseJson, new OnApiResponseListener<ModelSample>() {
            @Override
            public void onResponseComplete(ModelSample result, int apiName) {
                LogUtil.e(TAG, "purchase sent to server: " + result.success + " " + result.message);
            }

            @Override
            public void onResponseError(String message, int responseCode, int apiName) {
                LogUtil.e(TAG, "purchase not sent to server: " + message);
            }
        });
    }

    /**
     * Asks for a promo code; the code goes to the listener, which checks it.
     */
    public static void showPromoCodeDialog(Activity activity, VoucherDialogClick voucherDialogClick) {
        PromocodeDialogBinding binding = PromocodeDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());
        setupPromoInput(activity, dialog, binding.edtPromo, binding.layDone, binding.layCancel, voucherDialogClick);
        dialog.show();
    }

    public static void showPromoSuccessDialog(Activity activity, String message) {
        if (activity.isFinishing()) {
            return;
        }
        PromoSuccessDialogBinding binding = PromoSuccessDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());
        binding.txtMessage.setText(message);
        binding.layDone.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Tells the user the code was not found and lets them enter another one.
     */
    public static void showNoPromoCodeDialog(Activity activity, VoucherDialogClick voucherDialogClick) {
        PromoNotFoundDialogBinding binding = PromoNotFoundDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());
        setupPromoInput(activity, dialog, binding.edtPromo, binding.layDone, binding.layCancel, voucherDialogClick);
        dialog.show();
    }

    private static void setupPromoInput(Activity activity, Dialog dialog, EditText edtPromo, View layDone,
                                        View layCancel, VoucherDialogClick voucherDialogClick) {
        layCancel.setOnClickListener(v -> dialog.dismiss());
        layDone.setOnClickListener(v -> {
            String code = edtPromo.getText() == null ? "" : edtPromo.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.enter_promo_code), Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            voucherDialogClick.OnVoucherSend(code);
        });
    }

    private static Dialog createDialog(Activity activity, View content) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Prepares a recorded workout video for upload and opens its preview.
     * execute(sourceUri, destinationDirectory). No video compressor is part of the app, so the
     * video is copied as it is into the destination directory.
     */
    public static class VideoCompressAsyncTask extends AsyncTask<String, Void, String> {

        private final Activity activity;
        private final String workoutId;
        private final String exerciseId;
        private ProgressDialog progressDialog;

        public VideoCompressAsyncTask(Activity activity, String workoutId, String exerciseId) {
            this.activity = activity;
            this.workoutId = workoutId;
            this.exerciseId = exerciseId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.pleasewait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... paths) {
            Uri source = Uri.parse(paths[0]);
            File destinationDir = new File(paths[1]);
            if (!destinationDir.exists() && !destinationDir.mkdirs()) {
                LogUtil.e(TAG, "Problem creating folder " + destinationDir.getPath());
            }
            File destination = new File(destinationDir, "VID_" + System.currentTimeMillis() + getExtension(source));
            try (InputStream in = new FileInputStream(source.getPath())) {
                Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return destination.getAbsolutePath();
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                destination.delete();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String videoPath) {
            super.onPostExecute(videoPath);
            if (!activity.isDestroyed()) {
                progressDialog.dismiss();
            }
            if (activity.isFinishing()) {
                return;
            }
            if (videoPath == null) {
                Toast.makeText(activity, "Video could not be prepared", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.startActivity(new Intent(activity, VideoPreviewActivity.class)
                    .putExtra("path", videoPath)
                    .putExtra("type", "video")
                    .putExtra("workout_id", workoutId)
                    .putExtra("e_id", exerciseId));
        }

        private static String getExtension(Uri source) {
            String name = source.getLastPathSegment();
            if (name != null && name.lastIndexOf('.') > 0) {
                return name.substring(name.lastIndexOf('.'));
            }
            return ".mp4";
        }
    }
}
