/*
 * Measures to whatever size the parent's measure specs allow, ignoring the video's size; an
 * unspecified spec gives 0 in that direction.
 */
package net.Renreren.Videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 按布局给的大小显示的VideoView（不按视频的宽高比缩小自己）。
 */
public class CustomVideoView extends VideoView {

	public CustomVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
	}
}
