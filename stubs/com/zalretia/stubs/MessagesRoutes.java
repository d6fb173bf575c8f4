package com.zalretia.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.messages.MessagesModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend's chat routes: a message to the device's user is pushed to it unless they blocked
 * its sender; blocking and unblocking.
 */
public class MessagesRoutes {
    /** The messages the backend started last accepted. */
    public static List<MessagesModel> accepted;

    static void register(Backend backend) {
        List<MessagesModel> messages = accepted = new ArrayList<>();
        Set<String> blocks = new HashSet<>();
        backend.route("SendMessage", request -> {
            Backend.User sender = backend.user(request);
            MessagesModel message = backend.body(request, MessagesModel.class);
            message.setSenderId(sender.id);
            message.setSenderName(sender.username);
            message.setSenderPhone(sender.phone);
            message.setDate(System.currentTimeMillis());
            message.setStatus(1);
            messages.add(message);
            if (message.getRecipientId() == PreferenceManager.getID(backend.context) && !blocks.contains(message.getRecipientId() + ">" + sender.id)) {
                Map<String, String> push = new HashMap<>();
                for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(message).getAsJsonObject().entrySet()) {
                    push.put(field.getKey(), field.getValue().getAsString());
                }
                push.put("type", "message");
                backend.push(push);
                message.setStatus(2);
            }
            return backend.json(message);
        });
        backend.route("Block", request -> backend.json(blocks.add(backend.user(request).id + ">" + request.getRequestUrl().pathSegments().get(1))));
        backend.route("UnBlock", request -> backend.json(blocks.remove(backend.user(request).id + ">" + request.getRequestUrl().pathSegments().get(1))));
    }
}
