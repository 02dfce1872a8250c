package net.Renreren.Guide;

import android.app.Activity;

// 引导页: 只有 SplashActivity 里从不调用的 goGuide 用到这个类名。
public class GuideActivity extends Activity {
}
