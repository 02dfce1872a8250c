/*
 * Start screen that can close the whole app after a delay. When the launch intent carries an int
 * extra "pTime" greater than 1, a Timer runs a task after that many milliseconds that finishes the
 * activity and ends the process. onDestroy cancels the timer, so closing the screen earlier stops
 * the pending exit. The lifecycle methods report page time to the analytics and push SDKs.
 */
package net.Renreren.Guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.KVM.eawHandler;
import com.baidu.mobstat.StatService;
import com.bravadex.wheaterguide.R;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class StartAppActivity extends Activity {
	private final String mPageName = "MZ_APP_Start_Times";
	
	Timer timer = new Timer();
	
	/**
	 * Runs on the Timer's own thread; System.exit(0) ends the process, so the repeat period passed
	 * to schedule never takes effect.
	 */
	TimerTask task = new TimerTask() {  
        public void run() {  
            finish();  
            System.exit(0);
        }  
    };  
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onEvent(this, mPageName);
		
		// A touch outside the window finishes the activity.
		this.setFinishOnTouchOutside(true);
		
		setContentView(R.layout.app_start_activity);

		try{
			// Missing extras throw and are caught, so no timer is scheduled; e.g. pTime 3000 exits
			// after 3 s, while 0 or 1 never schedules.
			int closeTime = getIntent().getExtras().getInt("pTime");
			if (closeTime > 1){
				timer.schedule(task, closeTime, closeTime); // 退出应用
			}
		} catch (Exception ex){
			
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
		MobclickAgent.onEventBegin(this, mPageName);
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onEventEnd(this, mPageName);
		MobclickAgent.onPause(this);

		StatService.onPause(this);
		XGPushManager.onActivityStoped(this);
	}

	@Override
	protected void onDestroy() {
		// A screen closed before the delay must not end the app later.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		eawHandler.d(this, 2);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
