/*
 * Same behaviour as PullDownListView; only the class name differs, keeping the constructor used
 * for layout inflation.
 */
package net.Renreren.BLL;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 列表头里放着 ViewPager 的下拉刷新列表（首页、视频、专题、商城）。
 * 横向滑动留给 ViewPager，不算下拉（PullDownListView 已按此处理）。
 */
public class PullDownViewPagerListView extends PullDownListView {
	public PullDownViewPagerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
