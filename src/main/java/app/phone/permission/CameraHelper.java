/*
 * Camera settings helpers reached through one lazily created shared instance. Flash changes read
 * the camera's current parameters, change only the flash mode and write them back. The preview
 * angle is derived from the camera's mounting angle, the screen rotation and which way the camera
 * faces. Taken pictures are rotated by the mounting angle alone.
 */
package app.phone.permission;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;

/**
 * 相机参数工具类: flash modes, preview orientation and the rotation of a taken picture.
 */
public class CameraHelper {

    public static CameraHelper instance;

    /**
     * Created on the first call and reused afterwards; the helper holds no state of its own.
     */
    public static CameraHelper getInstance() {
        if (instance == null)
            instance = new CameraHelper();
        return instance;
    }

    public void setFlashAuto(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_AUTO);
    }

    public void setFlashTorch(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void setFlashOff(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Reading the current parameters first keeps every other camera setting as it was.
     */
    public void setFlashMode(Camera camera, String mode) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    /**
     * The clockwise angle that turns the camera's image upright on this screen. A front camera is
     * mirrored, so its angle is counted the other way.
     */
    public int getDisplayOrientation(Activity activity, int cameraIndex) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        int degrees = 0;
        // ROTATION_0 keeps the default of 0 degrees.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera example: mounting 270 with the screen at 0 gives (360 - 270) % 360 =
            // 90; at rotation 90 it gives (360 - 0) % 360 = 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Adding 360 keeps the result non-negative; back camera mounted at 90 gives 90 with the
        // screen at 0, and 0 at rotation 90.
        return (info.orientation - degrees + 360) % 360;
    }

    public void setCameraDisplayOrientation(Activity activity, int cameraIndex, Camera camera) {
        camera.setDisplayOrientation(getDisplayOrientation(activity, cameraIndex));
    }

    /**
     * Turns a taken picture upright by the camera's mounting angle.
     */
    public Bitmap rotateBitmap(int cameraIndex, Bitmap bitmap) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        Matrix matrix = new Matrix();
        // Only the mounting angle is used, not the screen rotation or the facing; at 90 degrees a
        // 640x480 picture becomes 480x640.
        matrix.postRotate(info.orientation);
        // Returns a new filtered bitmap, and the input bitmap is left for the caller to handle.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
