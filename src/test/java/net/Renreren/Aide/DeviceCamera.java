/*
 * Stands in for Camera in the activity tests. Static switches set by each test decide whether open
 * or takePicture throws. cameras(n) resets the camera list, the last opened id and both switches,
 * so it must be called before any switch a test wants to set. The surface helpers call the
 * activity's SurfaceHolder callbacks by hand. autoFocus and takePicture post their callbacks to
 * the main looper, so a test has to idle that looper before it checks the results.
 */
package net.Renreren.Aide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bravadex.wheaterguide.R;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * 测试用的摄像头（设备）：Robolectric的ShadowCamera，另加最大缩放10级；对焦与拍照像真机那样稍后在主线程回调，
 * 拍照交出一帧160x120的真JPEG（ShadowCamera当场回调且只交出空数据）。
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {

	@RealObject
	private Camera real;

	/** 摄像头被别的应用占着：open抛出，像真机那样 */
	static boolean inUse;
	/** 拍照失败：takePicture抛出，像真机那样 */
	static boolean pictureFails;

	/** 装上n个摄像头（0个即没有摄像头） */
	static void cameras(int n) {
		ShadowCamera.clearCameraInfo();
		for (int i = 0; i < n; i++) {
			ShadowCamera.addCameraInfo(i, new Camera.CameraInfo());
		}
		// Static state survives from one test to the next, so this reset keeps a test from seeing
		// the camera id opened in an earlier test.
		ReflectionHelpers.setStaticField(ShadowCamera.class, "lastOpenedCameraId", -1);
		inUse = false;
		pictureFails = false;
	}

	/** 宿主的部分：取景面建好了 */
	static void surfaceCreated(Activity a) {
		// Only works for activities whose layout has a SurfaceView with id surfaceView1.
		ShadowSurfaceView.FakeSurfaceHolder h = shadowOf((SurfaceView) a.findViewById(R.id.surfaceView1)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : h.getCallbacks()) {
			c.surfaceCreated(h);
		}
	}

	/** 宿主的部分：取景面没了（切到后台） */
	static void surfaceDestroyed(Activity a) {
		ShadowSurfaceView.FakeSurfaceHolder h = shadowOf((SurfaceView) a.findViewById(R.id.surfaceView1)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : h.getCallbacks()) {
			c.surfaceDestroyed(h);
		}
	}

	@Implementation
	protected static Camera open(int id) {
		if (inUse) {
			throw new RuntimeException("Fail to connect to camera service");
		}
		return ShadowCamera.open(id);
	}

	@Implementation
	protected Camera.Parameters getParameters() {
		Camera.Parameters p = super.getParameters();
		p.set("max-zoom", 10);
		return p;
	}

	@Implementation
	protected void autoFocus(Camera.AutoFocusCallback cb) {
		// The callback gets the real Camera object that this shadow stands for, as a device would
		// pass it.
		new Handler(Looper.getMainLooper()).post(() -> cb.onAutoFocus(true, real));
	}

	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
		if (pictureFails) {
			throw new RuntimeException("takePicture failed");
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A blank 160x120 bitmap encoded at quality 90. The shutter and raw callbacks are never
		// called; only the jpeg callback is.
		Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(out.toByteArray(), real));
	}
}
