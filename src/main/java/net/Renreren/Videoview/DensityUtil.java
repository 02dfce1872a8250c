/*
 * Reads sizes and density from the context's current display metrics, so the results follow
 * rotation.
 */
package net.Renreren.Videoview;

import android.content.Context;

/**
 * 屏幕尺寸与dp换算。
 */
public class DensityUtil {

	/** 当前屏幕宽度（像素），随横竖屏变化 */
	public static int getWidthInPx(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** 当前屏幕高度（像素），随横竖屏变化 */
	public static int getHeightInPx(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** dp转像素，四舍五入 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive values: 3dp at density 1.5 gives 4.5 + 0.5 =
		// 5.0, so 5 px.
		return (int) (dpValue * scale + 0.5f);
	}
}
