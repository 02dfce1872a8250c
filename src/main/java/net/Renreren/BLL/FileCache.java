/*
 * Maps each image URL to a file in an images folder under the app cache dir, named by the URL's
 * hashCode; ImageLoader downloads into these files and decodes from them.
 */
package net.Renreren.BLL;

import java.io.File;

import android.content.Context;

/**
 * 图片文件缓存：每个图片地址一个文件，放在应用的缓存目录下。
 */
public class FileCache {
	private File cacheDir;

	public FileCache(Context context) {
		cacheDir = new File(context.getCacheDir(), "images");
		cacheDir.mkdirs();
	}

	// 图片地址对应的缓存文件（可能还不存在）
	public File getFile(String url) {
		return new File(cacheDir, String.valueOf(url.hashCode()));
	}

	// 清除所有缓存的图片文件
	public void clear() {
		File[] files = cacheDir.listFiles();
		// listFiles returns null when the directory is missing or unreadable.
		if (files == null)
			return;
		for (File f : files)
			f.delete();
	}
}
