package app.nativeloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryLoader {

    /**
     * Pairs an open APK ZipFile with the located library entry; the receiver must close zipFile
     * once the entry has been read.
     */
    private static class ZipLibEntry {
        public ZipFile zipFile;
        public ZipEntry entry;

        public ZipLibEntry(ZipFile zipFile, ZipEntry entry) {
            this.zipFile = zipFile;
            this.entry = entry;
        }
    }

    private NativeLibraryLoader() {
    }

    /**
     * 删除旧的lib
     */
    private void deleteOldLibs(Context context, String libBaseName) {
        File libDir = getLibDir(context);
        if (!libDir.exists()) {
            return;
        }
        final File libToKeep = getLibFile(context, libBaseName);
        // Files whose names start with the target file name are candidates, for example libfoo.so
        // and any longer name beginning with it; only the exact target path is spared.
        final String fileNamePrefix = toLibFileName(libBaseName);
        File[] deleteCandidates = libDir.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith(fileNamePrefix);
            }
        });
        // listFiles returns null on an I/O error, which is handled like an empty directory.
        if (deleteCandidates == null || deleteCandidates.length == 0) {
            return;
        }
        for (File candidate : deleteCandidates) {
            if (!candidate.getAbsolutePath().equals(libToKeep.getAbsolutePath())) {
                candidate.delete();
            }
        }
    }

    private long copyStream(InputStream in, OutputStream out) throws IOException {
        // Copies in 4096-byte chunks until read returns -1 and returns the byte count, which
        // extractLib compares with the file length; neither stream is closed here.
        byte[] buffer = new byte[4096];
        long totalTransferred = 0;
        while (true) {
            int n = in.read(buffer);
            if (n == -1) {
                break;
            }
            out.write(buffer, 0, n);
            totalTransferred += n;
        }
        out.flush();
        return totalTransferred;
    }

    /**
     * 获取apk路径
     */
    private String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String[] splitPaths = appInfo.splitSourceDirs;
        if (splitPaths != null && splitPaths.length != 0) {
            // Base APK first, then splits: two splits give the three-element array [sourceDir,
            // split0, split1], so the base APK is always searched first.
            String[] apkPaths = new String[splitPaths.length + 1];
            apkPaths[0] = appInfo.sourceDir;
            System.arraycopy(splitPaths, 0, apkPaths, 1, splitPaths.length);
            return apkPaths;
        } else {
            return new String[]{appInfo.sourceDir};
        }
    }

    private File getLibDir(Context context) {
        // getDir creates the directory if needed.
        return context.getDir("libs", Context.MODE_PRIVATE);
    }

    private File getLibFile(Context context, String libBaseName) {
        return new File(getLibDir(context), toLibFileName(libBaseName));
    }

    /**
     * 获取当前设备支持的ABI
     */
    private String[] getSupportedAbis() {
        // SUPPORTED_ABIS lists ABIs in preference order; only when it is empty does the code fall
        // back to the legacy CPU_ABI and, if non-empty, CPU_ABI2.
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis.length > 0) {
            return abis;
        }
        String cpuAbi2 = Build.CPU_ABI2;
        if (TextUtils.isEmpty(cpuAbi2) == false) {
            return new String[]{Build.CPU_ABI, cpuAbi2};
        }
        return new String[]{Build.CPU_ABI};
    }

    /**
     * 在apk中查找lib
     */
    private ZipLibEntry findLibInApks(Context context, String[] abis, String libFileName) {
        ZipFile zipFile;
        for (String apkLocation : getApkPaths(context)) {
            int tryTimes = 0;
            zipFile = null;
            // Opening an APK is attempted up to five times; if all five fail, the search ends with
            // null without trying later APK paths.
            while (tryTimes++ < 5) {
                try {
                    zipFile = new ZipFile(new File(apkLocation), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    // retry
                }
            }
            if (zipFile == null) {
                return null;
            }
            // retrying
            int exeTimes = 0;
            while (exeTimes++ < 5) {
                for (String abi : abis) {
                    ZipEntry entry = zipFile.getEntry("lib" + File.separatorChar + abi + File.separatorChar + libFileName);
                    if (entry != null) {
                        // The ZipFile stays open so extractLib can read the entry; extractLib
                        // closes it.
                        return new ZipLibEntry(zipFile, entry);
                    }
                }
            }
            // can't find, release zipFile
            try {
                // An APK without the library is closed before moving on to the next path.
                zipFile.close();
            } catch (IOException e) {
                // ignore
            }

        }
        return null;
    }

    @SuppressLint("SetWorldReadable")
    private void extractLib(Context context, String libBaseName) {
        String[] abis = getSupportedAbis();
        final String fileName = toLibFileName(libBaseName);
        final File libFile = getLibFile(context, libBaseName);
        ZipLibEntry libEntry = findLibInApks(context, abis, fileName);
        if (libEntry == null) {
            return;
        }
        int tryTimes = 0;
        // Up to five copy attempts; an attempt fails on IOException, when the file cannot be
        // created, or when the copied byte count differs from the file length.
        while (tryTimes++ < 5) {
            boolean succeed = false;
            InputStream in = null;
            FileOutputStream out = null;
            try {
                if (libFile.exists() || libFile.createNewFile()) {
                    // FileOutputStream truncates an existing file, so a stale or partial copy is
                    // overwritten rather than appended to.
                    out = new FileOutputStream(libFile);
                    in = libEntry.zipFile.getInputStream(libEntry.entry);
                    long copiedBytes = copyStream(in, out);
                    // Syncing before reading libFile.length() makes the check compare against data
                    // actually written, e.g. 123456 copied bytes must match a 123456-byte file.
                    out.getFD().sync();
                    // for sure
                    long libLength = libFile.length();
                    if (copiedBytes == libLength) {
                        succeed = true;
                    }
                }
            } catch (IOException e) {
                // retry
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Throwable e) {
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (Throwable e) {
                    }
                }
            }
            // just in case
            if (succeed == false) {
                continue;
            }
            // After a verified copy the file is readable and executable by everyone but writable
            // only by the owner.
            libFile.setReadable(true, false);
            libFile.setExecutable(true, false);
            libFile.setWritable(true, true);
            break;
        }

        try {
            // The APK is closed once after the loop, whether or not any copy succeeded.
            libEntry.zipFile.close();
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Returns a new instance of this class
     */
    public static NativeLibraryLoader getInstance() {
        return new NativeLibraryLoader();
    }

    private String toLibFileName(String libBaseName) {
        // Names already in file form pass through; others are mapped, so foo becomes libfoo.so,
        // while libfoo without .so becomes liblibfoo.so.
        if (libBaseName.startsWith("lib") && libBaseName.endsWith(".so")) {
            return libBaseName;
        } else {
            return System.mapLibraryName(libBaseName);
        }
    }

    /**
     * Loads a native library by its base name; if the system loader fails, the library is
     * extracted from the apk into the app's lib folder and loaded from there.
     *
     * @param context     context
     * @param libBaseName The base name of the library; the "lib" prefix and ".so" suffix are
     *                    optional.
     */
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public void loadLibrary(Context context, String libBaseName) {
        try {
            // The system loader is tried first; extraction happens only when it throws
            // UnsatisfiedLinkError.
            System.loadLibrary(libBaseName);
        } catch (UnsatisfiedLinkError e) {
            // Without a context there is no lib directory to extract into, so the error is
            // swallowed and nothing is loaded.
            if (context == null) {
                return;
            }
            File libFile = getLibFile(context, libBaseName);
            // Leftover files with the same name prefix are cleared only when the target file is
            // absent; an existing target is overwritten by extractLib.
            if (libFile.exists() == false) {
                deleteOldLibs(context, libBaseName);
            }
            extractLib(context, libBaseName);
            // If no file exists at this path after extraction, System.load throws
            // UnsatisfiedLinkError to the caller.
            System.load(libFile.getAbsolutePath());
        }
    }

}
