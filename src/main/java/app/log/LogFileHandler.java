/*
 * Writes log text to size-capped, date-named files in one directory, on the thread that runs the
 * given Looper. The constructor queues message 100, which clears the directory once it holds ten
 * or more entries. Every other message has its obj appended to the file that nextLogFile picks
 * from the shared fileIndex counter and the cached date.
 */
package app.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.LogUtils;

public class LogFileHandler extends Handler {
  private final File logDir;
  /**
   * One more than the index of the first file to try; 0 means the directory has not been counted
   * yet.
   */
  private int fileIndex;
  private String currentDate;

  public LogFileHandler(Looper looper, String dirName) {
    super(looper);
    logDir = new File(dirName);
    sendEmptyMessage(100);
  }

  private void deleteFiles(File[] children) {
    if (children != null) {
      for (File child : children) {
        if (child != null) {
          child.delete();
        }
      }
    }
  }

  private void trimOldFiles(File parent) {
    if (parent != null) {
      File[] list = parent.listFiles();
      // At ten or more entries, every listed entry is deleted, not just the oldest.
      if (list != null && list.length >= 10) {
        deleteFiles(list);
      }
    }
  }

  private String buildFileName(int index) {
    if (index < 0) {
      index = 0;
    }
    return String.format("%s_%s.txt", today(), index);
  }

  /**
   * 获取当前file index对应的文件，如果文件存在且大小大于1.5M, index++
   */
  private File nextLogFile(File parent) {
    // With fileIndex 3 the search starts at the date followed by _2.txt. If that file holds more
    // than 1501024 bytes, it moves to _3 and fileIndex becomes 4. A missing file is returned so
    // FileWriter creates it.
    int index = fileIndex - 1;
    File file = new File(parent, buildFileName(index));
    while (file.exists()) {
      if (file.length() > 1501024L) {
        index++;
        fileIndex++;
        file = new File(parent, buildFileName(index));
      } else {
        return file;
      }
    }
    return file;
  }

  private String today() {
    // The date is fixed on first use, so files keep that day's name for the life of the handler.
    if (currentDate == null) {
      currentDate = new SimpleDateFormat("yyyy_MM_dd", Locale.US).format(new Date());
    }
    return currentDate;
  }

  private void initFileIndex(File logDir) {
    if (logDir == null) {
      fileIndex = 0;
      return;
    }
    // Counts every entry in the directory, not only today's files, and only while fileIndex is
    // still 0.
    if (fileIndex == 0) {
      File[] files = logDir.listFiles();
      if (files != null) {
        fileIndex = files.length;
      }
    }
  }

  private boolean canWrite(String log) {
    return LogUtils.isExternalStorageMounted() && log != null && log.length() > 0;
  }

  private void writeLog(String log) {
    Writer writer = null;
    try {
      if (!canWrite(log)) {
        return;
      }
      initFileIndex(logDir);
      File file = nextLogFile(logDir);
      writer = new FileWriter(file, true);
      writer.append(log);
      writer.flush();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (writer != null) {
        try {
          writer.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 100) {
      trimOldFiles(logDir);
    } else {
      Object log = msg.obj;
      if (log != null) {
        writeLog(log.toString());
      }
    }
  }
}
