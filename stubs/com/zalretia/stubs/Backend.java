package com.zalretia.stubs;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalretia.Manifest;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.groups.GroupsModel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's backend server: a MockWebServer on localhost keeping its state in memory;
 * pushes reach the app as the C2D broadcast.
 */
public class Backend extends Dispatcher {
    public interface Route {
        MockResponse handle(RecordedRequest request) throws Exception;
    }

    public static class User {
        public int id;
        public String phone, username, status, image, token;
        public long statusDate;
        public byte[] photo;
    }

    public final Context context;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, GroupsModel> groups = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final MockWebServer server = new MockWebServer();
    final Gson gson = new Gson();
    private int lastUserId;

    public Backend(Context context) {
        this.context = context.getApplicationContext();
        AuthRoutes.register(this);
        ContactsRoutes.register(this);
        CallsRoutes.register(this);
        MessagesRoutes.register(this);
        GroupsRoutes.register(this);
        server.setDispatcher(this);
        route("Files", request -> new MockResponse().setBody(new Buffer().write(files.get(request.getRequestUrl().pathSegments().get(1)))));
    }

    /** Starts the backend and points the app's base URL at it. */
    public static Backend start(Context context) throws IOException {
        Backend backend = new Backend(context);
        backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        PreferenceManager.setBaseUrl(context, backend.url(""));
        return backend;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public String url(String path) {
        return server.url("/" + path).toString();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route of the path's longest registered prefix answers: "GetGroup" for "GetGroup/12". */
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String key = request.getRequestUrl().encodedPath().substring(1);
        while (!routes.containsKey(key) && key.lastIndexOf('/') > 0) key = key.substring(0, key.lastIndexOf('/'));
        Route route = routes.get(key);
        if (route == null) return new MockResponse().setResponseCode(404);
        try {
            synchronized (this) {
                return route.handle(request);
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    /** @return the address the backend serves the bytes at */
    public String file(byte[] bytes) {
        String name = String.valueOf(files.size() + 1);
        files.put(name, bytes);
        return url("Files/" + name);
    }

    public synchronized User addUser(String phone) {
        User user = new User();
        user.id = ++lastUserId;
        user.phone = phone;
        users.put(user.id, user);
        return user;
    }

    public synchronized User userByPhone(String phone) {
        return find(user -> user.phone.equals(phone));
    }

    public User user(RecordedRequest request) {
        String token = request.getHeader("token");
        return find(user -> token != null && token.equals(user.token));
    }

    private User find(Predicate<User> test) {
        return users.values().stream().filter(test).findFirst().orElse(null);
    }

    public MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    public <T> T body(RecordedRequest request, Class<T> type) {
        return gson.fromJson(request.getBody().readUtf8(), type);
    }

    public Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    public Map<String, byte[]> parts(RecordedRequest request) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = request.getHeader("Content-Type");
        String text = new String(request.getBody().readByteArray(), StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int start = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf("\r\n" + boundary, at + boundary.length());
            if (start < 0 || next < 0) break;
            int name = text.indexOf("name=\"", at) + 6;
            parts.put(text.substring(name, text.indexOf('"', name)), text.substring(start + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            at = next + 2;
        }
        return parts;
    }

    public void push(Map<String, String> data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.setPackage(context.getPackageName());
        data.forEach(intent::putExtra);
        context.sendBroadcast(intent, Manifest.permission.C2D_MESSAGE);
    }
}
