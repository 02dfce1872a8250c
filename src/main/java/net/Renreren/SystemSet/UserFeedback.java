/*
 * Collects a feedback text plus optional name and contact fields, and posts them off the UI
 * thread. The save button checks that the feedback field is not empty, shows the progress dialog
 * and starts a thread running accSetAddress. That runnable builds one message string, sends it and
 * reports the result to newhander, which closes the dialog, shows a toast and clears the draft on
 * success. The back button and back strip both go through exitTip, which asks for confirmation
 * while a draft is present.
 */
package net.Renreren.SystemSet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.Home.Cls_Home_Post;

import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class UserFeedback extends Activity {
	Button btnSave;
	Button back = null;
	LinearLayout lineBack = null;
	EditText phoneTxt, nameTxt;
	EditText addressTxt;
	/**
	 * Opened by the save button and closed by newhander, so each send shows one dialog for its
	 * whole run.
	 */
	MyProgressDialog myProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_feedback_send);
		btnSave = (Button) this.findViewById(R.id.btnSave);
		nameTxt = (EditText) this.findViewById(R.id.edit_shipping_data);
		phoneTxt = (EditText) this.findViewById(R.id.edit_phone_data);
		addressTxt = (EditText) this.findViewById(R.id.edit_address_data);
		
		myProgressDialog = new MyProgressDialog(this);
		back = (Button) findViewById(R.id.backbutton);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitTip();
			}
		});
		
		lineBack = (LinearLayout) findViewById(R.id.line_back);
		lineBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitTip();
			}
		});
		
		btnSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only an exactly empty field is rejected; text of spaces alone passes this check
				// and is sent.
				if (addressTxt.getText().toString().equals(""))
					Toast.makeText(getApplication(), "请输入您的反馈意见！",
							Toast.LENGTH_SHORT).show();
				else {
					myProgressDialog.initDialog();
					// The send runs on its own thread, and its result reaches the UI only through
					// the message posted to newhander.
					Thread thread = new Thread(accSetAddress);
					thread.start();
				}
			}
		});
	}

	/**
	 * Asks before leaving only when the trimmed feedback has at least two characters; a single
	 * character such as "a" finishes at once.
	 */
	private void exitTip(){
		String txtContent = addressTxt.getText().toString().trim();
		if (txtContent != null && txtContent.length() > 1) {

			new AlertDialog.Builder(UserFeedback.this)
					.setTitle("还没提交，确定退出吗?")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									UserFeedback.this.finish();
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).show();
		} else {
			this.finish();
		}		
	}
	private Runnable accSetAddress = new Runnable() {
		@Override
		public void run() {
			// Stays false unless the JSON parse below completes and returns code 1, so any
			// exception reports a failure.
			boolean isSent = false;
			try {
				String userID = "712430799121";
				String userName = "反馈人：" + nameTxt.getText().toString();
				String userContact = "联系方式："
						+ phoneTxt.getText().toString();
				String strContent = "#美妆天气#"+"反馈内容："
						+ addressTxt.getText().toString();
				String strDeviceID = "设备ID：";

				try {
					// A failed device lookup is ignored, and the label is sent with nothing after
					// it.
					strDeviceID += HttpPostBLL.getDeviceInfo(getApplication());
				} catch (Exception eParser) {
				}

				// Sent only when the server answers code 1; no reply (network down, HTTP error)
				// or another code counts as a failure.
				isSent = new JSONObject(Cls_Home_Post.SendMessage(userID, "770707922193", strContent
						+ "【" + userName + "】" + "【" + userContact + "】" + "【"
						+ strDeviceID + "】")).getInt("code") == 1;
			} catch (Exception e) {
			} finally {
				// Runs whether or not sending threw, so the dialog always closes; arg1 tells the
				// handler whether the feedback was sent.
				newhander.obtainMessage(1, isSent ? 1 : 0, 0).sendToTarget();
			}
		}
	};

	@SuppressLint("HandlerLeak")
	public Handler newhander = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				if (myProgressDialog.isShowing()) {
					myProgressDialog.colseDialog();
				}
				// A failed send keeps the draft so the user can send it again.
				if (msg.arg1 == 0) {
					Toast.makeText(getApplication(), "提交失败，请稍后重试！",
							Toast.LENGTH_SHORT).show();
					break;
				}
				Toast.makeText(getApplication(), "提交成功，谢谢您的反馈！",
						Toast.LENGTH_SHORT).show();
				// Clearing the draft means a later exit goes through exitTip without a prompt.
				addressTxt.setText("");
				break;
			}
		};
	};

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onBackPressed() {
		// Back presses go to eawHandler.d with 2 instead of super, so the default back handling
		// does not finish this activity.
		eawHandler.d(UserFeedback.this, 2);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
