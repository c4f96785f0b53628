/*
 * Resolves a color resource ID to its packed color int through the activity's resources, with no
 * theme.
 */
package fr.peldezo.peldezo.util;

import android.app.Activity;

/**
 * <p>该类提供将颜色资源转换为实际颜色值的功能。支持传入颜色资源ID及上下文(Activity)，提供一个静态方法来获取颜色。</p>
 * <p>常用于需要动态加载颜色资源的场景。</p>
 */
public class ColorHelper {
    public static int getColorFromResources(Activity activity, int color) {
        return activity.getResources().getColor(color, null);
    }
}
