/*
 * Copies content behind a Uri into a new JPEG-named file in the app cache, and turns existing
 * files into FileProvider Uris under the same "<package>.fileProvider" authority that CameraHelper
 * uses.
 */
package app.camera;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ixrotix.panda.android.lib.tool.FileTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 将uri内容转换为cache目录下的文件
     * @param from 原始图片uri，非Null
     */
    @Nullable
    public static File copyUriToCache(Uri from){

        File file;

        InputStream inputStream = null;
        try {
            // A Uri that cannot be opened throws FileNotFoundException, which makes the method
            // return null. The finally block closes the stream in either case.
            inputStream = AppHelper.getAppContext().getContentResolver().openInputStream(from);
            // The name is the current millisecond, so copies made in the same millisecond write to
            // one file.
            file = new File(AppHelper.getAppContext().getCacheDir(), System.currentTimeMillis() + ".jpg");
            FileTools.writeToFile(inputStream, file.getAbsolutePath());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        }finally {
            if (inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return file;
    }

    /**
     * 将文件实例转换成FileProvider的uri
     * @param file 文件实例
     */
    public static Uri toProviderUri(File file){
        // Returns null for a file that is absent, instead of building a Uri that points at
        // nothing.
        if(!FileTools.exists(file)){
            return null;
        }
        String authority = AppHelper.getAppContext().getPackageName() + ".fileProvider";
        return FileProvider.getUriForFile(AppHelper.getAppContext(),authority,file);
    }

}
