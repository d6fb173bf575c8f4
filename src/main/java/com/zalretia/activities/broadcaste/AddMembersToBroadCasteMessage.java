/*
 * Reuses the member picker but hands the chosen contact ids to the broadcast creation screen
 * instead of creating a group.
 */
package com.zalretia.activities.broadcaste;

import android.content.Intent;

import com.zalretia.activities.groups.AddMembersToGroupActivity;

public class AddMembersToBroadCasteMessage extends AddMembersToGroupActivity {

    @Override
    protected void next(int[] ids) {
        startActivity(new Intent(this, CreateBroadcastActivity.class).putExtra("ids", ids));
    }
}
