/*
 * Thin wrapper over one static LruCache keyed by image URL; get returns null on a miss.
 */
package net.Renreren.BLL;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片内存缓存。整个进程共用一份：各处 new 出来的实例都读写同一批图片。
 */
public class MemoryCache {
	// 最多占用可用内存的 1/8，按图片字节数计算，超出时丢弃最久未用的
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			// Counts bytes to match the byte-sized limit; a 100x100 ARGB_8888 bitmap counts 40000.
			return bitmap.getByteCount();
		}
	};

	public Bitmap get(String id) {
		return cache.get(id);
	}

	public void put(String id, Bitmap bitmap) {
		cache.put(id, bitmap);
	}
}
