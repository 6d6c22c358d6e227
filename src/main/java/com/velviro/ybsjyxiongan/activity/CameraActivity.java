/*
 * Full-screen camera screen that previews the chosen camera on a SurfaceView and lets the user
 * pick a flash mode, take a photo, retake it or pick an image from the gallery, then returns the
 * result as the activity result. The camera object lives in the camera field. It is opened in
 * onResume, on retake and on switch, and released when the surface is destroyed; each path that
 * opens it calls startPreview, which sets focus, sizes and orientation before the preview starts.
 * A shot is decoded, rotated, scaled and saved under imagePath, which the OK button turns into a
 * file Uri. When MainActivityWeb.pendingUrl is set, an SVG is downloaded on a worker thread and
 * handed to the main-thread handler, which lays it over fl_bottom.
 */
package com.velviro.ybsjyxiongan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;

import app.phone.permission.CameraHelper;
import app.common.BitmapUtils;
import app.common.Logger;
import app.common.NetManager;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements SurfaceHolder.Callback so that starting the preview and releasing the camera follow
 * the preview surface's life cycle.
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {


    @BindView(R.id.surfaceview_content)
    public SurfaceView svContent;
    @BindView(R.id.iv_camera)
    public ImageView iv_camera;
    @BindView(R.id.iv_camera_flash)
    public ImageView iv_camera_flash;
    @BindView(R.id.iv_camera_switch)
    public ImageView iv_camera_switch;

    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.iv_ok)
    public ImageView iv_ok;
    @BindView(R.id.fl_bottom)
    public FrameLayout fl_bottom;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.rg_01)
    public RadioGroup rg_01;

    public CameraHelper cameraHelper;
    /**
     * Index passed to Camera.open; switchCamera cycles it, and the flash button treats index 1 as
     * the front camera and refuses the flash menu for it.
     */
    public int cameraIndex = 0;
    /**
     * Null whenever no camera is open: before onResume, after releaseCamera, or when Camera.open
     * fails; callers check it before use.
     */
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    // 是否正在拍照ing
    public boolean capturing;
    /**
     * Screen size in pixels, filled in initData; it sizes the preview view, the saved photo and
     * the SVG overlay.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Path of the last saved shot; null or empty means no photo is ready, so the OK button does
     * nothing.
     */
    public String imagePath;
    /**
     * 0 = auto, 1 = torch, 2 = off; kept here because a freshly opened camera does not carry the
     * chosen flash setting, so the shutter applies it again from this value.
     */
    public int flashMode = 0;// 是指照明器模式
    /**
     * Written by the download thread and read by the handler only after the message is sent, so
     * the handler sees the parsed image.
     */
    public SVG svgImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // With no pending path, nothing is fetched and the screen shows only the preview.
        String path = MainActivityWeb.pendingUrl;
        if(!TextUtils.isEmpty(path)){
            // Load the overlay SVG in the background, then hand it to the handler
            new  Thread(){
                @Override
                public void run() {
                    try {
                        // Fetched through NetManager's client, so it follows the app.server setting.
                        try (Response response = NetManager.retrofit.callFactory().newCall(new Request.Builder().url("https://app.example/" + path).build()).execute()) {
                            InputStream is = response.body().byteStream();
                            svgImage = SVG.getFromInputStream(is);
                        }
                        // what = 1 is the only code the handler acts on; if any step throws, no
                        // message is sent and no overlay appears.
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

        }
        // Registering the callback ties the preview start and the camera release to the surface's
        // creation and destruction.
        surfaceHolder = svContent.getHolder();
        surfaceHolder.addCallback(this);
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any choice closes the flash menu first, even when no camera is open to receive
                // the setting.
                iv_01.setVisibility(View.GONE);
                rg_01.setVisibility(View.GONE);
                if (camera == null) {
                    return;
                }
                Camera.Parameters parameters1 = camera.getParameters();
                // Each option updates flashMode, the camera's flash parameter and the flash icon
                // together, so the three stay in step.
                switch (checkedId) {
                    case R.id.rb_1:

                        flashMode = 0;
                        parameters1.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                        camera.setParameters(parameters1);
                        iv_camera_flash.setImageResource(R.drawable.at_camera_light_auto);
                        break;
                    case R.id.rb_2:

                        flashMode = 1;
                        iv_camera_flash.setImageResource(R.drawable.at_camera_light);
                        parameters1.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters1);


                        break;
                    case R.id.rb_3:
                        flashMode = 2;
                        parameters1.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters1);
                        iv_camera_flash.setImageResource(R.drawable.at_camera_light_cancle);
                        break;
                }
            }
        });

    }


    /**
     * Created on the main thread, so messages sent from the download thread are handled on the UI
     * thread, where fl_bottom may be changed.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                SVGImageView svgView = new SVGImageView(CameraActivity.this);
                svgView.setSVG(svgImage);
                // The overlay is sized to the full screen, matching the preview view and the saved
                // photo.
                fl_bottom.addView(svgView, new RelativeLayout.LayoutParams(screenWidth, screenHeight));

            }
        }
    };

    @Override
    public void initData() {
        cameraHelper = CameraHelper.getInstance();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;


    }

    /**
     * One handler for all seven clickable views, chosen by view ID.
     */
    @OnClick({R.id.iv_back, R.id.iv_camera, R.id.iv_camera_flash, R.id.iv_camera_switch, R.id.iv_close, R.id.iv_ok, R.id.iv_photo})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_camera:
                if (camera == null) {
                    break;
                }
                // The shutter hides itself and shows OK and retake; they stay until retake or
                // until the screen finishes.
                iv_ok.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.VISIBLE);
                iv_camera.setVisibility(View.GONE);
                // Applies the stored flash choice again because the camera may have been reopened
                // since the menu was used; a value other than 0 to 2 leaves the flash as it is.
                switch (flashMode) {
                    case 0:
                        cameraHelper.setFlashAuto(camera);
                        break;
                    case 1:
                        cameraHelper.setFlashTorch(camera);
                        break;
                    case 2:

                        cameraHelper.setFlashOff(camera);
                        break;
                }
                takePicture();
                break;
            case R.id.iv_camera_switch:
                switchCamera();
                break;

            case R.id.iv_photo:
                pickImage();
                break;

            case R.id.iv_camera_flash:
                // Index 1 gets a long toast instead of the menu; for any other index, the menu
                // toggles based on iv_01's current visibility.
                if (cameraIndex == 1) {
                    Toast.makeText(this, "请切换到后置摄像头", Toast.LENGTH_LONG).show();
                } else {
                    if (iv_01.getVisibility() == View.VISIBLE) {
                        iv_01.setVisibility(View.GONE);
                        rg_01.setVisibility(View.GONE);
                    } else {
                        iv_01.setVisibility(View.VISIBLE);
                        rg_01.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_ok:
                // Pressing OK before the picture callback has saved a file does nothing.
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                // The saved file is handed back to the caller as the result's data Uri.
                Uri uri = Uri.fromFile(new File(imagePath));
                Intent intent = new Intent();
                intent.setData(uri);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_close:
                // Retake: the camera is closed and reopened to restart the preview after a shot,
                // and imagePath is cleared so OK does nothing again.
                releaseCamera();
                camera = openCamera(cameraIndex);
                if (surfaceHolder != null) {
                    startPreview(camera, surfaceHolder);
                }
                iv_ok.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_camera.setVisibility(View.VISIBLE);
                imagePath = "";
                break;
            default:
                break;
        }
    }


    /**
     * Request code 2 is the one matched in onActivityResult.
     */
    public final void pickImage() {
        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_PICK);
        mIntent.setType("image/*");
        startActivityForResult(mIntent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The picker's result Intent is passed on unchanged, so the caller gets the picked
            // image's Uri as data, just as for a shot.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the camera the first time, or reopens it after surfaceDestroyed released it.
        if (camera == null) {
            camera = openCamera(cameraIndex);
            if (surfaceHolder != null) {
                startPreview(camera, surfaceHolder);
            }
        }
    }


    // =========================================================================================
    // ===== implements =======================================================================
    // =========================================================================================
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // camera may still be null here; startPreview then returns without doing anything.
        startPreview(camera, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        if (camera == null) {
            return;
        }
        // Stops the preview before restarting it so that configuration and orientation are applied
        // again to the changed surface.
        camera.stopPreview();
        startPreview(camera, holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing the camera here frees it whenever the surface goes away; onResume opens it
        // again.
        releaseCamera();
    }


    /**
     * Returns null instead of throwing when the camera cannot be opened, so every caller must
     * check the result.
     */
    public final Camera openCamera(int cameraIndex) {
        Camera c = null;
        try {
            c = Camera.open(cameraIndex);
        } catch (Exception e) {
            Logger.logDebug("getCamera: " + e);
        }
        return c;
    }

    public void switchCamera() {
        releaseCamera();
        // Cycles through the cameras: with two cameras, 0 becomes 1 and 1 becomes 0.
        cameraIndex = (cameraIndex + 1) % Camera.getNumberOfCameras();
        camera = openCamera(cameraIndex);
        if (surfaceHolder != null) {
            startPreview(camera, surfaceHolder);
        }
    }


    public final void takePicture() {
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                capturing = false;
                // Decodes the JPEG, rotates it by the helper for this camera index, then stretches
                // it to exactly screenWidth by screenHeight, for example 1080 by 2340, whatever
                // its aspect ratio.
                Bitmap output = BitmapFactory.decodeByteArray(data, 0, data.length);
                Bitmap scaled = Bitmap.createScaledBitmap(cameraHelper.rotateBitmap(cameraIndex, output), screenWidth, screenHeight, true);
                // The file name is the current time in milliseconds, under the app's external DCIM
                // directory.
                imagePath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + System.currentTimeMillis() + ".jpeg";
                Logger.logDebug("imgpath____________" + imagePath);
                BitmapUtils.saveBitmap(CameraActivity.this.getApplicationContext(), scaled, imagePath, 50);
                // Both bitmaps are freed once the file is written; each recycle is guarded so that
                // a bitmap already recycled is skipped.
                if (!output.isRecycled()) {
                    output.recycle();
                }
                if (!scaled.isRecycled()) {
                    scaled.recycle();
                }
            }
        });
    }

    public final void releaseCamera() {
        // Does nothing when no camera is open; nulling the field lets onResume and retake open a
        // fresh one.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public final void configureCamera(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        // auto focus
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // Preview and picture size come from the first entry of their own supported lists,
        // whatever size the device puts first.
        List<Camera.Size> s = params.getSupportedPreviewSizes();
        // Parameters reach the camera only inside this check, so when there are no supported
        // preview sizes the focus choice is not applied either.
        if (s != null && s.size() >= 1) {
            Camera.Size maxSize = s.get(0);
            params.setPreviewSize(maxSize.width, maxSize.height);
            Camera.Size psize =   params.getSupportedPictureSizes().get(0);
            params.setPictureSize(psize.width,psize.height);
            camera.setParameters(params);
            // The surface view is stretched to the full screen whatever the aspect ratio of the
            // preview size.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, screenHeight);
            svContent.setLayoutParams(layoutParams);
        }
    }

    public final void startPreview(Camera camera, SurfaceHolder holder) {
        // A null camera, such as after a failed open, skips the preview without any message.
        if (camera == null) {
            return;
        }
        try {
            // If setPreviewDisplay throws, the IOException is printed and the preview stays off.
            configureCamera(camera);
            camera.setPreviewDisplay(holder);
            cameraHelper.setCameraDisplayOrientation(this, cameraIndex, camera);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
