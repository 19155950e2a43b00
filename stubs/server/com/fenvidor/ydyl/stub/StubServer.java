/* Stand-in for the app's JSON API server (Api.APP_DOMAIN), written from the app's UserService calls. */
package com.fenvidor.ydyl.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's JSON API (Api.APP_DOMAIN, a server we cannot reach), on okhttp's
 * MockWebServer at 127.0.0.1. It serves every UserService path the app calls under /api/v1/ over
 * the seed data in seed.json beside it ("{host}" there becomes this server's origin), keeps
 * favourites and comments in memory, and answers 404 to anything else. Pages start at 0.
 * <pre>
 *   StubServer server = StubServer.start();       // server.baseUrl() = "http://127.0.0.1:PORT/api/v1/"
 *   System.setProperty("ydyl.api", server.baseUrl()); // read by GlobalConfiguration when the app starts
 *   ...
 *   server.favorites(); server.comments("101"); server.mock().takeRequest();
 *   server.shutdown();
 * </pre>
 * Seed: categories 1, 2; news 101, 102 (category 1), 103, 104 (category 2), and in category 1 the
 * "shows" item 201; shows 201 (3 episodes, a play record, a comment) to 208, 6 a page; live
 * channels 1, 2 with programmes for days -3..3 on channel 1; news 101 has one comment; news 105 to
 * 112 in category 3, which category/list leaves out (so that more than 20 items can be favourites).
 */
public class StubServer {

    private static final int SHOWS_PAGE = 6;
    private static final int PLAYS_PAGE = 20;

    private final MockWebServer server = new MockWebServer();
    private final JsonObject seed;
    private final List<String> favorites = new ArrayList<>();
    private final JsonArray comments;
    private final JsonArray programs = new JsonArray();
    private int lastCommentId;
    private volatile boolean down;

    private StubServer() throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String origin = "http://127.0.0.1:" + server.getPort();
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            seed = JsonParser.parseString(text.replace("{host}", origin)).getAsJsonObject();
        }
        comments = seed.getAsJsonArray("comments");
        for (JsonElement e : comments) {
            e.getAsJsonObject().addProperty("id", String.valueOf(++lastCommentId));
        }
        for (JsonElement e : seed.getAsJsonArray("programs")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("start_at", day(p.remove("day").getAsInt()) + " " + p.remove("time").getAsString());
            programs.add(p);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (down) {
                    return new MockResponse().setResponseCode(503);
                }
                JsonElement body = answer(request);
                return body == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(body.toString());
            }
        });
    }

    public static StubServer start() throws IOException {
        return new StubServer();
    }

    /** "http://127.0.0.1:PORT/api/v1/", the base URL to give the app through the ydyl.api property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/api/v1/";
    }

    /** The underlying server, for takeRequest() and getRequestCount(). */
    public MockWebServer mock() {
        return server;
    }

    /** While down, every request answers 503, as a failing server would. */
    public void setDown(boolean down) {
        this.down = down;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The favourites as "t:objid" (t 0 news, 1 shows), newest first. */
    public synchronized List<String> favorites() {
        return new ArrayList<>(favorites);
    }

    /** The contents of the comments on an item, newest first. */
    public synchronized List<String> comments(String objid) {
        List<String> list = new ArrayList<>();
        for (JsonObject c : select(comments, "objid", objid)) {
            list.add(0, c.get("content").getAsString());
        }
        return list;
    }

    private synchronized JsonElement answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith("/api/v1/")) {
            return null;
        }
        Map<String, String> form = form(request.getBody().clone().readUtf8());
        switch (path.substring("/api/v1/".length())) {
            case "category/list":
                return seed.get("categories");
            case "banner/list":
                return counted(seed.getAsJsonArray("banners"));
            case "news/list":
                return counted(select(seed.getAsJsonArray("news"), "category_id", url.queryParameter("category_id")));
            case "news":
                return one(counted(select(seed.getAsJsonArray("news"), "id", url.queryParameter("id"))));
            case "search/suggest":
                return seed.get("hotwords");
            case "search": {
                String q = url.queryParameter("q");
                JsonArray found = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("news")) {
                    if (q != null && !q.isEmpty() && e.getAsJsonObject().get("title").getAsString().contains(q)) {
                        found.add(e);
                    }
                }
                return counted(found);
            }
            case "live/list":
                return seed.get("live");
            case "live/program": {
                JsonArray list = new JsonArray();
                for (JsonObject p : select(programs, "channel_id", url.queryParameter("channel_id"))) {
                    if (p.get("start_at").getAsString().startsWith(url.queryParameter("date") + " ")) {
                        list.add(p);
                    }
                }
                return list;
            }
            case "shows/list":
                return page(seed.getAsJsonArray("shows"), SHOWS_PAGE, intParam(url, "page"));
            case "shows":
                return one(select(seed.getAsJsonArray("shows"), "id", url.queryParameter("id")));
            case "shows/history":
                return page(select(seed.getAsJsonArray("plays"), "id", url.queryParameter("album_id")),
                        PLAYS_PAGE, intParam(url, "page"));
            case "favorite/add": {
                String key = form.get("t") + ":" + form.get("objid");
                if (!favorites.contains(key)) {
                    favorites.add(0, key);
                }
                return ok();
            }
            case "favorite/remove":
                favorites.remove(form.get("t") + ":" + form.get("objid"));
                return ok();
            case "favorite": {
                JsonObject faved = new JsonObject();
                faved.addProperty("faved", favorites.contains(url.queryParameter("t") + ":" + url.queryParameter("objid")) ? 1 : 0);
                return faved;
            }
            case "favorite/list": {
                JsonArray items = new JsonArray();
                for (String key : favorites) {
                    String[] typeAndId = key.split(":", 2);
                    JsonArray from = "1".equals(typeAndId[0]) ? seed.getAsJsonArray("shows") : seed.getAsJsonArray("news");
                    for (JsonObject item : select(from, "id", typeAndId[1])) {
                        item.remove("episodes");
                        item.remove("summary");
                        items.add(item);
                    }
                }
                return page(counted(items), intParam(url, "count"), intParam(url, "page"));
            }
            case "comment/list": {
                JsonArray list = new JsonArray();
                for (JsonObject c : select(comments, "objid", url.queryParameter("objid"))) {
                    if (c.get("t").getAsString().equals(url.queryParameter("t"))) {
                        list.add(c);
                    }
                }
                JsonArray newestFirst = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    newestFirst.add(list.get(i));
                }
                return page(newestFirst, intParam(url, "count"), intParam(url, "page"));
            }
            case "comment/add": {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(++lastCommentId));
                c.addProperty("objid", form.get("objid"));
                c.addProperty("t", form.get("t"));
                c.addProperty("content", form.get("content"));
                c.addProperty("created_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                c.add("account", seed.get("account"));
                comments.add(c);
                return c;
            }
            case "comment/remove":
                for (int i = comments.size() - 1; i >= 0; i--) {
                    if (comments.get(i).getAsJsonObject().get("id").getAsString().equals(form.get("comment_id"))) {
                        comments.remove(i);
                    }
                }
                return ok();
            default:
                return null;
        }
    }

    /** Copies of the items whose field equals value. */
    private static List<JsonObject> select(JsonArray items, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                list.add(e.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    /** Copies of the items, news ones with comment_count set from the stored comments. */
    private JsonArray counted(Iterable<? extends JsonElement> items) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if ("news".equals(item.get("type").getAsString())) {
                int count = 0;
                for (JsonElement c : comments) {
                    JsonObject comment = c.getAsJsonObject();
                    count += comment.get("t").getAsString().equals("0")
                            && comment.get("objid").equals(item.get("id")) ? 1 : 0;
                }
                item.addProperty("comment_count", count);
            }
            list.add(item);
        }
        return list;
    }

    private static JsonElement one(Iterable<? extends JsonElement> items) {
        for (JsonElement e : items) {
            return e;
        }
        return null;
    }

    private static JsonArray page(Iterable<? extends JsonElement> items, int size, int page) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement e : items) {
            if (i >= page * size && i < (page + 1) * size) {
                list.add(e);
            }
            i++;
        }
        return list;
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "0");
        return reply;
    }

    private static int intParam(HttpUrl url, String name) {
        String value = url.queryParameter(name);
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return form;
    }

    /** Today plus offset days as "yyyy-MM-dd". */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
