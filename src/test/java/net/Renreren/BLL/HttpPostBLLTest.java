/*
 * Checks the weather request end to end: HttpPostBLL.fDomain is pointed at a StandInServer, the
 * city query goes through Cls_Skin_Tool, and the reply is parsed and compared field by field. A
 * missing page and a stopped server are each expected to give an empty string.
 */
package net.Renreren.BLL;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.SkinTool.Cls_Skin_Tool;

import org.apache.http.NameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HttpPostBLLTest {

	@Test
	public void postsTheFormAndReturnsTheReplyOrEmpty() throws Exception {
		StandInServer server = StandInServer.start(0);
		HttpPostBLL.fDomain = server.baseUrl();
		try {
			// the city name goes out as UTF-8 form data; the server answers for that city
			HashMap weather = Cls_Skin_Tool.GetWeatherJsonToHashMap(Cls_Skin_Tool.GetWeatherJsonStr("上海市", ""));
			assertEquals(1, weather.get("code"));
			assertEquals("上海", weather.get("f6"));
			assertEquals("小雨", weather.get("f2"));
			// a reply other than 200 gives ""
			assertEquals("", HttpPostBLL.HttpPost(server.baseUrl() + "/none.aspx", new ArrayList<NameValuePair>()));
		} finally {
			server.stop();
		}
		// The server is already stopped, so this request fails and the empty string is expected
		// instead of an exception.
		assertEquals("", Cls_Skin_Tool.GetWeatherJsonStr("北京市", ""));
	}
}
