/*
 * Stand-in for the app's backend server (the .aspx interfaces under HttpPostBLL.fDomain), which can't be had.
 * Plain JDK only, so that it also runs alone from the project root as a single-file program:
 *     java stubs/server/standin/StandInServer.java [port] [data file]
 * Every reply is computed from the data file (stubs/server/data.json, or the system property standin.data)
 * and the request. Paths match without regard to case; GET query strings and POST form bodies both give
 * parameters. "{base}" in the data becomes the server's own address; /img/NAME.png is a solid-colour
 * picture (NAME_WxH.png one of that size).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

@SuppressWarnings("unchecked")
public class StandInServer {

	/** One endpoint: computes its reply (a String, or byte[] for a picture) from the data and the request. */
	interface Endpoint {
		Object handle(Request r) throws Exception;
	}

	private final HttpServer server;
	private final Map<String, Object> data;
	private final Map<String, Endpoint> endpoints = new HashMap<>();
	/** Messages sent to CreateMessage.aspx (sender, receiver, body), oldest first. */
	private final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();
	/** The feature list: the data's features, then those its featureRule makes (the home rows name only the data's). */
	private final List<Object> featureList = new ArrayList<>();

	private StandInServer(HttpServer server, Map<String, Object> data) {
		this.server = server;
		this.data = data;
		addVideos();
		addProducts();
		addFeatures();
		on("/AppInterface/Weather/getWeather.aspx", this::weather);
		on("/AppInterface/home/homedata.aspx", this::homeData);
		on("/AppInterface/home/kaipin.aspx", this::splashAd);
		on("/applications/bar/BarInterface/getVideoBarList.aspx", this::videoBarList);
		on("/applications/Product/ProductInterface/getProductList.aspx", this::productList);
		on("/applications/Product/ProductInterface/getCateoryActivityProductList.aspx", this::categoryProducts);
		on("/applications/Product/ProductInterface/getActivityProductList.aspx", this::eventProducts);
		on("/applications/Product/ProductInterface/HitProduct.aspx", this::hitProduct);
		on("/AppInterface/home/GetBarRecommend.aspx", this::barRecommend);
		on("/applications/bar/BarInterface/GetBarThread.aspx", this::barThread);
		on("/applications/bar/BarInterface/getbarpost.aspx", this::barPosts);
		on("/applications/bar/BarInterface/GetChildrenPost.aspx", this::childrenPosts);
		on("/applications/bar/BarInterface/postdelete.aspx", this::postDelete);
		on("/applications/bar/BarInterface/PraiseThread.aspx", this::praiseThread);
		on("/applications/bar/BarInterface/CollectionAndPraise/Collection.aspx", this::collectThread);
		on("/AppInterface/Search/GetSearchedTerm.aspx", this::searchedTerms);
		on("/applications/bar/BarInterface/barsearch.aspx", this::barSearch);
		on("/p/c/activity-153", this::activityPage);
		on("/appInterface/Message/CreateMessage.aspx", this::createMessage);
		on("/AppInterface/Feature/GetFeatureList.aspx", this::featureRows);
		server.createContext("/", this::serve);
	}

	public static StandInServer start(int port) throws IOException {
		return start(port, Paths.get(System.getProperty("standin.data", "stubs/server/data.json")));
	}

	private static StandInServer start(int port, Path dataFile) throws IOException {
		Map<String, Object> data = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		StandInServer s = new StandInServer(http, data);
		http.start();
		return s;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + port();
	}

	/** The messages stored so far (a test reads them). */
	public List<Map<String, String>> messages() {
		return messages;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		String file = args.length > 1 ? args[1] : System.getProperty("standin.data", "stubs/server/data.json");
		System.out.println(start(port, Paths.get(file)).baseUrl());
	}

	private void on(String path, Endpoint e) {
		endpoints.put(path.toLowerCase(Locale.ROOT), e);
	}

	private void serve(HttpExchange ex) throws IOException {
		int status = 200;
		Object reply;
		try {
			Request r = new Request(ex);
			Endpoint e = endpoints.get(r.path);
			if (e == null && r.path.startsWith("/bar/apptc-")) {
				e = this::threadPage;
			}
			if (e == null && r.path.startsWith("/feature/appzt-")) {
				e = this::featurePage;
			}
			if (e == null && r.path.startsWith("/img/") && (r.path.endsWith(".png") || r.path.endsWith(".jpg"))) {
				e = this::picture;
			}
			if (e == null) {
				status = 404;
				reply = "no such endpoint: " + r.path;
			} else {
				reply = e.handle(r);
			}
		} catch (Exception err) {
			status = 500;
			reply = String.valueOf(err);
		}
		boolean png = reply instanceof byte[];
		byte[] body = png ? (byte[]) reply : String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
		boolean html = !png && String.valueOf(reply).startsWith("<!DOCTYPE html>");
		ex.getResponseHeaders().set("Content-Type", png ? "image/png" : html ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	// ---- endpoints ----

	/** getWeather.aspx: the weather of the city "name" (sent URL-encoded; a trailing 市 is ignored); code 0 for a city not in the data. */
	private Object weather(Request r) {
		String name = r.text("name").trim();
		if (name.endsWith("市")) {
			name = name.substring(0, name.length() - 1);
		}
		Map<String, Object> city = find(list("cities"), "name", name);
		if (city == null) {
			Map<String, Object> reply = reply(0, "没有找到城市：" + name);
			reply.put("url", "");
			reply.put("data", "");
			return r.json(reply);
		}
		Map<String, Object> info = new LinkedHashMap<>();
		info.put("city", name);
		info.put("f0", city.get("uv"));
		info.put("f1", city.get("temp"));
		info.put("f2", city.get("weather"));
		info.put("f3", city.get("wind"));
		info.put("f4", city.get("humidity"));
		info.put("f5", city.get("air"));
		info.put("f6", name);
		info.put("f7", city.get("update"));
		info.put("f8", data.get("weatherDate"));
		List<Object> next = list(city.get("next"));
		for (int i = 0; i < next.size(); i++) {
			info.put("weather" + (i + 2), list(next.get(i)).get(0));
			info.put("temp" + (i + 2), list(next.get(i)).get(1));
		}
		List<Object> zss = new ArrayList<>();
		List<Object> types = list("indexTypes");
		List<Object> levels = list(city.get("zss"));
		for (int i = 0; i < types.size() && i < levels.size(); i++) {
			Map<String, Object> entry = new LinkedHashMap<>();
			entry.put("f0", map(types.get(i)).get("f0"));
			entry.put("f1", list(levels.get(i)).get(0));
			entry.put("f2", list(levels.get(i)).get(1));
			entry.put("f3", map(types.get(i)).get("f3"));
			entry.put("f4", map(types.get(i)).get("f4"));
			zss.add(entry);
		}
		Map<String, Object> d = new LinkedHashMap<>();
		d.put("weatherinfo", info);
		d.put("zss", zss);
		Map<String, Object> reply = reply(1, "成功");
		reply.put("url", "");
		reply.put("data", d);
		return r.json(reply);
	}

	/** homedata.aspx: the home rows ("today"), each filled from the thread, video, feature or event it names. */
	private Object homeData(Request r) {
		List<Object> today = new ArrayList<>();
		for (Object o : list("home")) {
			Map<String, Object> row = homeRow(str(map(o), "kind"), str(map(o), "id"));
			if (row != null) {
				today.add(row);
			}
		}
		Map<String, Object> d = new LinkedHashMap<>();
		d.put("today", today);
		Map<String, Object> reply = reply(1, "成功");
		reply.put("data", d);
		return r.json(reply);
	}

	/** kaipin.aspx: the splash ad; the whole reply is URL-encoded, since the app URL-decodes all of it. */
	private Object splashAd(Request r) {
		Map<String, Object> reply = reply(1, "成功");
		reply.put("data", data.get("splash"));
		return URLEncoder.encode(r.json(reply), StandardCharsets.UTF_8);
	}

	/** getVideoBarList.aspx: the video threads, paged (10 a page unless pagesize says otherwise). */
	private Object videoBarList(Request r) {
		List<Object> rows = new ArrayList<>();
		for (Object o : list("threads")) {
			if (!str(map(o), "video").isEmpty()) {
				rows.add(threadRow(map(o)));
			}
		}
		return r.json(page(r, rows, 10));
	}

	/** getProductList.aspx: the products of brand "brandid" whose title or name holds "keyword" (sent URL-encoded), paged. */
	private Object productList(Request r) {
		List<Object> rows = new ArrayList<>();
		for (Object o : products("BrandId", r.p("brandid"))) {
			if ((str(map(o), "title") + str(map(o), "Name")).contains(r.text("keyword"))) {
				rows.add(o);
			}
		}
		return r.json(page(r, rows, 10));
	}

	/** getCateoryActivityProductList.aspx: the products of category "cateid", most bought first (a rank list), paged. */
	private Object categoryProducts(Request r) {
		List<Object> rows = products("cate", r.p("cateid"));
		rows.sort((a, b) -> Long.compare(((Number) map(b).get("Hittimes")).longValue(), ((Number) map(a).get("Hittimes")).longValue()));
		return r.json(page(r, rows, 10));
	}

	/** getActivityProductList.aspx: the products of event "activityid", paged. */
	private Object eventProducts(Request r) {
		return r.json(page(r, products("event", r.p("activityid")), 10));
	}

	/** HitProduct.aspx: one more buyer (Hittimes) of the product whose open_id is "pid"; code 0 for an unknown product. */
	private Object hitProduct(Request r) {
		Map<String, Object> p = find(list("products"), "open_id", r.p("pid"));
		if (p == null) {
			return r.json(reply(0, "没有该商品"));
		}
		p.put("Hittimes", ((Number) p.get("Hittimes")).longValue() + 1);
		return r.json(reply(1, "成功"));
	}

	/** /img/NAME.png (or .jpg, as the avatars with "_big.jpg" added): a solid-colour PNG, its colour picked from NAME, its size from a _WxH suffix (64x64 without). */
	private Object picture(Request r) throws IOException {
		String name = r.path.substring("/img/".length(), r.path.length() - ".png".length());
		int w = 64;
		int h = 64;
		Matcher m = Pattern.compile("_(\\d{1,4})x(\\d{1,4})$").matcher(name);
		if (m.find()) {
			w = Math.max(1, Math.min(2000, Integer.parseInt(m.group(1))));
			h = Math.max(1, Math.min(2000, Integer.parseInt(m.group(2))));
		}
		int hash = name.hashCode();
		int red = 0x40 + ((hash >>> 16) & 0xff) * 3 / 4;
		int green = 0x40 + ((hash >>> 8) & 0xff) * 3 / 4;
		int blue = 0x40 + (hash & 0xff) * 3 / 4;
		return png(w, h, red, green, blue);
	}

	/** GetBarRecommend.aspx: the recommended rows (every thread and video, then the features and events) as home rows, paged (10 a page unless pagesize says otherwise). */
	private Object barRecommend(Request r) {
		List<Object> rows = new ArrayList<>();
		for (Object o : list("threads")) {
			rows.add(homeRow(str(map(o), "video").isEmpty() ? "thread" : "video", str(map(o), "ThreadId")));
		}
		for (Object o : list("features")) {
			rows.add(homeRow("feature", str(map(o), "FeatId")));
		}
		for (Object o : list("events")) {
			rows.add(homeRow("event", str(map(o), "eventID")));
		}
		return r.json(page(r, rows, 10));
	}

	/** GetBarThread.aspx: thread "threadid" with its author, pictures, praise, whether "uid" collected it, and its section; code 0 for an unknown thread. */
	private Object barThread(Request r) {
		Map<String, Object> t = find(list("threads"), "ThreadId", r.p("threadid"));
		if (t == null) {
			return r.json(reply(0, "帖子不存在或已删除"));
		}
		Map<String, Object> u = user(t);
		Map<String, Object> d = threadRow(t);
		d.put("Body", t.get("Body"));
		d.put("Skin", u.get("Skin"));
		d.put("Sex", u.get("Sex"));
		d.put("Age", u.get("Age"));
		d.put("userRank", u.get("userRank"));
		d.put("img", pictureRows(t));
		d.put("IsColl", list(t.get("CollectedBy")).contains(r.p("uid")) ? 1 : 0);
		d.put("IsFollow", 0);
		d.put("Praise", str(t, "Praise"));
		d.put("ShowAdFloor", 0);
		Map<String, Object> s = find(list("sections"), "SectionId", str(t, "SectionId"));
		Map<String, Object> section = new LinkedHashMap<>();
		if (s != null) {
			int count = 0;
			for (Object o : list("threads")) {
				if (str(map(o), "SectionId").equals(str(s, "SectionId"))) {
					count += 1 + postCount(map(o));
				}
			}
			section.put("SectionId", s.get("SectionId"));
			section.put("Name", s.get("Name"));
			section.put("Description", s.get("Description"));
			section.put("LogoImage", s.get("LogoImage"));
			section.put("ThreadAndPostCount", String.valueOf(count));
			section.put("FollowedCount", str(s, "FollowedCount"));
			section.put("ToDayThreadAndPostCount", "0");
		}
		Map<String, Object> reply = reply(1, "成功");
		reply.put("ShareUrl", "{base}/bar/apptc-" + t.get("ThreadId"));
		reply.put("Permissions", String.valueOf(permitted(r, t)));
		reply.put("data", "");
		reply.put("BarThreadData", d);
		reply.put("Section", section);
		return r.json(reply);
	}

	/** getbarpost.aspx: the posts of thread "threadid", 10 a page, each with its floor, its first two child replies ("data") and its number of children. */
	private Object barPosts(Request r) {
		Map<String, Object> t = find(list("threads"), "ThreadId", r.p("threadid"));
		if (t == null) {
			return r.json(reply(0, "帖子不存在或已删除"));
		}
		List<Object> posts = list(t.get("posts"));
		List<Object> rows = new ArrayList<>();
		for (int i = 0; i < posts.size(); i++) {
			Map<String, Object> p = map(posts.get(i));
			List<Object> children = list(p.get("children"));
			List<Object> firstTwo = new ArrayList<>();
			for (int k = 0; k < children.size() && k < 2; k++) {
				firstTwo.add(postRow(map(children.get(k)), str(t, "ThreadId"), str(p, "PostId")));
			}
			Map<String, Object> row = postRow(p, str(t, "ThreadId"), "0");
			row.put("Floor", i + 1);
			row.put("data", firstTwo);
			row.put("ChildrenPostCount", children.size());
			rows.add(row);
		}
		Map<String, Object> reply = page(r, rows, 10);
		reply.put("ShareUrl", "{base}/bar/apptc-" + t.get("ThreadId"));
		reply.put("Permissions", String.valueOf(permitted(r, t)));
		return r.json(reply);
	}

	/** GetChildrenPost.aspx: the child replies of post "postid" after its first two (getbarpost already carries those); code 0 for an unknown post. */
	private Object childrenPosts(Request r) {
		for (Object o : list("threads")) {
			for (Object p : list(map(o).get("posts"))) {
				if (str(map(p), "PostId").equals(r.p("postid"))) {
					List<Object> children = list(map(p).get("children"));
					List<Object> rows = new ArrayList<>();
					for (int k = 2; k < children.size(); k++) {
						rows.add(postRow(map(children.get(k)), str(map(o), "ThreadId"), str(map(p), "PostId")));
					}
					Map<String, Object> reply = reply(1, "成功");
					reply.put("data", rows);
					return r.json(reply);
				}
			}
		}
		return r.json(reply(0, "回复不存在或已删除"));
	}

	/** postdelete.aspx: deletes post or child reply "postid" (with its children) when "uid" wrote it or may manage its thread. */
	private Object postDelete(Request r) {
		for (Object o : list("threads")) {
			List<Object> posts = list(map(o).get("posts"));
			for (Object p : new ArrayList<>(posts)) {
				List<Object> children = list(map(p).get("children"));
				for (Object c : new ArrayList<>(children)) {
					if (str(map(c), "PostId").equals(r.p("postid"))) {
						return deleted(r, map(o), map(c), children);
					}
				}
				if (str(map(p), "PostId").equals(r.p("postid"))) {
					return deleted(r, map(o), map(p), posts);
				}
			}
		}
		Map<String, Object> reply = reply(0, "回复不存在或已删除");
		reply.put("data", "");
		return r.json(reply);
	}

	private Object deleted(Request r, Map<String, Object> t, Map<String, Object> p, List<Object> from) {
		boolean allowed = permitted(r, t) || str(p, "UserId").equals(r.p("uid"));
		if (allowed) {
			from.remove(p);
		}
		Map<String, Object> reply = reply(allowed ? 1 : 0, allowed ? "删除成功" : "没有权限删除这条回复");
		reply.put("data", "");
		return r.json(reply);
	}

	/** Whether "uid" may manage thread t: its author, or a moderator of its section. */
	private boolean permitted(Request r, Map<String, Object> t) {
		Map<String, Object> s = find(list("sections"), "SectionId", str(t, "SectionId"));
		return str(t, "UserId").equals(r.p("uid")) || (s != null && list(s.get("moderators")).contains(r.p("uid")));
	}

	/** CreateMessage.aspx: stores the message "body" (URL-encoded by the app) from user "suid" to user "tuid". */
	private Object createMessage(Request r) {
		Map<String, String> m = new LinkedHashMap<>();
		m.put("sender", r.p("suid"));
		m.put("receiver", r.p("tuid"));
		m.put("body", r.text("body"));
		messages.add(m);
		Map<String, Object> reply = reply(1, "发送成功");
		reply.put("data", "");
		return r.json(reply);
	}

	/** PraiseThread.aspx: one more praise for thread "threadid"; data is its new count. */
	private Object praiseThread(Request r) {
		Map<String, Object> t = find(list("threads"), "ThreadId", r.p("threadid"));
		if (t == null) {
			Map<String, Object> reply = reply(0, "帖子不存在或已删除");
			reply.put("data", "");
			return r.json(reply);
		}
		long praise = str(t, "Praise").isEmpty() ? 1 : Long.parseLong(str(t, "Praise")) + 1;
		t.put("Praise", praise);
		Map<String, Object> reply = reply(1, "点赞成功");
		reply.put("data", String.valueOf(praise));
		return r.json(reply);
	}

	/** CollectionAndPraise/Collection.aspx: user "uid" collects thread "threadid", or uncollects it when already collected; data "1" collected, "0" not. */
	private Object collectThread(Request r) {
		Map<String, Object> t = find(list("threads"), "ThreadId", r.p("threadid"));
		if (t == null) {
			Map<String, Object> reply = reply(0, "帖子不存在或已删除");
			reply.put("data", "");
			return r.json(reply);
		}
		List<Object> by = list(t.get("CollectedBy"));
		boolean collected = !by.remove(r.p("uid"));
		if (collected) {
			by.add(r.p("uid"));
		}
		t.put("CollectedBy", by);
		Map<String, Object> reply = reply(1, collected ? "收藏成功" : "取消收藏成功");
		reply.put("data", collected ? "1" : "0");
		return r.json(reply);
	}

	/** GetSearchedTerm.aspx: the search tags of section "secid" (the site-wide ones for no such section), at most pagesize (32), joined by ";". */
	private Object searchedTerms(Request r) {
		Map<String, Object> s = find(list("sections"), "SectionId", r.p("secid"));
		List<Object> terms = s != null ? list(s.get("tags")) : list("searchTerms");
		int size = r.num("pagesize", 32);
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < terms.size() && i < size; i++) {
			b.append(i > 0 ? ";" : "").append(terms.get(i));
		}
		Map<String, Object> reply = reply(1, "成功");
		reply.put("data", b.toString());
		return r.json(reply);
	}

	/** barsearch.aspx: the threads whose subject or body holds "keyword" (sent URL-encoded), paged (20 a page unless pagesize says otherwise). */
	private Object barSearch(Request r) {
		String keyword = r.text("keyword").trim();
		List<Object> rows = new ArrayList<>();
		for (Object o : list("threads")) {
			Map<String, Object> t = map(o);
			if (str(t, "Subject").contains(keyword) || str(t, "Body").contains(keyword)) {
				Map<String, Object> u = user(t);
				Map<String, Object> row = threadRow(t);
				row.put("img", pictureRows(t));
				row.put("Skin", u.get("Skin"));
				row.put("UserRank", u.get("userRank"));
				row.put("Praise", str(t, "Praise"));
				row.put("desc", t.get("Body"));
				row.put("Sex", u.get("Sex"));
				row.put("Age", u.get("Age"));
				rows.add(row);
			}
		}
		return r.json(page(r, rows, 20));
	}

	/** /bar/apptc-ID: the body page of a thread, shown in the app's WebView; each picture links to itself. */
	private Object threadPage(Request r) {
		Map<String, Object> t = find(list("threads"), "ThreadId", r.path.substring("/bar/apptc-".length()));
		StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
		if (t == null) {
			b.append("<p>帖子不存在或已删除</p>");
		} else {
			b.append("<p>").append(html(str(t, "Body"))).append("</p>");
			for (Object pic : pictures(t)) {
				String url = String.valueOf(pic).replace("{base}", r.base);
				b.append("<p><a href=\"").append(url).append("\"><img src=\"").append(url).append("\" width=\"100%\"/></a></p>");
			}
		}
		return b.append("</body></html>").toString();
	}

	/** /p/c/activity-153: the search screen's header, a page of links in the app's link form (...&amp;mftype=N): events (60), features (72), search terms (70). */
	private Object activityPage(Request r) {
		StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
		for (Object o : list("events")) {
			link(b, r, str(map(o), "eventID"), str(map(o), "eventName"), 60);
		}
		for (Object o : list("features")) {
			link(b, r, str(map(o), "FeatId"), str(map(o), "Title"), 72);
		}
		for (Object o : list("searchTerms")) {
			link(b, r, String.valueOf(o), String.valueOf(o), 70);
		}
		return b.append("</body></html>").toString();
	}

	/** GetFeatureList.aspx: the feature list, newest first, paged (10 a page unless pagesize says otherwise); a row is id, title, pic, intro, date, hits, likes. */
	private Object featureRows(Request r) {
		List<Object> rows = new ArrayList<>();
		for (Object o : featureList) {
			Map<String, Object> f = map(o);
			Map<String, Object> row = new LinkedHashMap<>();
			row.put("id", f.get("FeatId"));
			row.put("title", f.get("Title"));
			row.put("pic", f.get("Pic"));
			row.put("intro", f.get("Summary"));
			row.put("date", f.get("DateCreated"));
			row.put("hits", f.get("ViewCount"));
			row.put("likes", f.get("LikeCount"));
			rows.add(row);
		}
		return r.json(page(r, rows, 10));
	}

	/** /feature/appzt-ID: the page of a feature, shown in the app's WebView: its body, then links in the app's link form to the events (60). */
	private Object featurePage(Request r) {
		Map<String, Object> f = find(featureList, "FeatId", r.path.substring("/feature/appzt-".length()));
		StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
		if (f == null) {
			return b.append("<p>专题不存在</p></body></html>").toString();
		}
		b.append(str(f, "Body"));
		for (Object o : list("events")) {
			link(b, r, str(map(o), "eventID"), str(map(o), "eventName"), 60);
		}
		return b.append("</body></html>").toString();
	}

	private static void link(StringBuilder b, Request r, String id, String name, int type) {
		String href = r.base + "/p/c/link?mfid=" + URLEncoder.encode(id, StandardCharsets.UTF_8) + "&mfname="
				+ URLEncoder.encode(name, StandardCharsets.UTF_8) + "&mfshow=1&mftype=" + type;
		b.append("<p><a href=\"").append(html(href)).append("\">").append(html(name)).append("</a></p>");
	}

	private static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** A thread's pictures: its "img" list, or its one cover picture. */
	private static List<Object> pictures(Map<String, Object> t) {
		if (t.get("img") instanceof List) {
			return list(t.get("img"));
		}
		List<Object> one = new ArrayList<>();
		if (!str(t, "img").isEmpty()) {
			one.add(t.get("img"));
		}
		return one;
	}

	/** A thread's pictures as the parsers read them: [{"url": ...}]. */
	private static List<Object> pictureRows(Map<String, Object> t) {
		List<Object> rows = new ArrayList<>();
		for (Object pic : pictures(t)) {
			Map<String, Object> row = new LinkedHashMap<>();
			row.put("url", pic);
			rows.add(row);
		}
		return rows;
	}

	/** A post or child reply as Cls_Bar_Post.JsonToBarPosts reads it, with its author joined in. */
	private Map<String, Object> postRow(Map<String, Object> p, String threadId, String parentId) {
		Map<String, Object> u = user(p);
		Map<String, Object> row = new LinkedHashMap<>();
		row.put("ThreadId", threadId);
		row.put("PostId", p.get("PostId"));
		row.put("ParentId", parentId);
		row.put("Body", p.get("Body"));
		row.put("Author", u.get("Author"));
		row.put("DateCreated", p.get("DateCreated"));
		row.put("UserId", p.get("UserId"));
		row.put("UserAvatar", u.get("UserAvatar"));
		row.put("Sex", u.get("Sex"));
		row.put("Age", u.get("Age"));
		row.put("Skin", u.get("Skin"));
		row.put("userRank", u.get("userRank"));
		return row;
	}

	// ---- rows computed from the data ----

	/** A thread as the list parsers read it (Cls_Video_Post.JsonToBarThreads, Cls_Bar_Post), with its author joined in. */
	private Map<String, Object> threadRow(Map<String, Object> t) {
		Map<String, Object> u = user(t);
		Map<String, Object> row = new LinkedHashMap<>();
		row.put("ThreadId", t.get("ThreadId"));
		row.put("SectionId", t.get("SectionId"));
		row.put("Subject", t.get("Subject"));
		row.put("HitTimes", str(t, "HitTimes"));
		row.put("Author", u.get("Author"));
		row.put("DateCreated", t.get("DateCreated"));
		row.put("PostCount", postCount(t));
		row.put("UserId", t.get("UserId"));
		row.put("UserAvatar", u.get("UserAvatar"));
		row.put("IsSticky", t.get("IsSticky"));
		row.put("IsEssential", t.get("IsEssential"));
		if (!str(t, "video").isEmpty()) {
			row.put("img", t.get("img"));
			row.put("video", t.get("video"));
			row.put("time", t.get("time"));
		}
		return row;
	}

	/** A home row as Cls_Home_Post.GetTJList reads it; its type is the one Util.ViewFormData opens. */
	private Map<String, Object> homeRow(String kind, String id) {
		Map<String, Object> row = new LinkedHashMap<>();
		if (kind.equals("thread") || kind.equals("video")) {
			Map<String, Object> t = find(list("threads"), "ThreadId", id);
			if (t == null) {
				return null;
			}
			Map<String, Object> u = user(t);
			boolean video = kind.equals("video");
			List<Object> pics = video ? null : list(t.get("img"));
			row.put("type", video ? "12" : "2");
			row.put("title", t.get("Subject"));
			row.put("path", video ? t.get("video") : id);
			row.put("userid", t.get("UserId"));
			row.put("userpath", u.get("UserAvatar"));
			row.put("tjpic", video ? t.get("img") : (pics.isEmpty() ? "" : pics.get(0)));
			row.put("f7", "0");
			row.put("f8", id);
			row.put("username", u.get("Author"));
			row.put("tag", video ? "视频" : t.get("Tag"));
			row.put("userRank", u.get("userRank"));
			row.put("video", video ? t.get("video") : "");
			row.put("f9", t.get("DateCreated"));
			row.put("f10", String.valueOf(postCount(t)));
			row.put("f11", str(t, "HitTimes"));
			row.put("f12", str(t, "Praise"));
		} else if (kind.equals("feature")) {
			Map<String, Object> f = find(list("features"), "FeatId", id);
			if (f == null) {
				return null;
			}
			row.put("type", "72");
			row.put("title", f.get("Title"));
			row.put("path", id);
			row.put("userid", "");
			row.put("userpath", "");
			row.put("tjpic", f.get("Pic"));
			row.put("f7", "0");
			row.put("f8", id);
			row.put("tag", "专题");
		} else if (kind.equals("event")) {
			Map<String, Object> e = find(list("events"), "eventID", id);
			if (e == null) {
				return null;
			}
			row.put("type", "60");
			row.put("title", e.get("eventName"));
			row.put("path", id);
			row.put("userid", "");
			row.put("userpath", "");
			row.put("tjpic", e.get("pic"));
			row.put("f7", "0");
			row.put("f8", e.get("eventName"));
			row.put("tag", "活动");
		} else {
			return null;
		}
		return row;
	}

	/** Posts and their child replies. */
	private static int postCount(Map<String, Object> t) {
		int n = 0;
		for (Object p : list(t.get("posts"))) {
			n += 1 + list(map(p).get("children")).size();
		}
		return n;
	}

	/** The video threads, made by the data's videoRule into the section it names. */
	private void addVideos() {
		Map<String, Object> rule = map(data.get("videoRule"));
		List<Object> subjects = list(rule.get("subjects"));
		List<Object> times = list(rule.get("times"));
		List<Object> users = list("users");
		int count = ((Number) rule.get("count")).intValue();
		long firstId = ((Number) rule.get("firstId")).longValue();
		LocalDate day = LocalDate.parse(str(rule, "firstDate"));
		for (int n = 1; n <= count; n++) {
			Map<String, Object> t = new LinkedHashMap<>();
			t.put("ThreadId", String.valueOf(firstId + n - 1));
			t.put("SectionId", rule.get("SectionId"));
			t.put("UserId", map(users.get((n - 1) % users.size())).get("UserId"));
			t.put("Subject", subjects.get((n - 1) % subjects.size()) + "（第" + n + "期）");
			t.put("Body", t.get("Subject"));
			t.put("DateCreated", day.minusDays(n - 1) + " 20:00");
			t.put("HitTimes", 1000L - 30L * n);
			t.put("Praise", (long) (n * 3 % 17));
			t.put("IsSticky", n == 1);
			t.put("IsEssential", n % 5 == 0);
			t.put("Tag", "视频");
			t.put("img", "{base}/img/v" + n + "_320x180.png");
			t.put("video", "{base}/video/v" + n + ".mp4");
			t.put("time", times.get((n - 1) % times.size()));
			t.put("posts", n == 1 ? list(rule.get("firstPosts")) : new ArrayList<>());
			list("threads").add(t);
		}
	}

	/** The feature list: the data's features, then "count" more made by the data's featureRule, a few days older each. */
	private void addFeatures() {
		featureList.addAll(list("features"));
		Map<String, Object> rule = map(data.get("featureRule"));
		List<Object> titles = list(rule.get("titles"));
		long id = ((Number) rule.get("firstId")).longValue();
		LocalDate day = LocalDate.parse(str(rule, "firstDate"));
		for (int n = 0; n < ((Number) rule.get("count")).intValue(); n++, id++) {
			String title = titles.get(n % titles.size()) + "（第" + id + "期）";
			Map<String, Object> f = new LinkedHashMap<>();
			f.put("FeatId", String.valueOf(id));
			f.put("Title", title);
			f.put("Pic", "{base}/img/f" + id + "_480x240.png");
			f.put("Summary", "第" + id + "期美妆专题");
			f.put("Body", "<h3>" + html(title) + "</h3>");
			f.put("DateCreated", day.minusDays(5L * n).toString());
			f.put("ViewCount", 300L - 10L * n);
			f.put("LikeCount", (long) (20 - n));
			featureList.add(f);
		}
	}

	/** The products whose field key is value. */
	private List<Object> products(String key, String value) {
		List<Object> rows = new ArrayList<>();
		for (Object o : list("products")) {
			if (str(map(o), key).equals(value)) {
				rows.add(o);
			}
		}
		return rows;
	}

	/** The products made by the data's productRule: one brand's, in one category and one event; an item is name, price_wap, reserve_price, Hittimes, Attribute. */
	private void addProducts() {
		Map<String, Object> rule = map(data.get("productRule"));
		long id = ((Number) rule.get("firstId")).longValue();
		for (Object o : list(rule.get("items"))) {
			List<Object> item = list(o);
			Map<String, Object> p = new LinkedHashMap<>();
			p.put("ProductId", String.valueOf(id));
			p.put("open_id", "40000000" + id);
			p.put("open_iid", "AAH" + id);
			p.put("title", rule.get("BrandName") + " " + item.get(0));
			p.put("Name", item.get(0));
			p.put("price", item.get(2));
			p.put("price_wap", item.get(1));
			p.put("reserve_price", item.get(2));
			p.put("pic_url", "{base}/img/p" + id + "_300x300.png");
			p.put("ImagePath", p.get("pic_url"));
			p.put("tk_rate", 5L);
			p.put("Hittimes", item.get(3));
			p.put("LikeTimes", ((Number) item.get(3)).longValue() / 10);
			for (String key : new String[] {"nick", "BrandId", "BrandName", "BrandLogo", "cate", "event", "Remark"}) {
				p.put(key, rule.get(key));
			}
			p.put("Attribute", item.get(4));
			list("products").add(p);
			id++;
		}
	}

	/** One page of rows: pageindex (from 1) and pagesize give PageIndex, PageCount, TotalRecords and data. */
	private static Map<String, Object> page(Request r, List<Object> rows, int defaultSize) {
		int size = r.num("pagesize", defaultSize);
		if (size < 1) {
			size = defaultSize;
		}
		int index = Math.max(1, r.num("pageindex", 1));
		int total = rows.size();
		int from = (int) Math.min(total, (long) (index - 1) * size);
		Map<String, Object> reply = reply(1, "成功");
		reply.put("TotalRecords", total);
		reply.put("PageCount", (total + size - 1) / size);
		reply.put("PageIndex", index);
		reply.put("data", new ArrayList<>(rows.subList(from, Math.min(total, from + size))));
		return reply;
	}

	private static Map<String, Object> reply(int code, String msg) {
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("code", code);
		reply.put("msg", msg);
		return reply;
	}

	private Map<String, Object> user(Map<String, Object> t) {
		Map<String, Object> u = find(list("users"), "UserId", str(t, "UserId"));
		return u != null ? u : new HashMap<>();
	}

	private List<Object> list(String key) {
		return list(data.get(key));
	}

	private static List<Object> list(Object o) {
		return o instanceof List ? (List<Object>) o : new ArrayList<>();
	}

	private static Map<String, Object> map(Object o) {
		return (Map<String, Object>) o;
	}

	private static String str(Map<String, Object> m, String key) {
		Object v = m.get(key);
		return v == null ? "" : String.valueOf(v);
	}

	private static Map<String, Object> find(List<Object> items, String key, String value) {
		for (Object o : items) {
			if (str(map(o), key).equals(value)) {
				return map(o);
			}
		}
		return null;
	}

	// ---- request ----

	static final class Request {
		final String path;
		final String base;
		private final Map<String, String> params = new HashMap<>();

		Request(HttpExchange ex) throws IOException {
			path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
			String host = ex.getRequestHeaders().getFirst("Host");
			base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
			read(ex.getRequestURI().getRawQuery());
			try (InputStream in = ex.getRequestBody()) {
				read(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		}

		private void read(String pairs) {
			if (pairs == null || pairs.isEmpty()) {
				return;
			}
			for (String pair : pairs.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				params.put(decode(key).toLowerCase(Locale.ROOT), decode(value));
			}
		}

		private static String decode(String s) {
			try {
				return URLDecoder.decode(s, StandardCharsets.UTF_8);
			} catch (IllegalArgumentException e) {
				return s;
			}
		}

		/** A parameter as sent, "" when absent. */
		String p(String name) {
			return params.getOrDefault(name, "");
		}

		/** A parameter that the app URL-encodes itself (HttpPostBLL.URLEncoder) before posting it. */
		String text(String name) {
			return decode(p(name));
		}

		int num(String name, int fallback) {
			try {
				return Integer.parseInt(p(name).trim());
			} catch (NumberFormatException e) {
				return fallback;
			}
		}

		/** The reply as JSON text, with {base} replaced by this server's address. */
		String json(Object value) {
			StringBuilder b = new StringBuilder();
			Json.write(b, value, base);
			return b.toString();
		}
	}

	// ---- PNG ----

	static byte[] png(int w, int h, int red, int green, int blue) throws IOException {
		byte[] row = new byte[1 + 3 * w];
		for (int x = 0; x < w; x++) {
			row[1 + 3 * x] = (byte) red;
			row[2 + 3 * x] = (byte) green;
			row[3 + 3 * x] = (byte) blue;
		}
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
			for (int y = 0; y < h; y++) {
				z.write(row);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
		chunk(out, "IDAT", pixels.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
		byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(typeBytes);
		crc.update(body);
		out.write(ByteBuffer.allocate(4).putInt(body.length).array());
		out.write(typeBytes);
		out.write(body);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	// ---- JSON: objects are LinkedHashMap, arrays ArrayList, numbers Long or Double ----

	static final class Json {
		private final String s;
		private int i;

		private Json(String s) {
			this.s = s;
		}

		static Object parse(String text) {
			Json j = new Json(text);
			Object v = j.value();
			j.space();
			if (j.i != j.s.length()) {
				throw j.error("text after the value");
			}
			return v;
		}

		private Object value() {
			space();
			if (i >= s.length()) {
				throw error("end of text");
			}
			switch (s.charAt(i)) {
				case '{':
					return object();
				case '[':
					return array();
				case '"':
					return string();
				case 't':
					return word("true", Boolean.TRUE);
				case 'f':
					return word("false", Boolean.FALSE);
				case 'n':
					return word("null", null);
				default:
					return number();
			}
		}

		private Map<String, Object> object() {
			Map<String, Object> m = new LinkedHashMap<>();
			i++;
			space();
			if (peek('}')) {
				return m;
			}
			do {
				space();
				String key = string();
				space();
				expect(':');
				m.put(key, value());
				space();
			} while (peek(','));
			expect('}');
			return m;
		}

		private List<Object> array() {
			List<Object> a = new ArrayList<>();
			i++;
			space();
			if (peek(']')) {
				return a;
			}
			do {
				a.add(value());
				space();
			} while (peek(','));
			expect(']');
			return a;
		}

		private String string() {
			expect('"');
			StringBuilder b = new StringBuilder();
			while (true) {
				if (i >= s.length()) {
					throw error("unclosed string");
				}
				char c = s.charAt(i++);
				if (c == '"') {
					return b.toString();
				}
				if (c != '\\') {
					b.append(c);
					continue;
				}
				char e = s.charAt(i++);
				switch (e) {
					case 'b': b.append('\b'); break;
					case 'f': b.append('\f'); break;
					case 'n': b.append('\n'); break;
					case 'r': b.append('\r'); break;
					case 't': b.append('\t'); break;
					case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
					default: b.append(e);
				}
			}
		}

		private Object number() {
			int start = i;
			while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
				i++;
			}
			String n = s.substring(start, i);
			if (n.isEmpty()) {
				throw error("unexpected character");
			}
			return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) Double.valueOf(n) : (Object) Long.valueOf(n);
		}

		private Object word(String w, Object v) {
			if (!s.startsWith(w, i)) {
				throw error("unexpected word");
			}
			i += w.length();
			return v;
		}

		private void space() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
				i++;
			}
		}

		private boolean peek(char c) {
			if (i < s.length() && s.charAt(i) == c) {
				i++;
				return true;
			}
			return false;
		}

		private void expect(char c) {
			if (!peek(c)) {
				throw error("expected " + c);
			}
		}

		private IllegalArgumentException error(String what) {
			return new IllegalArgumentException("data file, at " + i + ": " + what);
		}

		static void write(StringBuilder b, Object v, String base) {
			if (v instanceof Map) {
				b.append('{');
				boolean first = true;
				for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
					if (!first) {
						b.append(',');
					}
					first = false;
					quote(b, e.getKey());
					b.append(':');
					write(b, e.getValue(), base);
				}
				b.append('}');
			} else if (v instanceof List) {
				b.append('[');
				boolean first = true;
				for (Object o : (List<Object>) v) {
					if (!first) {
						b.append(',');
					}
					first = false;
					write(b, o, base);
				}
				b.append(']');
			} else if (v == null || v instanceof Number || v instanceof Boolean) {
				b.append(v);
			} else {
				quote(b, v.toString().replace("{base}", base));
			}
		}

		private static void quote(StringBuilder b, String s) {
			b.append('"');
			for (int k = 0; k < s.length(); k++) {
				char c = s.charAt(k);
				if (c == '"' || c == '\\') {
					b.append('\\').append(c);
				} else if (c < 0x20) {
					b.append(String.format("\\u%04x", (int) c));
				} else {
					b.append(c);
				}
			}
			b.append('"');
		}
	}
}
