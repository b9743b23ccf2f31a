/*
 * Loads images into ImageViews with the xUtils image loader, rounding corners by an integer code;
 * both bind overloads build fresh options through getImageOptions on every call.
 */
package com.talsavex.suiyizhe.utils;

import android.widget.ImageView;

import com.talsavex.suiyizhe.R;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class Img_Tools {
    /**
     * Overwritten on each getImageOptions call and shared by all callers.
     */
    static ImageOptions imageOptions;

    public static void img_bind(ImageView img, String img_url, int img_set_type)//切成圆角
    {
        //设置圆角大小
        x.image().bind(img, img_url, getImageOptions(img_set_type));
    }

    /**
     * Img_Ratio is concatenated directly onto the URL with no separator.
     */
    public static void img_bind(ImageView img, String img_url, String Img_Ratio, int img_set_type)//切成圆角
    {
        //设置圆角大小
        x.image().bind(img, img_url + Img_Ratio, getImageOptions(img_set_type));
    }

    /**
     * 设置图片加载选项，包括加载时显示的图片资源，加载错误时的显示资源，圆角大小
     *
     * @param radiusSize 圆角大小，1：以屏幕宽度为圆角（圆形），大于1：直接作为圆角大小，其余：不切圆角
     */
    public static ImageOptions getImageOptions(int radiusSize) {

        int radius = 0;
        // Code 1 uses the screen width as the radius to give a circle, 12 gives radius 12, and 0
        // or a negative gives radius 0, so no rounding.
        if (radiusSize == 1) {
            radius = DensityUtil.getScreenWidth();
        } else if (radiusSize > 1) {
            radius = radiusSize;
        }
        imageOptions = new ImageOptions.Builder()
                .setSize(DensityUtil.getScreenWidth(), DensityUtil.getScreenHeight())
                .setLoadingDrawableId(R.drawable.img_fail)
                .setFailureDrawableId(R.drawable.img_fail)
                .setRadius(radius)
                .build();
        return imageOptions;
    }

}
