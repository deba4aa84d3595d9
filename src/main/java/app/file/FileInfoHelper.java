/*
 * Gives Java callers static access to FileNamesKt's nameWithoutExtension and extension for a File.
 */
package app.file;

import java.io.File;

public final class FileInfoHelper {

  public static String nameWithoutExtension(File file) {
    return FileNamesKt.nameWithoutExtension(file);
  }

  public static String extension(File file) {
    return FileNamesKt.extension(file);
  }
}
