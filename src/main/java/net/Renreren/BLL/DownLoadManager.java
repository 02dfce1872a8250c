/*
 * Two file helpers. createDir resolves a directory under app-specific storage, preferring the
 * external files dir and falling back to the internal one. getFileFromServer streams an HTTP
 * resource to a file while driving a ProgressDialog's bar.
 */
package net.Renreren.BLL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;

/**
 * 文件目录与下载
 */
public class DownLoadManager {

	/**
	 * 应用存储下的目录pPath（不存在时创建），返回其绝对路径
	 */
	public static String createDir(Context pContext, String pPath) {
		File nRoot = pContext.getExternalFilesDir(null);
		// getExternalFilesDir returns null when shared storage is unavailable, so internal storage
		// is used instead.
		if (nRoot == null) {
			nRoot = pContext.getFilesDir();
		}
		File nDir = new File(nRoot, pPath);
		if (!nDir.exists()) {
			nDir.mkdirs();
		}
		return nDir.getAbsolutePath();
	}

	/**
	 * 把pUrl下载到外部存储根目录下同名文件，进度显示在pd上
	 */
	public static File getFileFromServer(String pUrl, ProgressDialog pd) throws Exception {
		HttpURLConnection nConn = (HttpURLConnection) new URL(pUrl).openConnection();
		nConn.setConnectTimeout(15000);
		// The bar's maximum is the reported length in bytes; setProgress below reports the running
		// byte total against it.
		pd.setMax(nConn.getContentLength());
		// The file name is the URL's last path segment, e.g. .../files/app.apk gives app.apk.
		String nName = pUrl.substring(pUrl.lastIndexOf('/') + 1);
		File nFile = new File(Environment.getExternalStorageDirectory(), nName);
		InputStream nInput = nConn.getInputStream();
		FileOutputStream nOutput = new FileOutputStream(nFile);
		try {
			byte[] nBuffer = new byte[4096];
			int nTotal = 0;
			int nLen;
			while ((nLen = nInput.read(nBuffer)) != -1) {
				nOutput.write(nBuffer, 0, nLen);
				nTotal += nLen;
				pd.setProgress(nTotal);
			}
		} finally {
			nOutput.close();
			nInput.close();
			nConn.disconnect();
		}
		return nFile;
	}
}
