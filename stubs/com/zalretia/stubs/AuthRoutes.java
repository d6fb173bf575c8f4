package com.zalretia.stubs;

import com.zalretia.models.auth.LoginModel;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;

/** Sign-up and account deletion by codes texted through the SMS stand-in; my name, photo and status. */
class AuthRoutes {

    static void register(Backend backend) {
        Map<String, String> pending = new HashMap<>();
        Map<String, Object> ok = Map.of("success", true);
        Map<String, Object> wrong = Map.of("success", false, "message", "Wrong code");
        Function<String, Object> send = phone -> {
            String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            pending.values().remove(phone);
            pending.put(code, phone);
            Sms.send(phone, code);
            return ok;
        };
        backend.route("Join", request -> backend.json(send.apply(backend.body(request, LoginModel.class).getPhone())));
        backend.route("Resend", request -> backend.json(send.apply(backend.form(request).get("phone"))));
        backend.route("VerifyUser", request -> {
            String phone = pending.remove(backend.form(request).get("code"));
            if (phone == null) return backend.json(wrong);
            Backend.User user = backend.userByPhone(phone);
            if (user == null) user = backend.addUser(phone);
            user.token = UUID.randomUUID().toString();
            return backend.json(Map.of("success", true, "userID", user.id, "token", user.token));
        });
        backend.route("DeleteAccount", request -> {
            Backend.User user = backend.user(request);
            if (!pending.remove(backend.form(request).get("code"), user.phone)) return backend.json(wrong);
            backend.users.remove(user.id);
            return backend.json(ok);
        });
        backend.route("CompleteRegistration", request -> {
            Backend.User user = backend.user(request);
            Map<String, byte[]> parts = backend.parts(request);
            user.username = new String(parts.get("name"), StandardCharsets.UTF_8);
            if (parts.containsKey("image")) {
                user.photo = parts.get("image");
                user.image = backend.url("Photo/" + user.id);
            }
            return backend.json(ok);
        });
        backend.route("Photo", request -> new MockResponse().setBody(new Buffer().write(
                backend.users.get(Integer.valueOf(request.getRequestUrl().pathSegments().get(1))).photo)));
        backend.route("EditStatus", request -> {
            Backend.User user = backend.user(request);
            user.status = backend.form(request).get("status");
            user.statusDate = System.currentTimeMillis();
            return backend.json(ok);
        });
    }
}
