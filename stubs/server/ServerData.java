/*
 * Replacement server (stands in for the app's real HTTP server): the data it keeps while it runs
 * and one handler per API path. Parameter names and reply keys are the ones the app's tasks send
 * and their parseResponse methods read (the task classes under src/main/java and the models they build).
 */
package server;

import com.example.shoubu.util.PingYinUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class ServerData {

	/** A failure: the reply carries this code and message (401 = not logged in). */
	static final class Fail extends Exception {
		final int code;

		Fail(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** One request: its form fields, uploaded parts, session id and the base URL it came to. */
	static final class Req {
		final Map<String, String> params = new HashMap<>();
		final List<Upload> uploads = new ArrayList<>();
		final String base;
		final String session;

		Req(String base, String session) {
			this.base = base;
			this.session = session;
		}

		/** The value trimmed, "" when absent. */
		String param(String key) {
			String v = params.get(key);
			return v == null ? "" : v.trim();
		}

		/** For edits: null when absent or sent as a null value, meaning "keep". */
		String keep(String key) {
			String v = params.get(key);
			return v == null || v.equals("null") ? null : v.trim();
		}
	}

	static final class Upload {
		final String field, fileName, contentType;
		final byte[] bytes;

		Upload(String field, String fileName, String contentType, byte[] bytes) {
			this.field = field;
			this.fileName = fileName;
			this.contentType = contentType;
			this.bytes = bytes;
		}
	}

	static final class StoredFile {
		String id, name, owner, contentType;
		Path path;
	}

	static final class Account {
		String logid, pwd, authStatus = "", companyName = "", name = "", idCard = "", licenseId = "",
				licenseAddr = "", inviter = "", photo;
		double longitude, latitude;
		int score;
		String lastSignIn;
		final Set<String> contacts = new LinkedHashSet<>();
	}

	static final class Listing {
		String id, owner, title = "", typeId = "", typeName = "", price = "", payMoney = "", states = "",
				description = "", contact = "", phone = "", createDate;
		boolean supply;
		int views;
		final List<String> pictures = new ArrayList<>();
		final List<JSONObject> quotes = new ArrayList<>();
	}

	static final class Favorite {
		String id, owner, infoId;
	}

	private final Map<String, Account> accounts = new LinkedHashMap<>();
	private final Map<String, String> sessions = new HashMap<>();
	private final Map<String, Listing> listings = new LinkedHashMap<>();
	private final Map<String, StoredFile> files = new HashMap<>();
	private final Map<String, Favorite> favorites = new LinkedHashMap<>();
	private final List<JSONObject> suggestions = new ArrayList<>();
	private final JSONArray clothTypes;
	private final JSONObject version;
	private final Path fileDir;
	private int nextId = 1;

	ServerData(Path fileDir) throws IOException {
		this.fileDir = fileDir;
		try {
			clothTypes = new JSONArray(ReplacementServer.readShipped("cloth_types.json"));
			version = new JSONObject(ReplacementServer.readShipped("version.json"));
		} catch (JSONException e) {
			throw new IOException("bad data file beside the replacement server", e);
		}
	}

	synchronized JSONObject call(String path, Req r) throws Fail, JSONException {
		Account me = sessionUser(r);
		switch (path) {
			// ---- accounts ----
			case "/api/Account/Login": return login(r);
			case "/api/Account/RegUser": return register(r);
			case "/api/Account/EditUser": return editUser(need(me), r);
			case "/api/Account/ChangePwd": return changePwd(need(me), r);
			case "/api/Account/Logout":
				if (r.session != null) sessions.remove(r.session);
				return new JSONObject();
			case "/api/Account/UserList": {
				need(me);
				JSONArray all = new JSONArray();
				for (String id : idList(r)) {
					Account a = accounts.get(id);
					if (a != null) all.put(linkman(a, r));
				}
				return new JSONObject().put("AllData", all);
			}
			// ---- contacts ----
			case "/api/Contact/MyList": {
				JSONArray all = new JSONArray();
				for (String id : need(me).contacts) all.put(linkman(accounts.get(id), r));
				return new JSONObject().put("allData", all);
			}
			case "/api/Contact/SearchShop": return searchShop(need(me), r);
			case "/api/Contact/AddOne": {
				need(me);
				Account other = account(r.param("id"));
				if (other == me) throw new Fail(400, "不能添加自己");
				me.contacts.add(other.logid);
				return new JSONObject();
			}
			case "/api/Contact/DelOne":
				if (!need(me).contacts.remove(r.param("id"))) throw new Fail(400, "不在联系人中");
				return new JSONObject();
			// ---- data ----
			case "/api/Data/CreditScore":
				return new JSONObject().put("creditScore", String.valueOf(need(me).score));
			case "/api/Data/ClothType": return new JSONObject().put("allData", clothTypes);
			case "/api/Data/ShopInfo": return shopInfo(me, r);
			case "/api/Data/DeleteFile":
				need(me);
				for (String id : idList(r)) deleteFile(me, id);
				return new JSONObject();
			case "/api2/Data/UploadFile": return upload(need(me), r);
			case "/api2/Account/SetProfile": {
				StoredFile f = store(need(me), r);
				me.photo = f.name;
				return new JSONObject().put("profile_url", url(r, f.name));
			}
			// ---- listings ----
			case "/api/Supply/SupplyPurchaseList": return lists(listingsOf(need(me).logid), r);
			case "/api/Supply/OneSupply": return detail(me, listing(r.param("id"), true), r);
			case "/api/Purchase/OnePurchase": return detail(me, listing(r.param("id"), false), r);
			case "/api/Supply/SaveSupplyInfo": return item(save(need(me), r, true), r, null);
			case "/api/Purchase/SavePurchaseInfo": return item(save(need(me), r, false), r, null);
			case "/api/Supply/EditMySupply": return edit(mine(need(me), r.param("id"), true), r);
			case "/api/Purchase/EditMyPurchase": return edit(mine(need(me), r.param("id"), false), r);
			case "/api/Supply/DeleteMySupply": return delete(mine(need(me), r.param("id"), true));
			case "/api/Purchase/DeleteMyPurchase": return delete(mine(need(me), r.param("id"), false));
			case "/api/Purchase/MyPurchaseQuote":
				return new JSONObject().put("allData", new JSONArray(mine(need(me), r.param("id"), false).quotes));
			case "/api/Quote/QuotePrice": {
				need(me);
				Listing l = listing(r.param("id"), false);
				if (r.param("priceInfo").isEmpty()) throw new Fail(400, "请填写报价");
				l.quotes.add(new JSONObject().put("priceInfo", r.param("priceInfo"))
						.put("sourceState", r.param("sourceState")).put("quoter", displayName(me)));
				return new JSONObject();
			}
			// ---- favourites ----
			case "/api/Favorite/AddOne": {
				need(me);
				Listing l = listing(r.param("infoId"), "2".equals(r.param("infoType")));
				for (Favorite f : favorites.values()) {
					if (f.owner.equals(me.logid) && f.infoId.equals(l.id)) throw new Fail(400, "已经收藏过了");
				}
				Favorite f = new Favorite();
				f.id = newId();
				f.owner = me.logid;
				f.infoId = l.id;
				favorites.put(f.id, f);
				return new JSONObject();
			}
			case "/api/Favorite/DelOne": {
				Favorite f = favorites.get(r.param("id"));
				if (f == null || !f.owner.equals(need(me).logid)) throw new Fail(404, "收藏不存在");
				favorites.remove(f.id);
				return new JSONObject();
			}
			case "/api/Favorite/MyList": {
				JSONArray supply = new JSONArray(), purchase = new JSONArray();
				for (Favorite f : favorites.values()) {
					Listing l = listings.get(f.infoId);
					if (!f.owner.equals(need(me).logid) || l == null) continue;
					JSONObject it = item(l, r, null).put("id", f.id);
					(l.supply ? supply : purchase).put(it);
				}
				return new JSONObject().put("supplyList", supply).put("purchaseList", purchase);
			}
			// ---- browsing ----
			case "/api/Recommendation/InfoList": {
				JSONArray all = new JSONArray();
				for (Listing l : newestFirst(listings.values())) {
					if (matches(l, r)) all.put(item(l, r, null));
				}
				return new JSONObject().put("allData", all);
			}
			case "/api/Circle/InfoList": return circle(me, r);
			case "/api/Recommendation/NearbyShop": return nearby(r);
			// ---- points and feedback ----
			case "/api/Score/SignIn": {
				String today = LocalDate.now().toString();
				if (today.equals(need(me).lastSignIn)) throw new Fail(400, "今天已经签到过了");
				me.lastSignIn = today;
				me.score += 5;
				return new JSONObject();
			}
			case "/api/Score/Share":
				need(me).score += 1;
				return new JSONObject();
			case "/api/Suggestion/SaveSuggestion":
				if (r.param("contents").isEmpty()) throw new Fail(400, "请填写意见内容");
				suggestions.add(new JSONObject().put("contents", r.param("contents")).put("logid", r.param("logid"))
						.put("date", now()));
				return new JSONObject();
			default:
				throw new Fail(404, "没有这个接口：" + path);
		}
	}

	// ---- accounts ----

	private Account sessionUser(Req r) throws JSONException {
		String logid = r.session == null ? null : sessions.get(r.session);
		return logid == null ? null : accounts.get(logid);
	}

	private static Account need(Account me) throws Fail, JSONException {
		if (me == null) throw new Fail(401, "请先登录");
		return me;
	}

	private Account account(String logid) throws Fail, JSONException {
		Account a = accounts.get(logid);
		if (a == null) throw new Fail(404, "用户不存在");
		return a;
	}

	private JSONObject login(Req r) throws Fail, JSONException {
		Account a = accounts.get(r.param("logid"));
		if (a == null || !a.pwd.equals(r.param("pwd"))) throw new Fail(400, "手机号或密码错误");
		String sid = UUID.randomUUID().toString();
		sessions.put(sid, a.logid);
		return new JSONObject().put("sessionId", sid).put("logid", a.logid).put("profileUrl", photoUrl(a, r))
				.put("authStatus", a.authStatus).put("companyName", a.companyName).put("name", a.name)
				.put("idCard", a.idCard).put("licenseId", a.licenseId).put("licenseAddr", a.licenseAddr)
				.put("creditScore", String.valueOf(a.score)).put("longitude", a.longitude).put("latitude", a.latitude);
	}

	private JSONObject register(Req r) throws Fail, JSONException {
		String logid = r.param("logid");
		if (logid.isEmpty() || r.param("pwd").isEmpty()) throw new Fail(400, "请填写手机号和密码");
		if (accounts.containsKey(logid)) throw new Fail(400, "该手机号已注册");
		Account a = new Account();
		a.logid = logid;
		a.pwd = r.param("pwd");
		a.inviter = r.param("inviter");
		accounts.put(logid, a);
		return editUser(a, r);
	}

	private JSONObject editUser(Account a, Req r) throws JSONException {
		if (r.keep("authStatus") != null) a.authStatus = r.keep("authStatus");
		if (r.keep("companyName") != null) a.companyName = r.keep("companyName");
		if (r.keep("name") != null) a.name = r.keep("name");
		if (r.keep("idCard") != null) a.idCard = r.keep("idCard");
		if (r.keep("licenseId") != null) a.licenseId = r.keep("licenseId");
		if (r.keep("licenseAddr") != null) a.licenseAddr = r.keep("licenseAddr");
		a.longitude = number(r.keep("longitude"), a.longitude);
		a.latitude = number(r.keep("latitude"), a.latitude);
		return new JSONObject();
	}

	private JSONObject changePwd(Account a, Req r) throws Fail, JSONException {
		if (!a.pwd.equals(r.param("oldpwd"))) throw new Fail(400, "原密码不正确");
		if (r.param("newpwd").isEmpty()) throw new Fail(400, "请填写新密码");
		a.pwd = r.param("newpwd");
		return new JSONObject();
	}

	private JSONObject searchShop(Account me, Req r) throws JSONException {
		String q = r.param("str").toLowerCase(Locale.ROOT);
		JSONArray all = new JSONArray();
		for (Account a : accounts.values()) {
			if (a == me || q.isEmpty()) continue;
			if ((a.logid + "\n" + a.name + "\n" + a.companyName).toLowerCase(Locale.ROOT).contains(q)) {
				all.put(linkman(a, r));
			}
		}
		return new JSONObject().put("allData", all);
	}

	private JSONObject linkman(Account a, Req r) throws JSONException {
		return new JSONObject().put("logid", a.logid).put("name", displayName(a)).put("profile_url", photoUrl(a, r))
				.put("name_letter", letters(displayName(a))).put("companyName", a.companyName);
	}

	private static String displayName(Account a) throws JSONException {
		return a.name.isEmpty() ? a.logid : a.name;
	}

	/** Upper-case pinyin of a name, e.g. 张三 → ZHANGSAN; other characters upper-cased. */
	static String letters(String name) {
		return PingYinUtil.getPinYin(name).toUpperCase();
	}

	private JSONObject shopInfo(Account me, Req r) throws Fail, JSONException {
		Account shop = account(r.param("id"));
		JSONObject o = lists(listingsOf(shop.logid), r);
		return o.put("name", displayName(shop)).put("profile_url", photoUrl(shop, r))
				.put("friend", me != null && me.contacts.contains(shop.logid) ? "1" : "0")
				.put("companyName", shop.companyName).put("latitude", shop.latitude).put("longitude", shop.longitude);
	}

	// ---- files ----

	StoredFile file(String name) {
		synchronized (this) {
			for (StoredFile f : files.values()) {
				if (f.name.equals(name)) return f;
			}
			return null;
		}
	}

	private JSONObject upload(Account me, Req r) throws Fail, JSONException {
		StoredFile f = store(me, r);
		String kind = f.contentType.startsWith("image/") ? "image" : "file";
		return new JSONObject().put("id", f.id).put("url", url(r, f.name)).put("fileType", kind);
	}

	/** Stores the first uploaded part (file0) in the file folder. */
	private StoredFile store(Account me, Req r) throws Fail, JSONException {
		if (r.uploads.isEmpty()) throw new Fail(400, "没有收到文件");
		Upload u = r.uploads.get(0);
		StoredFile f = new StoredFile();
		f.id = newId();
		String ext = u.fileName.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1").toLowerCase(Locale.ROOT);
		f.name = "f" + f.id + ext;
		f.owner = me.logid;
		f.contentType = u.contentType != null && !u.contentType.startsWith("application/octet")
				? u.contentType : guessType(ext);
		f.path = fileDir.resolve(f.name);
		try {
			Files.write(f.path, u.bytes);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		files.put(f.id, f);
		return f;
	}

	private static String guessType(String ext) throws JSONException {
		switch (ext) {
			case ".jpg": case ".jpeg": return "image/jpeg";
			case ".png": return "image/png";
			case ".gif": return "image/gif";
			case ".apk": return "application/vnd.android.package-archive";
			default: return "application/octet-stream";
		}
	}

	private void deleteFile(Account me, String id) throws Fail, JSONException {
		StoredFile f = files.get(id);
		if (f == null) return;
		if (!f.owner.equals(me.logid)) throw new Fail(400, "不能删除别人的图片");
		files.remove(id);
		for (Listing l : listings.values()) l.pictures.remove(id);
		try {
			Files.deleteIfExists(f.path);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	void deleteFiles() {
		synchronized (this) {
			for (StoredFile f : files.values()) f.path.toFile().delete();
			fileDir.toFile().delete();
		}
	}

	private static String url(Req r, String name) throws JSONException {
		return r.base + "/files/" + name;
	}

	private String photoUrl(Account a, Req r) throws JSONException {
		return a.photo == null ? "" : url(r, a.photo);
	}

	// ---- listings ----

	private Listing listing(String id, boolean supply) throws Fail, JSONException {
		Listing l = listings.get(id);
		if (l == null || l.supply != supply) throw new Fail(404, "信息不存在");
		return l;
	}

	private Listing mine(Account me, String id, boolean supply) throws Fail, JSONException {
		Listing l = listing(id, supply);
		if (!l.owner.equals(me.logid)) throw new Fail(400, "只能操作自己发布的信息");
		return l;
	}

	private List<Listing> listingsOf(String logid) throws JSONException {
		List<Listing> out = new ArrayList<>();
		for (Listing l : newestFirst(listings.values())) {
			if (l.owner.equals(logid)) out.add(l);
		}
		return out;
	}

	private static List<Listing> newestFirst(Iterable<Listing> all) throws JSONException {
		List<Listing> out = new ArrayList<>();
		for (Listing l : all) out.add(0, l);
		return out;
	}

	private Listing save(Account me, Req r, boolean supply) throws Fail, JSONException {
		if (r.param("title").isEmpty()) throw new Fail(400, "请填写标题");
		Listing l = new Listing();
		l.id = newId();
		l.owner = me.logid;
		l.supply = supply;
		l.createDate = now();
		edit(l, r);
		if (!r.param("typeName").isEmpty()) l.typeName = r.param("typeName");
		for (String id : idList(r)) {
			StoredFile f = files.get(id);
			if (f != null && f.owner.equals(me.logid)) l.pictures.add(id);
		}
		listings.put(l.id, l);
		return l;
	}

	private JSONObject edit(Listing l, Req r) throws JSONException {
		if (r.keep("title") != null) l.title = r.keep("title");
		if (r.keep("typeId") != null) {
			l.typeId = r.keep("typeId");
			String name = typeName(l.typeId);
			if (name != null) l.typeName = name;
		}
		if (r.keep("price") != null) l.price = r.keep("price");
		if (r.keep("payMoney") != null) l.payMoney = r.keep("payMoney");
		if (r.keep("states") != null) l.states = r.keep("states");
		if (r.keep("description") != null) l.description = r.keep("description");
		if (r.keep("contact") != null) l.contact = r.keep("contact");
		if (r.keep("phone") != null) l.phone = r.keep("phone");
		return new JSONObject();
	}

	private String typeName(String typeId) throws JSONException {
		for (int i = 0; i < clothTypes.length(); i++) {
			JSONArray lists = clothTypes.getJSONObject(i).getJSONArray("lists");
			for (int j = 0; j < lists.length(); j++) {
				if (lists.getJSONObject(j).getString("id").equals(typeId)) return lists.getJSONObject(j).getString("name");
			}
		}
		return null;
	}

	private JSONObject delete(Listing l) throws JSONException {
		listings.remove(l.id);
		favorites.values().removeIf(f -> f.infoId.equals(l.id));
		for (String id : l.pictures) {
			StoredFile f = files.remove(id);
			if (f != null) f.path.toFile().delete();
		}
		return new JSONObject();
	}

	/** One list row (ListItemShopBooks); distance in metres when given. */
	private JSONObject item(Listing l, Req r, Integer distance) throws JSONException {
		Account owner = accounts.get(l.owner);
		JSONObject o = new JSONObject().put("id", l.id).put("infoId", l.id).put("title", l.title)
				.put("typeName", l.typeName).put("states", l.states).put("views", String.valueOf(l.views))
				.put("createDate", l.createDate)
				.put("imageUrl", l.pictures.isEmpty() ? "" : url(r, files.get(l.pictures.get(0)).name))
				.put("creditScore", owner == null ? "" : String.valueOf(owner.score));
		if (distance != null) o.put("distance", distance.intValue());
		return o;
	}

	private JSONObject lists(List<Listing> ls, Req r) throws JSONException {
		JSONArray supply = new JSONArray(), purchase = new JSONArray();
		for (Listing l : ls) (l.supply ? supply : purchase).put(item(l, r, null));
		return new JSONObject().put("supplyList", supply).put("purchaseList", purchase);
	}

	/** The detail (ShopBooksDetailModel plus urls); a look by someone else counts as a view. */
	private JSONObject detail(Account me, Listing l, Req r) throws JSONException {
		if (me == null || !me.logid.equals(l.owner)) l.views++;
		JSONArray urls = new JSONArray();
		for (String id : l.pictures) urls.put(url(r, files.get(id).name));
		Account owner = accounts.get(l.owner);
		return new JSONObject().put("description", l.description).put("contact", l.contact)
				.put("phone", l.phone.isEmpty() ? l.owner : l.phone).put("payMoney", l.payMoney)
				.put("typeId", l.typeId).put("file_count", l.pictures.size()).put("price", l.price)
				.put("profile_url", owner == null ? "" : photoUrl(owner, r)).put("urls", urls);
	}

	/** query_type "2" = supply, "1" = purchase; query_str (optional) must occur in the title, type or text. */
	private static boolean matches(Listing l, Req r) throws JSONException {
		if (l.supply != "2".equals(r.param("query_type"))) return false;
		String q = r.param("query_str").toLowerCase(Locale.ROOT);
		return q.isEmpty() || (l.title + "\n" + l.typeName + "\n" + l.description).toLowerCase(Locale.ROOT).contains(q);
	}

	/** The friend circle: listings of my contacts and mine (none without login). */
	private JSONObject circle(Account me, Req r) throws JSONException {
		JSONArray all = new JSONArray();
		for (Listing l : newestFirst(listings.values())) {
			if (me == null || !(l.owner.equals(me.logid) || me.contacts.contains(l.owner)) || !matches(l, r)) continue;
			Account a = accounts.get(l.owner);
			JSONObject it = item(l, r, null);
			all.put(new JSONObject().put("fid", a.logid).put("profile_url", photoUrl(a, r)).put("name", displayName(a))
					.put("authstatus", a.authStatus).put("imageUrl", it.get("imageUrl")).put("mid", l.id)
					.put("title", l.title).put("views", it.get("views")).put("createDate", l.createDate)
					.put("states", l.states).put("typeName", l.typeName));
		}
		return new JSONObject().put("allData", all);
	}

	/** Listings whose shop lies within distance (metres) of the given point, nearest first. */
	private JSONObject nearby(Req r) throws Fail, JSONException {
		double lon = number(r.param("longitude"), Double.NaN), lat = number(r.param("latitude"), Double.NaN);
		if (Double.isNaN(lon) || Double.isNaN(lat)) throw new Fail(400, "位置无效");
		double max = number(r.param("distance"), 100000);
		List<Object[]> found = new ArrayList<>();
		for (Listing l : newestFirst(listings.values())) {
			Account a = accounts.get(l.owner);
			if (a == null || (a.longitude == 0 && a.latitude == 0)) continue;
			double d = metres(lat, lon, a.latitude, a.longitude);
			if (d <= max) found.add(new Object[] {l, d});
		}
		found.sort(Comparator.comparingDouble(o -> (Double) o[1]));
		JSONArray supply = new JSONArray(), purchase = new JSONArray();
		for (Object[] o : found) {
			Listing l = (Listing) o[0];
			(l.supply ? supply : purchase).put(item(l, r, (int) Math.round((Double) o[1])));
		}
		return new JSONObject().put("supplyList", supply).put("purchaseList", purchase);
	}

	static double metres(double lat1, double lon1, double lat2, double lon2) throws JSONException {
		double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
		double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
		double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
	}

	// ---- update check ----

	synchronized JSONObject version(String base) throws JSONException {
		JSONObject v = new JSONObject().put("editon", version.optString("editon"))
				.put("link", base + "/files/" + version.optString("file")).put("content", version.optString("content"))
				.put("is_update", version.optString("is_update", "0"));
		return new JSONObject().put("return_code", 0).put("return_value", v);
	}

	synchronized void setVersion(String editon, String content, boolean force) {
		try {
			version.put("editon", editon).put("content", content).put("is_update", force ? "1" : "0");
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	// ---- helpers ----

	/** idList arrives as JSON array text (["3","4"]); a plain comma list is taken too. */
	private static List<String> idList(Req r) throws JSONException {
		List<String> ids = new ArrayList<>();
		String text = r.param("idList");
		if (text.isEmpty()) return ids;
		try {
			JSONArray a = new JSONArray(text);
			for (int i = 0; i < a.length(); i++) ids.add(a.get(i).toString().trim());
		} catch (JSONException e) {
			for (String s : text.split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
		}
		return ids;
	}

	private static double number(String s, double dflt) throws JSONException {
		if (s == null || s.trim().isEmpty()) return dflt;
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	private String newId() throws JSONException {
		return String.valueOf(nextId++);
	}

	private static String now() throws JSONException {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
	}
}
