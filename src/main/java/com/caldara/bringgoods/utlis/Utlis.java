/*
 * Static helpers used by the screens: display text for numbers, sex, dates and order status, plus
 * phone and version checks. Others turn a picked image into a file path and then into a smaller
 * JPEG. None of the methods keeps state between calls.
 */
package com.caldara.bringgoods.utlis;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.caldara.bringgoods.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class Utlis {

    /**
     * Price text with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String getFloat(float f) {
        // Always exactly two decimals, so 3 gives "3.00".
        return new DecimalFormat("0.00").format(f);
    }

    /**
     * Fan count; from ten thousand on in 万, e.g. 123456 gives "12.3万".
     */
    public static String getFs(int fans) {
        // Below ten thousand the plain count is shown, so 9999 gives "9999", while exactly 10000
        // gives "1.0万".
        if (fans < 10000) {
            return String.valueOf(fans);
        }
        return new DecimalFormat("0.0").format(fans / 10000f) + "万";
    }

    public static String getDj(int level) {
        // A level of 5 gives "LV5".
        return "LV" + level;
    }

    /**
     * 0 男, 1 女 (the screens' filters send 男 as 0 and 女 as 1).
     */
    public static String getSex(int sex) {
        if (sex == 0) {
            return "男";
        } else if (sex == 1) {
            return "女";
        }
        // Any other value shows as empty text.
        return "";
    }

    public static int intSex(String sex) {
        // Every input except 女, null included, maps to 0.
        if ("女".equals(sex)) {
            return 1;
        }
        return 0;
    }

    public static String getFromYYYYMMDD(long time) {
        // The time is in milliseconds and is formatted in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * Sampling order status, as the factory's order tabs name them; after-sale states 7-12 as
     * RedAgentDetailsActivity names them (for 9 and 12 without the refund kind, which rows lack).
     */
    public static String getCjStatus(int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return "待审批";
            case 2:
                return "订单超时";
            case 3:
                return "待发货";
            case 4:
                return "未通过";
            case 5:
                return "待收货";
            case 6:
                return "已收货";
            case 7:
                return "仅退款：处理中";
            case 8:
                return "退款退货：处理中";
            case 9:
                return "退款：未同意";
            case 10:
                return "退款退货：待退货";
            case 11:
                return "退款退货：已退货";
            case 12:
                return "退款：完成";
            case 15:
                return "完成";
            default:
                // 13, 14 and any unknown status show as empty text.
                return "";
        }
    }

    public static boolean isMobile(String phone) {
        // Requires exactly eleven digits: a 1, then a digit from 3 to 9, then nine more; a number
        // beginning 12 fails.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string when the package can't be found.
            return "";
        }
    }

    /**
     * File path of a picked image.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file URI already holds the path.
            return uri.getPath();
        }
        String path = null;
        // Other URIs are looked up in MediaStore's DATA column; a null cursor or no row leaves the
        // result null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Writes a smaller JPEG copy of the image (at most 1280 px a side) to the cache folder and
     * returns its path; the original path if the image can't be read.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until both sides fit. For 4000x3000, 2 gives 2000x1500, still too
        // big, and 4 gives 1000x750, so sample is 4. An unreadable file leaves the sizes at -1 and
        // sample at 1.
        while (options.outWidth / sample > 1280 || options.outHeight / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        try {
            // Each call creates a new, uniquely named file in the app's cache folder.
            File file = File.createTempFile("img", ".jpg", MyApplication.getInstance().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes JPEG at quality 80; the stream is closed before the path is returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }
}
