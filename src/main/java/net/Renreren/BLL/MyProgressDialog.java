/*
 * Wraps one lazily built Dialog per instance: the first initDialog creates and shows it, later
 * calls reuse it, and colseDialog dismisses it so a later initDialog can show it again.
 */
package net.Renreren.BLL;

import com.bravadex.wheaterguide.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 加载中对话框（布局myprogressdialog）
 */
public class MyProgressDialog {

	private Context fContext;
	/** 返回键能否关闭对话框 */
	private boolean fCancelable;
	private Dialog fDialog;

	public MyProgressDialog(Context pContext) {
		// Defaults to cancelable.
		this(pContext, true);
	}

	public MyProgressDialog(Context pContext, boolean pCancelable) {
		fContext = pContext;
		fCancelable = pCancelable;
	}

	/** 显示对话框（已显示时不重复显示） */
	public void initDialog() {
		if (fDialog == null) {
			fDialog = new Dialog(fContext);
			fDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			fDialog.setContentView(R.layout.myprogressdialog);
			fDialog.setCancelable(fCancelable);
			// Touching outside never closes it, whatever fCancelable says.
			fDialog.setCanceledOnTouchOutside(false);
		}
		if (!fDialog.isShowing()) {
			fDialog.show();
		}
	}

	public boolean isShowing() {
		return fDialog != null && fDialog.isShowing();
	}

	public void colseDialog() {
		// Does nothing if initDialog has never run.
		if (fDialog != null) {
			fDialog.dismiss();
		}
	}
}
