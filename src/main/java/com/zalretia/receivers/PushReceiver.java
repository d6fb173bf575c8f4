/*
 * Routes a push broadcast by its "type" extra. A "call" opens IncomingCallActivity in a new task
 * with every extra copied over. A "message" is rebuilt as a MessagesModel from the extras, given a
 * conversation id and passed to Chat.receive. Any other type, or none, does nothing.
 */
package com.zalretia.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalretia.activities.call.IncomingCallActivity;
import com.zalretia.activities.messages.Chat;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.messages.MessagesModel;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("call".equals(type)) {
            // A receiver's context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
            // to start an activity from such a context.
            context.startActivity(new Intent(context, IncomingCallActivity.class)
                    .putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if ("message".equals(type)) {
            JsonObject fields = new JsonObject();
            // Each extra is read as a string and added as a JSON property, and Gson then converts
            // the numeric ones, so a senderId extra of "7" becomes the int 7.
            for (String key : intent.getExtras().keySet()) fields.addProperty(key, intent.getStringExtra(key));
            MessagesModel message = new Gson().fromJson(fields, MessagesModel.class);
            // A non-zero groupId picks the group, otherwise the sender is used: groupId 3 gives id
            // 3 and conversation "g3", while groupId 0 with senderId 7 gives id 7 and "u7".
            int group = message.getGroupId(), id = group != 0 ? group : message.getSenderId();
            message.setConversationId((group != 0 ? "g" : "u") + id);
            message.setRecipientId(PreferenceManager.getID(context));
            message.setLocalPath(null);
            new Chat(context, message.getConversationId(), id).receive(message);
        }
    }
}
