package com.zalretia.stubs;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.groups.MembersGroupModel;
import com.zalretia.models.messages.MessagesModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend's chat routes: a message or file goes to its recipient or each other member of its group,
 * pushed to the device's user unless they blocked its sender; blocking and unblocking.
 */
public class MessagesRoutes {
    /** The messages the last started backend accepted. */
    public static List<MessagesModel> accepted;

    static void register(Backend backend) {
        List<MessagesModel> messages = accepted = new ArrayList<>();
        Set<String> blocks = new HashSet<>();
        BiFunction<RecordedRequest, MessagesModel, MockResponse> deliver = (request, message) -> {
            Backend.User sender = backend.user(request);
            message.setSenderId(sender.id);
            message.setSenderName(sender.username);
            message.setSenderPhone(sender.phone);
            message.setDate(System.currentTimeMillis());
            message.setStatus(1);
            List<Integer> to = new ArrayList<>();
            GroupsModel group = backend.groups.get(message.getGroupId());
            if (group == null) to.add(message.getRecipientId());
            else if (GroupsRoutes.member(group, sender.id) != null) {
                for (MembersGroupModel member : group.getMembers()) {
                    if (!member.isLeft() && member.getUserId() != sender.id) to.add(member.getUserId());
                }
            }
            for (int recipient : to) {
                JsonObject fields = backend.gson.toJsonTree(message).getAsJsonObject();
                fields.addProperty("recipientId", recipient);
                messages.add(backend.gson.fromJson(fields, MessagesModel.class));
                if (recipient == PreferenceManager.getID(backend.context) && !blocks.contains(recipient + ">" + sender.id)) {
                    Map<String, String> push = new HashMap<>();
                    fields.entrySet().forEach(field -> push.put(field.getKey(), field.getValue().getAsString()));
                    push.put("type", "message");
                    backend.push(push);
                    message.setStatus(2);
                }
            }
            return backend.json(message);
        };
        backend.route("SendMessage", request -> deliver.apply(request, backend.body(request, MessagesModel.class)));
        backend.route("UploadFile", request -> {
            Map<String, byte[]> parts = backend.parts(request);
            if (!parts.containsKey("file")) return new MockResponse().setResponseCode(400);
            MessagesModel message = backend.gson.fromJson(new String(parts.get("message"), StandardCharsets.UTF_8), MessagesModel.class);
            message.setFileUrl(backend.file(parts.get("file")) + "/" + Uri.encode(new File(message.getLocalPath()).getName()));
            message.setLocalPath(null);
            return deliver.apply(request, message);
        });
        backend.route("Block", request -> backend.json(blocks.add(backend.user(request).id + ">" + request.getRequestUrl().pathSegments().get(1))));
        backend.route("UnBlock", request -> backend.json(blocks.remove(backend.user(request).id + ">" + request.getRequestUrl().pathSegments().get(1))));
    }
}
