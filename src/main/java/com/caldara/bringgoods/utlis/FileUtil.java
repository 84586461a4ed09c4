package com.caldara.bringgoods.utlis;

import java.io.File;

public class FileUtil {

    public static final int SIZETYPE_MB = 3;

    /**
     * Size of a file, or of everything in a folder, in MB for SIZETYPE_MB, else in bytes.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        // 1048576 is 1024 × 1024, e.g. 3145728 bytes gives 3.0.
        return sizeType == SIZETYPE_MB ? size / 1048576.0 : size;
    }

    private static long getSize(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] files = file.listFiles();
            // listFiles returns null for an unreadable folder, which then counts as 0. A missing
            // path has length 0.
            if (files != null) {
                for (File f : files) {
                    size += getSize(f);
                }
            }
            return size;
        }
        return file.length();
    }
}
