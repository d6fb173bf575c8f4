/*
 * Reuses the group-creation screen to make a broadcast list, with the group image controls hidden.
 * It stores the list locally and then opens it in the message screen.
 */
package com.zalretia.activities.broadcaste;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalretia.activities.groups.CreateGroupActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.models.messages.ConversationsModel;

import io.realm.Realm;
import io.realm.RealmList;

public class CreateBroadcastActivity extends CreateGroupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupImage.setVisibility(View.GONE);
        // The add-image control is hidden together with its parent container.
        showCaptioned(addImageGroup, false);
    }

    @Override
    protected void done(String subject) {
        ConversationsModel list = new ConversationsModel();
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Broadcast ids are "b" plus one more than the number of stored broadcasts; with two
            // stored, the new id is "b3".
            list.setId("b" + (realm.where(ConversationsModel.class).equalTo("broadcast", true).count() + 1));
            list.setBroadcast(true);
            list.setName(subject);
            list.setDate(System.currentTimeMillis());
            list.setMembers(new RealmList<>());
            // members is the contact list loaded by the parent screen from the "ids" extra.
            list.getMembers().addAll(members);
            realm.copyToRealmOrUpdate(list);
        });
        // The numeric part of the id is passed on; "b3" gives 3.
        startActivity(new Intent(this, MessagesActivity.class).putExtra("broadcastID", Integer.parseInt(list.getId().substring(1))));
        finish();
    }
}
