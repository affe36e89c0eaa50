// Stand-in for the Album library's camera: no camera can be used, so recording a video delivers
// the file path that a test or run configured with setCameraResult; with none the recording is
// canceled. The answer is posted on the main thread, as the real one comes after the camera screen.
package com.yanzhenjie.album;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Album {

    private static volatile String cameraResult;

    private Album() {
    }

    // Configures the path of the video the camera "records"; null means the user cancels.
    public static void setCameraResult(String videoPath) {
        cameraResult = videoPath;
    }

    public static Camera camera(Activity activity) {
        return new Camera();
    }

    public static final class Camera {

        private Camera() {
        }

        public VideoCamera video() {
            return new VideoCamera();
        }
    }

    public static final class VideoCamera {
        private Action<String> resultAction;
        private Action<String> cancelAction;

        private VideoCamera() {
        }

        public VideoCamera quality(int quality) {
            return this;
        }

        public VideoCamera limitDuration(long durationSeconds) {
            return this;
        }

        public VideoCamera limitBytes(long bytes) {
            return this;
        }

        public VideoCamera onResult(Action<String> resultAction) {
            this.resultAction = resultAction;
            return this;
        }

        public VideoCamera onCancel(Action<String> cancelAction) {
            this.cancelAction = cancelAction;
            return this;
        }

        public void start() {
            String path = cameraResult;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (path != null) {
                    if (resultAction != null) {
                        resultAction.onAction(path);
                    }
                } else if (cancelAction != null) {
                    cancelAction.onAction("User canceled.");
                }
            });
        }
    }
}
