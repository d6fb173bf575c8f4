/*
 * Lists the user's saved statuses from Realm and makes a tapped one current. On first use, when
 * Realm holds none, the list is seeded from the statuses string array. use sends the status to the
 * server, and only on success stores it as the user's preference and in Realm, so the list keeps
 * every status the user has set. A long press opens StatusDelete for that status. onResume reloads
 * both the current status and the list, so changes made in those screens appear on return.
 */
package com.zalretia.activities.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.popups.StatusDelete;
import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter.ConversationViewHolder;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;
import com.zalretia.api.APIService;
import com.zalretia.api.APIAuthentication;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.users.status.StatusModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import io.reactivex.Observable;
import io.realm.Realm;

public class StatusActivity extends BaseActivity {
    EmojiconTextView currentStatus;
    View editCurrentStatusBtn, ParentLayoutStatus;
    RecyclerView StatusList;
    /**
     * No empty view is passed, so the list shows nothing special when the search filters
     * everything out. A tap changes the header text only after the server call succeeds.
     */
    private final RowsAdapter<StatusModel> adapter = new RowsAdapter<StatusModel>(null, item -> use(this, item.getStatus()).subscribe(r -> currentStatus.setText(item.getStatus()), e -> {
    })) {
        @Override
        protected String key(StatusModel item) {
            return item.getStatus();
        }

        @Override
        public void onBindViewHolder(ConversationViewHolder holder, int position) {
            // key returns the status text, so search filtering matches the status itself.
            String status = key(items.get(position));
            // The null phone leaves the row photo without a click action, and the null detail and
            // image leave those parts blank.
            show(holder, status, null, null, null);
            holder.itemView.setOnLongClickListener(v -> {
                startActivity(new Intent(StatusActivity.this, StatusDelete.class).putExtra("status", status));
                return true;
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // Seeding runs only when the table is empty, so after the user deletes every status the
        // defaults come back on the next onCreate.
        if (Realm.getDefaultInstance().where(StatusModel.class).count() == 0) for (String status : getResources().getStringArray(R.array.statuses)) store(status);
        StatusList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentStatus.setText(PreferenceManager.getStatus(this));
        adapter.setItems(Realm.getDefaultInstance().where(StatusModel.class).findAll());
    }

    void launchEditStatus(View view) {
        launch(EditStatusActivity.class);
    }

    /** Makes the status mine and keeps it in the list. */
    static Observable<?> use(Context context, String status) {
        return APIService.async(APIService.create(context, APIAuthentication.class).editStatus(status)).doOnNext(r -> {
            PreferenceManager.setStatus(context, status);
            store(status);
        });
    }

    /**
     * copyToRealmOrUpdate replaces an object with the same primary key instead of adding a second
     * one.
     */
    private static void store(String status) {
        StatusModel item = new StatusModel();
        item.setStatus(status);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(item));
    }
}
