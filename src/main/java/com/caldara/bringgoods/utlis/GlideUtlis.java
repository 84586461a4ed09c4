/*
 * Loads images into ImageViews with Glide, either plainly from a URL or a resource id, or
 * centre-cropped with rounded corners.
 */
package com.caldara.bringgoods.utlis;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtlis {

    public static void setUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void setUrl(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Rounded corners.
     */
    public static void setUrlYunJiao(Context context, String url, ImageView imageView) {
        // CenterCrop runs first, so the corners are cut on the cropped image that fills the view.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(getRadius(context))).into(imageView);
    }

    /**
     * Only the top corners rounded.
     */
    public static void setTopYunJiao(Context context, String url, ImageView imageView) {
        int radius = getRadius(context);
        // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so only the
        // top two are rounded.
        Glide.with(context).load(url).transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0)).into(imageView);
    }

    private static int getRadius(Context context) {
        // 8 dp in pixels, truncated; for example, density 2.75 gives 22.
        return (int) (8 * context.getResources().getDisplayMetrics().density);
    }
}
