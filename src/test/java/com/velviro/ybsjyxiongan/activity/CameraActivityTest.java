/*
 * Runs CameraActivity against Robolectric's camera with two cameras registered before each test:
 * index 0 at the back with orientation 90, and index 1 at the front. PictureCamera makes
 * takePicture produce a JPEG and lets a test make opening the camera fail. The SVG guide is parsed
 * through a SAX factory named in a system property that is set before each test and cleared after
 * it, along with the busy flag. The tests cover the guide, flash modes, taking and returning a
 * picture, retaking, the front camera and a camera held elsewhere.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;

import com.caverock.androidsvg.SVGImageView;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ServiceTestCase;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/** 拍照: preview, flash modes, a picture taken under the guide line, its Uri handed back. */
@Config(shadows = CameraActivityTest.PictureCamera.class)
public class CameraActivityTest extends ServiceTestCase {

    /** Robolectric's camera, whose picture is a small green JPEG frame. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        /**
         * The Camera being shadowed, handed to the picture callback as the camera that took it.
         */
        @RealObject
        Camera real;

        /** Another app holds the camera, so opening it fails as on a device. */
        static boolean busy;

        /**
         * Shadows the static open: it fails while busy is set and otherwise opens the shadow
         * camera.
         */
        @Implementation
        protected static Camera open(int cameraId) {
            if (busy) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(cameraId);
        }

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // The saved picture is still the screen's size, as the first test asserts, so that
            // size comes from the activity and not from this 64 by 48 frame.
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GREEN);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Only the JPEG callback is called; the shutter and raw callbacks are not.
            jpeg.onPictureTaken(out.toByteArray(), real);
        }
    }

    /** Android's SAX parser names elements by their local name, which AndroidSVG reads; the JDK's does when namespace-aware. */
    public static class AndroidSaxParserFactory extends SAXParserFactory {
        /**
         * newDefaultInstance ignores the system property, so this wrapper does not end up creating
         * itself again.
         */
        final SAXParserFactory jdk = SAXParserFactory.newDefaultInstance();

        public AndroidSaxParserFactory() {
            // Namespace awareness makes the JDK parser fill in the local name.
            jdk.setNamespaceAware(true);
        }

        @Override
        public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
            return jdk.newSAXParser();
        }

        /**
         * Features set by callers are forwarded to the wrapped factory so they take effect.
         */
        @Override
        public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
            jdk.setFeature(name, value);
        }

        @Override
        public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
            return jdk.getFeature(name);
        }
    }

    @After
    public void jdkSax() {
        // Both are static, so they are reset here to keep one test's settings out of the next.
        System.clearProperty("javax.xml.parsers.SAXParserFactory");
        PictureCamera.busy = false;
    }

    @Before
    public void twoCameras() {
        // Set before launch so that the activity's SVG parsing uses this factory.
        System.setProperty("javax.xml.parsers.SAXParserFactory", AndroidSaxParserFactory.class.getName());
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Index 1 is the front camera, which is why a switch leaves cameraIndex at 1.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
    }

    @Test
    public void takesAPictureUnderTheGuideLineAndReturnsIt() {
        // The screen draws this file as its guide; the other tests set it to null, so they have no
        // guide.
        MainActivityWeb.pendingUrl = "upload/guide/line1.svg";
        CameraActivity screen = launch(CameraActivity.class);
        assertTrue(shadowOf(screen.camera).isPreviewing());
        // The guide arrives asynchronously, so the test waits until its SVG view is the last child
        // of fl_bottom.
        await(() -> screen.fl_bottom.getChildAt(screen.fl_bottom.getChildCount() - 1) instanceof SVGImageView);
        assertEquals(100, screen.svgImage.getDocumentWidth(), 0);

        // The flash button shows the mode group; choosing rb_2 sets the torch and hides the group
        // again.
        click(screen.iv_camera_flash);
        assertEquals(View.VISIBLE, screen.rg_01.getVisibility());
        click(screen.findViewById(R.id.rb_2));
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, screen.camera.getParameters().getFlashMode());
        assertEquals(View.GONE, screen.rg_01.getVisibility());

        click(screen.iv_camera);
        assertEquals(View.VISIBLE, screen.iv_ok.getVisibility());
        // The flash mode chosen before the shot is still set after it.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, screen.camera.getParameters().getFlashMode());
        Bitmap saved = BitmapFactory.decodeFile(screen.imagePath);
        assertEquals(screen.screenWidth, saved.getWidth());
        assertEquals(screen.screenHeight, saved.getHeight());

        // Confirming finishes with RESULT_OK and the Uri of the saved file.
        click(screen.iv_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(Uri.fromFile(new File(screen.imagePath)), shadowOf(screen).getResultIntent().getData());
    }

    @Test
    public void frontCameraHasNoFlashAndRetakeForgetsThePicture() {
        MainActivityWeb.pendingUrl = null;
        CameraActivity screen = launch(CameraActivity.class);
        click(screen.iv_camera);
        // Closing the taken picture makes the following confirm do nothing: the screen stays open
        // and the preview runs again.
        click(screen.iv_close);
        click(screen.iv_ok);
        assertTrue(!screen.isFinishing());
        assertTrue(shadowOf(screen.camera).isPreviewing());

        click(screen.iv_camera_switch);
        assertEquals(1, screen.cameraIndex);
        // On the front camera the flash button only shows a toast and leaves the mode group
        // hidden.
        click(screen.iv_camera_flash);
        assertEquals("请切换到后置摄像头", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.rg_01.getVisibility());
    }

    @Test
    public void aBusyCameraLeavesTheScreenOpenWithoutAPreview() {
        MainActivityWeb.pendingUrl = null;
        // Static, so it is cleared in jdkSax after the test.
        PictureCamera.busy = true;
        CameraActivity screen = launch(CameraActivity.class);
        // Without a camera the shutter tap changes nothing, and the shutter button stays visible.
        assertNull(screen.camera);
        click(screen.iv_camera);
        assertEquals(View.VISIBLE, screen.iv_camera.getVisibility());
    }
}
