package com.zalretia.stubs;

import com.zalretia.helpers.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

/** The call engine's signalling; users other than the device's are simulated and answer. */
class CallsRoutes {

    static void register(Backend backend) {
        // user id -> its call's state, shared by both sides
        Map<Integer, String[]> calls = new HashMap<>();
        backend.route("Call", request -> {
            HttpUrl url = request.getRequestUrl();
            Backend.User user = backend.user(request);
            String[] state = calls.getOrDefault(user.id, new String[]{"ended"});
            String to = url.queryParameter("userID");
            if (to != null) {
                Backend.User callee = backend.users.get(Integer.valueOf(to));
                state = new String[]{"connected"};
                calls.put(user.id, state);
                calls.put(callee.id, state);
                if (callee.id == PreferenceManager.getID(backend.context)) {
                    state[0] = "ringing";
                    backend.push(Map.of("type", "call", "callerID", "" + user.id, "phone", user.phone, "video", url.queryParameter("video")));
                }
            } else if (url.queryParameter("set") != null) {
                state[0] = url.queryParameter("set");
                backend.notifyAll();
            } else if (state[0].equals(url.queryParameter("state"))) {
                backend.wait(2000);
            }
            return new MockResponse().setBody(state[0]);
        });
    }
}
