/*
 * Resolves paths and creates files inside a "gift" folder under the app's private files directory.
 * The folder is fixed when the object is constructed, from the application instance.
 */
package com.zalrotro.uvyuyin.utils;

import com.zalrotro.uvyuyin.base.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * 下载的礼物文件所在目录（应用私有目录下的 gift）
 */
public class FileUtils {
    private final File dir = new File(MyApplication.getInstance().getFilesDir(), "gift");

    /**
     * 目录 + path（path 以 "/" 开头）
     */
    public String getFilePath(String path) {
        // This is a plain string join with no separator added. "/a.svga" gives ".../gift/a.svga",
        // while "a.svga" would give ".../gifta.svga".
        return dir.getPath() + path;
    }

    /**
     * 在目录下建立名为 name 的文件（已存在则沿用）
     */
    public File createFile(String name) throws IOException {
        File file = new File(dir, name);
        // Creates the gift folder, and any subfolders in name, first. Without it, createNewFile
        // throws IOException when the parent does not exist. If the file already exists,
        // createNewFile returns false and the file is left unchanged.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }
}
