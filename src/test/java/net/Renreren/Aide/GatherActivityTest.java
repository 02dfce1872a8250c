/*
 * Robolectric tests for GatherActivity, with DeviceCamera in place of the camera and native
 * graphics so that JPEG encoding and decoding produce real pixels. Each test goes through open(n):
 * it installs n cameras, starts the activity and fires surfaceCreated by hand, because the fake
 * surface never fires it itself. Tests that press the capture button idle the main looper
 * afterwards, because the picture arrives through a posted callback.
 */
package net.Renreren.Aide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.SeekBar;

import com.bravadex.wheaterguide.R;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.Renreren.BLL.DownLoadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GatherActivityTest {

	private GatherActivity open(int cameras) {
		DeviceCamera.cameras(cameras);
		GatherActivity a = Robolectric.setupActivity(GatherActivity.class);
		DeviceCamera.surfaceCreated(a);
		return a;
	}

	/** 魔镜：两个摄像头时开1号预览；松开拖动条才缩放；保存一张转过的、按时间命名的JPEG */
	@Test
	public void mirrorPreviewsZoomsAndSaves() throws Exception {
		GatherActivity a = open(2);
		// With two cameras the activity opens id 1; with one camera it opens id 0 (see the next
		// test).
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		Camera c = ReflectionHelpers.getField(a, "mCamera");
		assertTrue(shadowOf(c).isPreviewing());
		SeekBar bar = a.findViewById(R.id.seekBar);
		assertEquals(10, bar.getMax());
		// Setting the progress alone must leave the zoom at 0; the zoom changes only when the
		// stop-tracking callback runs.
		bar.setProgress(7);
		assertEquals(0, c.getParameters().getZoom());
		// The listener is called directly because the test does not simulate an actual drag.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(7, c.getParameters().getZoom());

		// The 14-digit timestamp is taken before and after the click, so the saved file's name
		// must fall between the two.
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
		String before = f.format(new Date());
		a.findViewById(R.id.btnSavePic).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String after = f.format(new Date());
		assertEquals("照片保存成功！", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Exactly one file is expected in the photo directory, so nothing else may be written
		// there during this test.
		File[] saved = new File(DownLoadManager.createDir(a, "/meifu/photo/")).listFiles();
		assertEquals(1, saved.length);
		String name = saved[0].getName();
		// Plain string comparison works because every timestamp has the same fixed width.
		// Comparing against after + ".jpg" lets a name from the last second still pass.
		assertTrue(name, name.matches("\\d{14}\\.jpg") && name.compareTo(before) >= 0 && name.compareTo(after + ".jpg") <= 0);
		Bitmap b = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
		// The 160x120 frame comes back as 120x160, which shows the activity turned it a quarter
		// turn before saving.
		assertEquals("120x160", b.getWidth() + "x" + b.getHeight());
		assertTrue(shadowOf(c).isPreviewing());
	}

	@Test
	public void oneCameraOpensCameraZero() {
		open(1);
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
	}

	/** 没有摄像头：提示授权，取景处换成home_page图，保存只给提示 */
	@Test
	public void noCameraToastsAndShowsHomePage() {
		GatherActivity a = open(0);
		// A device with no camera gets the same permission toast as one whose camera can't be
		// opened.
		assertEquals("你已拒绝美妆天气调用摄像头权限。可在手机管家-权限管理重新授权！", ShadowToast.getTextOfLatestToast());
		SurfaceView v = a.findViewById(R.id.surfaceView1);
		assertEquals(R.drawable.home_page, shadowOf(v.getBackground()).getCreatedFromResId());
		a.findViewById(R.id.btnSavePic).performClick();
		assertEquals("拒绝使用摄像头，拍照失败！", ShadowToast.getTextOfLatestToast());
	}

	/** 切到后台：停预览并释放；回来时摄像头被别的应用占着：提示授权，拍照只给提示 */
	@Test
	public void backgroundReleasesAndBusyCameraOnReturnIsTold() {
		GatherActivity a = open(2);
		Camera c = ReflectionHelpers.getField(a, "mCamera");
		DeviceCamera.surfaceDestroyed(a);
		// Losing the surface must both stop the preview and release the camera.
		assertTrue(shadowOf(c).isReleased());
		assertFalse(shadowOf(c).isPreviewing());
		// Set only after cameras() has run, because cameras() resets it; the reopen on the next
		// surfaceCreated then throws.
		DeviceCamera.inUse = true;
		DeviceCamera.surfaceCreated(a);
		assertEquals("你已拒绝美妆天气调用摄像头权限。可在手机管家-权限管理重新授权！", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.btnSavePic).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("拒绝使用摄像头，拍照失败！", ShadowToast.getTextOfLatestToast());
	}

	/** 拍照失败（takePicture抛出）：不留下挡住屏幕的加载框 */
	@Test
	public void failedCaptureLeavesNoDialog() {
		GatherActivity a = open(2);
		DeviceCamera.pictureFails = true;
		a.findViewById(R.id.btnSavePic).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Reads the activity's myProgressDialog field directly, which works because the test is in
		// the same package.
		assertFalse(a.myProgressDialog.isShowing());
	}
}
