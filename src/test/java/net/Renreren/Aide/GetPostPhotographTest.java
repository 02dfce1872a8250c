/*
 * Robolectric tests for GetPostPhotograph on a 720x1280 xhdpi screen, with DeviceCamera as the
 * camera. open(type) installs two cameras, starts the activity with the type extra and fires
 * surfaceCreated by hand. capture presses the shutter, idles the looper for the posted picture
 * callback and returns the bitmap now shown in show_img. The expected strip sizes follow from the
 * 160x120 frame: it is turned to 120x160, halved to 60x80 and cut 60 wide, with a height of 60/5
 * times 5 for type "1" and 60/5 times 3 for other types.
 */
package net.Renreren.Aide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bravadex.wheaterguide.R;

import java.io.File;
import java.io.FileInputStream;

import net.Renreren.BLL.DownLoadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** 720x1280的屏幕（代码按它写的120像素标题区） */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetPostPhotographTest {

	private GetPostPhotograph open(String type) {
		DeviceCamera.cameras(2);
		GetPostPhotograph a = Robolectric.buildActivity(GetPostPhotograph.class,
				new Intent().putExtra("type", type)).setup().get();
		DeviceCamera.surfaceCreated(a);
		return a;
	}

	/** 拍下后显示截取条；160x120的帧转过、减半成60x80，截取宽60、高60/5*系数 */
	private Bitmap capture(GetPostPhotograph a) {
		a.findViewById(R.id.btnSavePic).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Once the strip is shown the preview is gone, so the preview surface and the result never
		// show at the same time.
		assertEquals(View.GONE, a.findViewById(R.id.surfaceView1).getVisibility());
		ImageView img = a.findViewById(R.id.show_img);
		assertEquals(View.VISIBLE, img.getVisibility());
		return ((BitmapDrawable) img.getDrawable()).getBitmap();
	}

	/** 抓拍：拍下截取条并保存，重拍回到预览，切换摄像头1与0互换，完成带回路径 */
	@Test
	public void captureRetakeSwitchAndDone() throws Exception {
		GetPostPhotograph a = open("1");
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		// no bar above the layout: the strip ends where the controls area begins
		assertEquals(a.findViewById(R.id.line_post_getpic).getBottom(), a.findViewById(R.id.rel_operating).getTop());
		Bitmap strip = capture(a);
		// Type "1": a height of 60/5*5 = 60 gives a square strip.
		assertEquals("60x60", strip.getWidth() + "x" + strip.getHeight());
		assertTrue(a.findViewById(R.id.btnDown).isShown());
		// The shutter stays disabled until Retake, so a second capture can't replace the strip
		// before the user decides.
		assertFalse(a.findViewById(R.id.btnSavePic).isEnabled());

		a.findViewById(R.id.btnRetake).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.surfaceView1).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.show_img).getVisibility());
		assertTrue(a.findViewById(R.id.btnSavePic).isEnabled());
		// Each press switches to the other camera: from 1 to 0, then back to 1.
		a.findViewById(R.id.btnRatePic).performClick();
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		a.findViewById(R.id.btnRatePic).performClick();
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());

		capture(a);
		a.findViewById(R.id.btnDown).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		File saved = new File(shadowOf(a).getResultIntent().getStringExtra("path"));
		assertEquals(DownLoadManager.createDir(a, "/meifu/photo/"), saved.getParent());
		// A height of 60 shows that the saved file is the cut strip, not the full frame.
		assertEquals(60, BitmapFactory.decodeStream(new FileInputStream(saved)).getHeight());
		assertTrue(a.isFinishing());
	}

	/** 发说说（type不是"1"）：截取条高为宽的3/5 */
	@Test
	public void otherTypeCutsAFlatterStrip() {
		GetPostPhotograph a = open("2");
		// On a 720-pixel-wide screen the strip area is 720/5*3 = 432 pixels high.
		assertEquals(720 / 5 * 3, a.findViewById(R.id.line_post_getpic).getLayoutParams().height);
		// 60/5*3 = 36, the strip height for any type other than "1".
		assertEquals(36, capture(a).getHeight());
	}

	/** 拍照失败不给“完成”也不留加载框；存不下照片时只给重拍 */
	@Test
	public void failedCaptureOrSaveOffersNoDone() throws Exception {
		GetPostPhotograph a = open("1");
		DeviceCamera.pictureFails = true;
		a.findViewById(R.id.btnSavePic).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.myProgressDialog.isShowing());
		assertFalse(a.findViewById(R.id.btnDown).isShown());
		assertTrue(a.findViewById(R.id.btnSavePic).isEnabled());

		DeviceCamera.pictureFails = false;
		// The photo directory is replaced by a plain file with the same name, so saving a photo
		// into it has to fail.
		File dir = new File(DownLoadManager.createDir(a, "/meifu/photo/"));
		assertTrue(dir.delete() && dir.createNewFile());   // the photo folder can't take a file
		a.findViewById(R.id.btnSavePic).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("拍照失败！", ShadowToast.getTextOfLatestToast());
		assertFalse(a.findViewById(R.id.btnDown).isShown());
		assertTrue(a.findViewById(R.id.btnRetake).isShown());
	}

	/** 摄像头被占着：打不开时提示，点拍照、离开都不崩溃 */
	@Test
	public void cameraInUseIsToldNotCrashed() {
		// The activity is built here instead of in open, because open calls cameras(), which would
		// reset inUse back to false.
		DeviceCamera.cameras(2);
		DeviceCamera.inUse = true;
		GetPostPhotograph a = Robolectric.buildActivity(GetPostPhotograph.class,
				new Intent().putExtra("type", "1")).setup().get();
		DeviceCamera.surfaceCreated(a);
		assertEquals("没有可用的摄像头哦！", ShadowToast.getTextOfLatestToast());
		// Toasts are cleared so that the next assert proves the click itself showed the toast
		// again.
		ShadowToast.reset();
		a.findViewById(R.id.btnSavePic).performClick();
		assertEquals("没有可用的摄像头哦！", ShadowToast.getTextOfLatestToast());
		// There is no assertion after this: the test passes if losing the surface without an open
		// camera does not throw.
		DeviceCamera.surfaceDestroyed(a);
	}
}
