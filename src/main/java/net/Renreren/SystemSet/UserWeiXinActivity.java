/*
 * Shows the app_name string as the WeChat account. The copy button passes that account to
 * Util.ViewFormData with type "68" and an empty last argument. Both the back button and the
 * line_back layout close the screen.
 */
package net.Renreren.SystemSet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import net.Renreren.BLL.Util;

/**
 * 官方微信：显示应用的微信公众号（即应用名），按钮复制它并打开微信（Util.ViewFormData 类型68）。
 */
public class UserWeiXinActivity extends Activity {
	Button back = null;
	LinearLayout lineBack = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_weixin_show);

		// final so that the click listener below can capture it.
		final String wxAccount = getString(R.string.app_name);
		TextView txtAccount = (TextView) findViewById(R.id.txt_title);
		txtAccount.setText(wxAccount);

		Button btnCopy = (Button) findViewById(R.id.btncopywxid);
		btnCopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.ViewFormData(UserWeiXinActivity.this, "68", wxAccount, "");
			}
		});

		back = (Button) findViewById(R.id.backbutton);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lineBack = (LinearLayout) findViewById(R.id.line_back);
		lineBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
