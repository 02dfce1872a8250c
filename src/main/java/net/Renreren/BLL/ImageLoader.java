/*
 * DisplayImage records which URL each ImageView should show, then either shows a memory-cache hit
 * at once or sets stub_id and queues a PhotosLoader on a shared pool of five threads. The worker
 * calls getBitmap, which tries MemoryCache, then the FileCache file, then downloads into that
 * file, decoding through decodeFile. The result is posted to the main thread and shown only if the
 * view still maps to that URL. showBitmap is the hook subclasses override.
 */
package net.Renreren.BLL;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 异步加载图片：先显示默认图，再依次从内存缓存、文件缓存、网络取图，按 REQUIRED_SIZE 缩小解码后显示。
 */
public class ImageLoader {
	public int stub_id = 0;// 加载完成前（或失败时）显示的默认图
	public int REQUIRED_SIZE = 100;// 解码时图片宽高缩到不小于此值为止
	public boolean IsNoDown = false;// true：只用缓存，不下载

	/**
	 * MemoryCache keeps its map in a static field, so every loader reads and fills the same
	 * decoded bitmaps.
	 */
	private MemoryCache memoryCache = new MemoryCache();
	private FileCache fileCache;
	// 每个 ImageView 最后要显示的地址；列表行复用后，旧地址的结果不再显示
	private Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * Workers post results through this main-looper handler because views may only be changed on
	 * the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	// 所有加载器共用的后台线程（守护线程，不拦着进程退出）
	private static ExecutorService executorService = Executors.newFixedThreadPool(5,
			new ThreadFactory() {
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "ImageLoader");
					t.setDaemon(true);
					return t;
				}
			});

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
	}

	public void DisplayImage(String url, ImageView imageView) {
		// Recorded before any early return, so a worker still busy with this view's older URL sees
		// the change and drops its result; the map's weak keys let discarded views be collected.
		imageViews.put(imageView, url == null ? "" : url);
		// An empty URL shows the stub and starts no background work.
		if (url == null || url.equals("")) {
			imageView.setImageResource(stub_id);
			return;
		}
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			showBitmap(imageView, bitmap);
			return;
		}
		// The stub is set first so a recycled row does not keep showing its previous picture while
		// loading.
		imageView.setImageResource(stub_id);
		// At most five tasks run at once; the rest wait in the pool's queue.
		executorService.submit(new PhotosLoader(url, imageView));
	}

	// 同步取图，取不到返回 null
	public Bitmap getBitmap(String url) {
		if (url == null || url.equals(""))
			return null;
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null)
			return bitmap;
		// The cache file doubles as the download target, so a later call finds the picture on
		// disk.
		File f = fileCache.getFile(url);
		bitmap = decodeFile(f);
		// With IsNoDown set, a file-cache miss returns null without touching the network.
		if (bitmap == null && !IsNoDown) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				// 30 s connect and read timeouts; any failure lands in the empty catch and bitmap
				// stays null.
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				InputStream is = conn.getInputStream();
				OutputStream os = new FileOutputStream(f);
				try {
					byte[] buffer = new byte[8192];
					int n;
					while ((n = is.read(buffer)) != -1)
						os.write(buffer, 0, n);
				} finally {
					os.close();
					is.close();
					conn.disconnect();
				}
				// Decoding from the saved file applies the same downscaling as a file-cache hit.
				bitmap = decodeFile(f);
			} catch (Exception ex) {
			}
		}
		if (bitmap != null)
			memoryCache.put(url, bitmap);
		return bitmap;
	}

	// 按 REQUIRED_SIZE 以 2 的幂缩小解码，文件不存在或不是图片时返回 null
	private Bitmap decodeFile(File f) {
		if (!f.exists())
			return null;
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			// The first pass reads only the dimensions and allocates no pixel memory.
			o.inJustDecodeBounds = true;
			InputStream is = new FileInputStream(f);
			try {
				BitmapFactory.decodeStream(is, null, o);
			} finally {
				is.close();
			}
			// Non-positive sizes mean the decoder could not read the file as an image.
			if (o.outWidth <= 0 || o.outHeight <= 0)
				return null;
			int scale = 1;
			// Doubles the scale while both halved sides stay at least REQUIRED_SIZE: a 1000x800
			// image with REQUIRED_SIZE 100 stops at scale 8 and decodes as 125x100.
			while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE)
				scale *= 2;
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			is = new FileInputStream(f);
			try {
				return BitmapFactory.decodeStream(is, null, o2);
			} finally {
				is.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	// 在主线程把图片放进 ImageView；子类可在此调整 ImageView 的尺寸
	protected void showBitmap(ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
	}

	// 该 ImageView 已改为显示别的地址
	private boolean imageViewReused(ImageView imageView, String url) {
		// Also true when the view has no entry, since url.equals(null) is false.
		return !url.equals(imageViews.get(imageView));
	}

	private class PhotosLoader implements Runnable {
		private String url;
		private ImageView imageView;

		PhotosLoader(String url, ImageView imageView) {
			this.url = url;
			this.imageView = imageView;
		}

		public void run() {
			// Checked before the slow work so a row already rebound to another URL skips the
			// download.
			if (imageViewReused(imageView, url))
				return;
			final Bitmap bitmap = getBitmap(url);
			if (bitmap == null)
				return;// 失败时保留默认图
			handler.post(new Runnable() {
				public void run() {
					// Checked again on the main thread because the view may have been rebound
					// during the download.
					if (!imageViewReused(imageView, url))
						showBitmap(imageView, bitmap);
				}
			});
		}
	}
}
