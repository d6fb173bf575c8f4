/*
 * Static helpers that build the groups API client and wrap blocking calls as observables. They run
 * calls with a success or error toast and fetch groups from the backend. Each fetched group is
 * written into local storage along with its conversation entry. fetch and refresh store every
 * group before passing it downstream, so subscribers see data that is already saved.
 */
package com.zalretia.activities.groups;

import android.content.Context;

import com.zalretia.activities.BaseActivity;
import com.zalretia.api.APIGroups;
import com.zalretia.api.APIService;
import com.zalretia.models.groups.GroupResponse;
import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.messages.ConversationsModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.List;

import retrofit2.Call;

/**
 * The groups' calls to the backend, and the groups stored on the device with their conversations.
 */
public class Groups {

    public static APIGroups api(Context context) {
        return APIService.create(context, APIGroups.class);
    }

    public static Observable<GroupResponse> of(Call<GroupResponse> call) {
        // The blocking execute runs only when the observable is subscribed to, and on whichever
        // thread that is.
        return Observable.fromCallable(() -> call.execute().body());
    }

    public static void run(Context context, Observable<GroupResponse> call, Consumer<GroupResponse> done) {
        APIService.async(call).subscribe(answer -> {
            // A non-successful answer shows the server's message; a thrown error shows the
            // exception message; done runs only on success.
            if (answer.isSuccess()) done.accept(answer);
            else BaseActivity.toast(context, answer.getMessage());
        }, e -> BaseActivity.toast(context, e.getMessage()));
    }

    public static Observable<GroupsModel> fetch(Context context, int id) {
        return APIService.async(api(context).getGroup(id).doOnNext(Groups::store));
    }

    public static Observable<List<GroupsModel>> refresh(Context context) {
        // Every group in the returned list is stored before the list is emitted.
        return APIService.async(api(context).groups().doOnNext(groups -> groups.forEach(Groups::store)));
    }

    /** A group stored before keeps the name given on the device. */
    static void store(GroupsModel group) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // The stored name replaces the incoming one, so a rename made through
            // EditGroupActivity outlives a refresh from the server.
            GroupsModel stored = realm.where(GroupsModel.class).equalTo("id", group.getId()).findFirst();
            if (stored != null) group.setName(stored.getName());
            realm.copyToRealmOrUpdate(group);
            // A group's conversation id is "g" plus the group id, for example "g12".
            ConversationsModel conversation = realm.where(ConversationsModel.class).equalTo("id", "g" + group.getId()).findFirst();
            if (conversation == null) {
                conversation = new ConversationsModel();
                conversation.setId("g" + group.getId());
                conversation.setGroupId(group.getId());
                // The date is taken from the group only when the conversation is first created; it
                // must be a numeric string, or parseLong throws.
                conversation.setDate(Long.parseLong(group.getDate()));
            }
            conversation.setName(group.getName());
            // Name and image are copied on every store, so the conversation list follows the
            // group.
            conversation.setImage(group.getImage());
            realm.copyToRealmOrUpdate(conversation);
        });
    }
}
