package com.beldatec.FormAssist.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.ModelSample;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.resetapi.laterApis.PhotoApiClient;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

public class Constants {

    /* SharedPreferences keys */
    public static final String USER_ID = "user_id";
    public static final String LANGUAGETYPE = "language";
    public static final String badge = "badge";
    public static final String islangChange = "islangChange";

    /* State shared between screens */
    public static String OPPONENTIMAGE = "";
    public static String DAY1 = "";
    public static String DDay = "";
    public static int FRAGMENT_TYPE_WORKOUT = 0;
    public static int FROM_NUTRITION = 0;
    public static boolean isHomeActivityVisible = false;
    public static boolean isMessageActivityVisible = false;
    public static boolean isGeneralPurchaseVisible = false;
    public static boolean isPlanPurchased = false;
    public static boolean isProfileChanged = false;
    public static boolean isfromend = false;
    public static boolean isFromHalf = false;
    public static boolean Is_in_Warmup = false;
    public static boolean isloadedmsg = false;

    /* The camera of the last selectImage(): the caller reads the photo path from it in onActivityResult */
    public static Camera camera;

    private static final String PERMISSION_DENIED_MESSAGE = "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]";

    /**
     * Lets the user take a photo (result: requestCode camReq, path from {@link #camera})
     * or pick one from the gallery (result: requestCode fileReq, Uri in the result data).
     */
    public static void selectImage(Activity activity, int camReq, int fileReq) {
        final CharSequence[] options = {
                activity.getString(R.string.StTakePhoto),
                activity.getString(R.string.StChooseFromLibrary),
                activity.getString(R.string.StCancel)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(options, (dialog, item) -> {
            if (item == 0) {
                TedPermission.with(activity)
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                camera = new Camera.Builder()
                                        .resetToCorrectOrientation(true)
                                        .setTakePhotoRequestCode(camReq)
                                        .setDirectory("pics")
                                        .setName("analysis_" + System.currentTimeMillis())
                                        .setImageFormat("jpeg")
                                        .setCompression(75)
                                        .setImageHeight(1000)
                                        .build(activity);
                                try {
                                    camera.takePicture();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {
                            }
                        })
                        .setDeniedMessage(PERMISSION_DENIED_MESSAGE)
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .check();
            } else if (item == 1) {
                TedPermission.with(activity)
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                activity.startActivityForResult(pickPhoto, fileReq);
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {
                            }
                        })
                        .setDeniedMessage(PERMISSION_DENIED_MESSAGE)
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .check();
            } else {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Uploads a blood-analysis picture (measure/add_blood_analysis), then closes the
     * progress dialog and shows the server's answer.
     */
    public static void uploadAnalysis(Activity activity, String uid, ProgressRequestBody fileBody,
                                      ProgressDialog progressDialog) {
        PhotoApiClient.UploadBloodAnalisysApi(uid, fileBody, new OnApiResponseListener<ModelSample>() {
            @Override
            public void onResponseComplete(ModelSample result, int apiName) {
                progressDialog.dismiss();
                Toast.makeText(activity, "" + result.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponseError(String message, int responseCode, int apiName) {
                progressDialog.dismiss();
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
