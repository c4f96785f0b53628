package fr.peldezo.peldezo.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

/**
 * BlurCompatHelper：模糊视图兼容工具类，用于对 BlurView 控件进行统一的初始化配置、淡入淡出等操作。
 *
 * <p><strong>功能说明：</strong></p>
 * <ul>
 *   <li>统一设置 BlurView 的模糊参数、叠加颜色。</li>
 *   <li>提供平滑的显示/隐藏动画。</li>
 *   <li>根据 Drawer 滑动偏移量调整模糊视图透明度。</li>
 * </ul>
 */
public class BlurCompatHelper {

    /**
     * 初始化 BlurView 的模糊参数和叠加颜色。
     *
     * @param blurView      BlurView 控件实例
     * @param rootView      模糊目标渲染根视图（通常是整体 Layout）
     * @param radius        模糊半径
     * @param autoUpdate    是否启用自动更新（滚动或变换时）
     * @param overlayColor  模糊视图叠加的颜色，带透明度
     */
    public static void setupBlurView(BlurView blurView, BlurTarget rootView, float radius, boolean autoUpdate, int overlayColor) {
        // The view is left GONE at alpha 0 below. Callers must use fadeIn or setAlphaBySlideOffset
        // to show it.
        blurView.setupWith(rootView)
                .setBlurRadius(radius)
                .setBlurAutoUpdate(autoUpdate)
                .setBlurEnabled(true)
                .setOverlayColor(overlayColor);

        // 默认隐藏并将透明度设置为0
        blurView.setAlpha(0f);
        blurView.setVisibility(View.GONE);

        // 延迟手动触发一次模糊更新
        blurView.postDelayed(blurView::invalidate, 100);
    }

    /**
     * 执行模糊视图的淡入显示动画。
     *
     * <p>策略：
     * <ul>
     *   <li>使用 ViewPropertyAnimator 操作 alpha 属性。</li>
     *   <li>平滑过渡过程使用 AccelerateDecelerate 插值器。</li>
     * </ul>
     *
     * @param view         BlurView 视图
     * @param targetAlpha  目标透明度
     */
    public static void fadeIn(View view, float targetAlpha) {
        view.clearAnimation(); // 清除已有动画
        // Made VISIBLE before animating, so the fade starts from the current alpha, which is 0
        // after setup.
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(targetAlpha)
                .setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    /**
     * 执行模糊视图的淡出隐藏动画。
     *
     * <p>动画结束后将视图设置为 GONE。</p>
     *
     * @param view BlurView 视图
     */
    public static void fadeOut(View view) {
        view.clearAnimation();
        // The end action runs only if the fade finishes. A fadeIn that replaces it leaves the view
        // VISIBLE.
        view.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction(() -> view.setVisibility(View.GONE)) // 动画结束后隐藏视图
                .start();
    }

    /**
     * Drawer 滑动过程中，根据 slideOffset 动态调整模糊视图的显示效果。
     *
     * <p>策略：
     * <ul>
     *   <li>alpha = slideOffset（限制在 0~1 之间）* alpha。</li>
     *   <li>slideOffset 大于 0 时显示视图，小于等于 0 时隐藏视图。</li>
     * </ul>
     *
     * @param blurView     BlurView 视图。
     * @param slideOffset  DrawerLayout 抽屉的滑动偏移量（0~1）。
     * @param alpha        完全展开时的最大透明度。
     */
    public static void setAlphaBySlideOffset(View blurView, float slideOffset,float alpha) {
        // For example, offset 0.5 with alpha 0.8 gives 0.4; offset 1.3 is clamped and gives 0.8.
        float clamped = Math.min(Math.max(slideOffset, 0f), 1f);
        blurView.setAlpha(clamped * alpha); // 设置模糊透明度（最大为 alpha）
        // 当偏移量大于0时显示视图，小于等于0时隐藏视图
        if (slideOffset > 0 && blurView.getVisibility() != View.VISIBLE) {
            // Visibility is only set when it changes. This uses the raw offset, so any positive
            // offset shows the view.
            blurView.setVisibility(View.VISIBLE);
        } else if (slideOffset <= 0) {
            blurView.setVisibility(View.GONE);
        }
    }
}
