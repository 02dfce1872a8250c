/*
 * Exercises two image loaders against PNGs from a StandInServer. ImageLoader shows its stub
 * drawable at once, then swaps in the decoded bitmap that also goes into MemoryCache.
 * ImageLoaderDynamicPic sets the view's size from a fixed width and the picture's ratio. A stopped
 * server leaves the stub in place. Downloads finish on a worker pool, so each check waits with
 * Await.until or drains the main looper.
 */
package net.Renreren.BLL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import com.bravadex.wheaterguide.R;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import java.util.concurrent.ThreadPoolExecutor;
import standin.StandInServer;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
	private final Context c = RuntimeEnvironment.getApplication();
	private StandInServer server;

	@Before
	public void up() throws Exception {
		server = StandInServer.start(0);
	}

	@After
	public void down() {
		server.stop();
	}

	@Test
	public void showsStubThenServedPictureDecodedDown() {
		String url = server.baseUrl() + "/img/sky_400x400.png";
		ImageLoader loader = new ImageLoader(c);
		loader.stub_id = R.drawable.home_page;
		loader.REQUIRED_SIZE = 100;
		loader.IsNoDown = true;
		// getBitmap is expected to return null here because downloading is switched off and
		// nothing has been cached for this URL yet.
		assertNull(loader.getBitmap(url));// 不许下载，缓存里也没有
		loader.IsNoDown = false;
		ImageView iv = new ImageView(c);
		loader.DisplayImage(url, iv);
		assertEquals(R.drawable.home_page, shadowOf(iv.getDrawable()).getCreatedFromResId());
		// A new MemoryCache is created for the lookup, so the test relies on every MemoryCache
		// seeing the same entries. The wait ends only when the view holds that exact cached bitmap
		// object.
		Await.until(() -> ((BitmapDrawable) iv.getDrawable()).getBitmap() == new MemoryCache().get(url));
		// The 400-pixel-wide source with REQUIRED_SIZE 100 is expected to come out 100 pixels
		// wide.
		assertEquals(100, new MemoryCache().get(url).getWidth());
	}

	@Test
	public void dynamicPicTakesDefaultWidthAndPictureRatio() {
		ImageLoaderDynamicPic loader = new ImageLoaderDynamicPic(c);
		loader.defaultWidth = 300;
		loader.isAutoImage = true;
		ImageView iv = new ImageView(c);
		loader.DisplayImage(server.baseUrl() + "/img/wide_400x200.png", iv);
		Await.until(() -> iv.getLayoutParams() != null);
		// A 400x200 picture at defaultWidth 300 keeps its 2:1 ratio, so height = 300 * 200 / 400 =
		// 150.
		assertEquals(300, iv.getLayoutParams().width);
		assertEquals(150, iv.getLayoutParams().height);
	}

	@Test
	public void keepsStubWhenServerIsDown() throws Exception {
		String url = server.baseUrl() + "/img/gone.png";
		server.stop();
		ImageLoader loader = new ImageLoader(c);
		loader.stub_id = R.drawable.home_page;
		assertNull(loader.getBitmap(url));
		ImageView iv = new ImageView(c);
		// The loaders' static pool is read by reflection. Its task count before DisplayImage marks
		// where this test's download begins.
		ThreadPoolExecutor pool = ReflectionHelpers.getStaticField(ImageLoader.class, "executorService");
		long given = pool.getTaskCount();
		loader.DisplayImage(url, iv);
		// the loaders' shared pool has run this download (it fails) and every other task it was given
		Await.until(() -> pool.getCompletedTaskCount() > given && pool.getCompletedTaskCount() == pool.getTaskCount());
		// Draining the main looper runs any UI work the failed download posted, before the
		// drawable is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.home_page, shadowOf(iv.getDrawable()).getCreatedFromResId());
	}
}
