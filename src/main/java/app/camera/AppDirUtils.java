/*
 * Resolves named subdirectories of the app's files directories, falling back from external to
 * internal storage.
 */
package app.camera;

import java.io.File;

/**
 * 应用私有目录：外部 files 目录与内部 files 目录下的子目录，不存在时创建
 */
public class AppDirUtils {

    public static String getExternalDirPath(String name) {
        File dir = AppHelper.getAppContext().getExternalFilesDir(name);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // directory is used instead.
        if (dir == null) {
            dir = getInternalDir(name);
        }
        return dir.getAbsolutePath();
    }

    public static File getInternalDir(String name) {
        File dir = new File(AppHelper.getAppContext().getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
