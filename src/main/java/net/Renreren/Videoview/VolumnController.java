/*
 * Inflates the volume layout once and wraps it in one reusable Toast centred on screen; show sets
 * the bar and shows that same toast again.
 */
package net.Renreren.Videoview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bravadex.wheaterguide.R;

/**
 * 调音量时在屏幕中间短暂显示当前音量（布局 video_volumn_adjust）。
 */
public class VolumnController {
	private Toast toast;
	private ProgressBar volumnView;

	public VolumnController(Context context) {
		// Inflated with no parent, so the root's layout parameters from the XML are not applied.
		View view = LayoutInflater.from(context).inflate(R.layout.video_volumn_adjust, null);
		volumnView = (ProgressBar) view.findViewById(R.id.volumnView);
		toast = new Toast(context);
		toast.setView(view);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
	}

	/**
	 * @param progress 音量百分比 0-100
	 */
	public void show(int progress) {
		volumnView.setProgress(progress);
		toast.show();
	}
}
