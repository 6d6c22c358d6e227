/*
 * Root folder "ybsjy" under external storage, computed once when the interface is initialized.
 */
package app.bridge;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {

    /**
     * Storage root directory path
     */
    String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ybsjy";
}
