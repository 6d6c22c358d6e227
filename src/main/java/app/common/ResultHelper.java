package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.bridge.StoragePaths;

import com.velviro.ybsjyxiongan.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Request codes of the picture screens and what their results hold. The codes differ from the
 * 111, 112 and 10 that BaseActivity routes by number.
 */
public class ResultHelper {

    public static final int SELECT_REQUEST = 101;
    public static final int PICK_REQUEST = 102;
    public static final int CAMERA_REQUEST = 103;
    public static final int FILE_REQUEST = 104;

    public static String getRootDir() {
        return StoragePaths.rootDir;
    }

    /**
     * 从图库选择图片: the result comes back as FILE_REQUEST.
     */
    public static void pickFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, FILE_REQUEST);
    }

    /**
     * The chosen uri: as a one-item list for SELECT_REQUEST, as a string for PICK_REQUEST and
     * CAMERA_REQUEST. Null when cancelled.
     */
    public static Object handleResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        String uri = data.getData().toString();
        if (requestCode == SELECT_REQUEST) {
            List<String> paths = new ArrayList<>();
            paths.add(uri);
            return paths;
        }
        return uri;
    }

    /**
     * Copies the picked file to the root dir under fileName and returns its path, or null.
     */
    public static String saveFile(Intent data, String fileName) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        File file = new File(getRootDir(), fileName);
        file.getParentFile().mkdirs();
        try (InputStream in = BaseApp.context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
