package com.beldatec.FormAssist.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes a photo with the device's camera app into a file of the app's files directory,
 * and once the photo is back, scales, turns upright and compresses it as configured.
 */
public class Camera {

    private static final String TAG = "Camera";

    private final Activity activity;
    private final boolean resetToCorrectOrientation;
    private final int requestCode;
    private final String directory;
    private final String name;
    private final String imageFormat;
    private final int compression;
    private final int imageHeight;

    private File photoFile;
    private boolean processed;

    private Camera(Builder builder, Activity activity) {
        this.activity = activity;
        this.resetToCorrectOrientation = builder.resetToCorrectOrientation;
        this.requestCode = builder.requestCode;
        this.directory = builder.directory;
        this.name = builder.name;
        this.imageFormat = builder.imageFormat;
        this.compression = builder.compression;
        this.imageHeight = builder.imageHeight;
    }

    /**
     * Starts the camera app; the result comes back to the activity's onActivityResult
     * with the request code given to the builder.
     */
    public void takePicture() {
        File baseDir = activity.getExternalFilesDir(null);
        if (baseDir == null) {
            baseDir = activity.getFilesDir();
        }
        File dir = new File(baseDir, directory);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "Problem creating folder " + dir.getPath());
        }
        photoFile = new File(dir, name + "." + getExtension());
        processed = false;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputUri(photoFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The path of the photo taken by {@link #takePicture()}, after scaling, orientation and
     * compression; null when no photo was written.
     */
    public String getCameraBitmapPath() {
        if (photoFile == null || !photoFile.exists() || photoFile.length() == 0) {
            return null;
        }
        if (!processed) {
            process();
            processed = true;
        }
        return photoFile.getAbsolutePath();
    }

    private Uri getOutputUri(File file) {
        String authority = activity.getPackageName() + ".fileprovider";
        if (activity.getPackageManager().resolveContentProvider(authority, 0) != null) {
            return FileProvider.getUriForFile(activity, authority, file);
        }
        return Uri.fromFile(file);
    }

    private void process() {
        String path = photoFile.getAbsolutePath();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return;
        }

        int degrees = resetToCorrectOrientation ? getRotation(path) : 0;
        boolean turned = degrees == 90 || degrees == 270;
        // height of the upright picture
        int uprightHeight = turned ? bounds.outWidth : bounds.outHeight;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (imageHeight > 0 && uprightHeight / (options.inSampleSize * 2) >= imageHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }

        Matrix matrix = new Matrix();
        int currentHeight = turned ? bitmap.getWidth() : bitmap.getHeight();
        if (imageHeight > 0 && currentHeight > imageHeight) {
            float scale = imageHeight / (float) currentHeight;
            matrix.postScale(scale, scale);
        }
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        try (OutputStream out = new FileOutputStream(photoFile)) {
            bitmap.compress(getCompressFormat(), compression, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static int getRotation(String path) {
        try {
            int orientation = new ExifInterface(path)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private Bitmap.CompressFormat getCompressFormat() {
        if ("png".equalsIgnoreCase(imageFormat)) {
            return Bitmap.CompressFormat.PNG;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    private String getExtension() {
        return "png".equalsIgnoreCase(imageFormat) ? "png" : "jpg";
    }

    public static class Builder {
        private boolean resetToCorrectOrientation;
        private int requestCode;
        private String directory = "";
        private String name = "IMG_" + System.currentTimeMillis();
        private String imageFormat = "jpeg";
        private int compression = 100;
        private int imageHeight;

        public Builder resetToCorrectOrientation(boolean reset) {
            this.resetToCorrectOrientation = reset;
            return this;
        }

        public Builder setTakePhotoRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        public Builder setCompression(int compression) {
            this.compression = compression;
            return this;
        }

        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Camera build(Activity activity) {
            return new Camera(this, activity);
        }
    }
}
