/*
 * Tests the feedback screen against the local server, with a new server and UserFeedback screen
 * for each test. An empty field is refused, and filled text goes out as one message whose sender,
 * receiver and body the server records. A send that gets no answer keeps the draft, and leaving
 * with a draft asks first.
 */
package net.Renreren.SystemSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class UserFeedbackTest {
	private StandInServer server;
	private UserFeedback a;

	@Before
	public void up() throws Exception {
		server = Await.server();
		a = Robolectric.buildActivity(UserFeedback.class).setup().get();
	}

	@After
	public void down() {
		server.stop();
	}

	@Test
	public void feedbackIsSentAndStored() {
		// Nothing typed yet: only the prompt toast appears, and the later count of 1 message shows
		// this click sent nothing.
		a.btnSave.performClick();
		assertEquals("请输入您的反馈意见！", ShadowToast.getTextOfLatestToast());

		a.addressTxt.setText("希望加上花粉提醒 & 空气质量");
		a.nameTxt.setText("小王");
		a.phoneTxt.setText("13800000000");
		a.btnSave.performClick();
		// The progress dialog is up while the send runs and must be gone after the success toast,
		// with the text field emptied.
		assertTrue(a.myProgressDialog.isShowing());
		Await.until(() -> "提交成功，谢谢您的反馈！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, server.messages().size());
		Map<String, String> m = server.messages().get(0);
		assertEquals("712430799121", m.get("sender"));
		assertEquals("770707922193", m.get("receiver"));
		// The body holds the text, name and contact in fixed brackets, with & kept as typed; only
		// the prefix is compared, so the device id after it is not checked.
		assertTrue(m.get("body"), m.get("body").startsWith(
				"#美妆天气#反馈内容：希望加上花粉提醒 & 空气质量【反馈人：小王】【联系方式：13800000000】【设备ID："));
		assertEquals("", a.addressTxt.getText().toString());
		assertFalse(a.myProgressDialog.isShowing());
	}

	@Test
	public void failedSendKeepsTheDraftAndSaysSo() throws Exception {
		// The socket is closed by try-with-resources after the checks; meanwhile the failed send
		// must close the dialog, toast the failure and keep the text.
		try (ServerSocket silent = Await.silentServer()) {
			a.addressTxt.setText("希望加上花粉提醒");
			a.btnSave.performClick();
			Await.until(() -> !a.myProgressDialog.isShowing());
			assertEquals("提交失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
			assertEquals("希望加上花粉提醒", a.addressTxt.getText().toString());
		}
	}

	@Test
	public void backAsksFirstOnlyWithADraft() {
		a.addressTxt.setText("草稿");
		a.back.performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("还没提交，确定退出吗?", shadowOf(ask).getTitle().toString());
		// The negative button keeps the screen open; lineBack asks the same question, and its
		// positive button finishes the activity.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.isFinishing());
		a.lineBack.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Await.until(a::isFinishing);

		// a draft of one character leaves at once
		UserFeedback b = Robolectric.buildActivity(UserFeedback.class).setup().get();
		// Three characters counting the spaces, yet only one that is not a space; this must still
		// count as too short to ask about.
		b.addressTxt.setText(" 草 ");
		b.back.performClick();
		assertTrue(b.isFinishing());
	}
}
