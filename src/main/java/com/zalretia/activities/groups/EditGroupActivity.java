/*
 * Renames a group on the device, reusing the status-editing layout and its edit helper. The field
 * starts with the stored name. The confirmed text is saved through Groups.store.
 */
package com.zalretia.activities.groups;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.status.EditStatusActivity;
import com.zalretia.models.groups.GroupsModel;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmQuery;

public class EditGroupActivity extends BaseActivity {
    View cancelStatusBtn, OkStatusBtn, ParentLayoutStatusEdit, EmoticonButton;
    EditText StatusWrapper;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_status);
        setSupportActionBar(toolbar);
        // The query is kept, not just its result, so the save step can run it again for the
        // current stored group.
        RealmQuery<GroupsModel> query = Realm.getDefaultInstance().where(GroupsModel.class).equalTo("id", getIntent().getIntExtra("groupID", 0));
        StatusWrapper.setText(query.findFirst().getName());
        EditStatusActivity.edit(this, StatusWrapper, EmoticonButton, cancelStatusBtn, OkStatusBtn, name -> Observable.fromCallable(() -> {
            GroupsModel group = query.findFirst();
            group.setName(name);
            // Groups.store also copies the new name onto the group's conversation.
            Groups.store(group);
            return name;
        }));
    }
}
