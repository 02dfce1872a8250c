/*
 * Reads a bundled XML asset with the platform pull parser and returns the text of its first tip
 * element.
 */
package net.Renreren.BLL;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

import android.content.Context;
import android.util.Xml;

/**
 * 读取应用自带的XML配置（assets/showtip.xml）
 */
public class XMLOperating {

	private static final String TIP_FILE = "showtip.xml";

	/**
	 * 无网络时的提示文字：showtip.xml中第一个tip元素的文本；文件缺失时抛出FileNotFoundException
	 */
	public static String getShowTip(Context pContext) throws FileNotFoundException {
		InputStream nInput;
		try {
			nInput = pContext.getAssets().open(TIP_FILE);
		} catch (IOException e) {
			// Any failure to open the asset is reported as FileNotFoundException naming the file.
			throw new FileNotFoundException(TIP_FILE);
		}
		String nResult = "";
		try {
			XmlPullParser nParser = Xml.newPullParser();
			nParser.setInput(nInput, "UTF-8");
			int nEvent = nParser.getEventType();
			// Walks parser events until the first tip start tag; nextText gives its text, "" for
			// an empty element.
			while (nEvent != XmlPullParser.END_DOCUMENT) {
				if (nEvent == XmlPullParser.START_TAG && "tip".equals(nParser.getName())) {
					nResult = nParser.nextText();
					break;
				}
				nEvent = nParser.next();
			}
		} catch (Exception e) {
		} finally {
			try {
				nInput.close();
			} catch (IOException e) {
			}
		}
		// A malformed file, or one without a tip element, returns "" rather than throwing.
		return nResult;
	}
}
