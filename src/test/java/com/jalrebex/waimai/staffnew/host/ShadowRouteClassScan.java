/*
 * Lists the fully qualified names of the classes that sit directly in one package. It asks the
 * test class loader for every class-path root that holds the package's folder, then reads a plain
 * directory or a jar file for each root and skips any other kind of URL. Robolectric calls this in
 * place of ARouter's ClassUtils method, and the context argument is never read.
 */
package com.jalrebex.waimai.staffnew.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The host's part of ARouter's start: on a device ARouter finds its generated route classes by
 * reading the app's dex files, which a JVM has not got. This lists the same classes from the
 * class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowRouteClassScan {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String folder = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowRouteClassScan.class.getClassLoader().getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // File.list returns null when the path is not a readable directory, so the loop
                // runs over an empty array instead of failing.
                String[] names = new File(url.getPath()).list();
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class")) {
                        // Strips the six characters of ".class": "Foo.class" in package a.b gives
                        // "a.b.Foo". Nested entries such as "Foo$1.class" are kept as well, and
                        // subfolder names are skipped because they lack the suffix.
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Keeps only entries directly under the folder: for folder "a/b",
                    // "a/b/Foo.class" passes, but "a/b/c/Bar.class" has another slash after "a/b/"
                    // and is skipped.
                    if (name.startsWith(folder + "/") && name.endsWith(".class") && name.indexOf('/', folder.length() + 1) < 0) {
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return classNames;
    }
}
