/*
 * Checks DataBaseBLL's key-value store on a fresh Robolectric database. Weather and video JSON
 * must already be there on first read, and writing one key twice must leave a single row holding
 * the later value.
 */
package net.Renreren.SqlDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.SkinTool.Cls_Skin_Tool;
import net.Renreren.Videoview.Cls_Video_Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseBLLTest {

	@Test
	public void seedsFromAssetsOnFirstCreation() {
		Context c = RuntimeEnvironment.getApplication();
		HashMap weather = Cls_Skin_Tool.GetWeatherJsonToHashMap(DataBaseBLL.getInformationData("AllWheaterData", c));
		assertEquals(1, weather.get("code"));
		assertEquals(8, ((ArrayList) weather.get("zss")).size());
		HashMap videos = Cls_Video_Post.JsonToBarThreads(DataBaseBLL.getInformationData("AllVideoData", c));
		assertTrue(((ArrayList) videos.get("data")).size() > 0);
	}

	@Test
	public void storesUpdatesAndReadsKey() {
		Context c = RuntimeEnvironment.getApplication();
		// A key never written reads back as an empty string, not null.
		assertEquals("", DataBaseBLL.getInformationData("wLocCity", c));
		assertTrue(DataBaseBLL.AddInfomationData(c, "wLocCity", "北京市"));
		assertEquals("北京市", DataBaseBLL.getInformationData("wLocCity", c));
		assertTrue(DataBaseBLL.AddInfomationData(c, "wLocCity", "上海市"));
		assertEquals("上海市", DataBaseBLL.getInformationData("wLocCity", c));
		SqlDataBaseHelp db = new SqlDataBaseHelp(c);
		// A direct query on informationlist shows that the second write replaced the value instead
		// of adding a row.
		Cursor rows = db.query("informationlist", new String[] { "keyValue" }, "keyName=?", new String[] { "wLocCity" }, "");
		assertEquals(1, rows.getCount());
		rows.close();
		db.close();
	}
}
