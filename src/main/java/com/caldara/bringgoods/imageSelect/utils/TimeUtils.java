/*
 * Formats epoch milliseconds as date strings and dates a file by its last-modified time.
 */
package com.caldara.bringgoods.imageSelect.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间操作工具类
 */
public class TimeUtils {
    /**
     * 将毫秒数转换成具体格式的时间
     *
     * @param timeInMills 毫秒数
     * @param sFormat     时间格式
     */
    public static String timeFormat(long timeInMills, String sFormat) {
        // A new formatter is made on each call, as SimpleDateFormat is not thread-safe; it uses
        // the default time zone.
        SimpleDateFormat format = new SimpleDateFormat(sFormat, Locale.CHINA);
        return format.format(new Date(timeInMills));
    }

    public static String formatPhotoDate(long timeInMills) {
        return timeFormat(timeInMills, "yyyy-MM-dd");
    }

    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            return formatPhotoDate(file.lastModified());
        }
        // A missing file gives this fixed text, which is not shifted by time zone.
        return "1970-01-01";
    }
}
