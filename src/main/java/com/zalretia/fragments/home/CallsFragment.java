/*
 * Home tab that lists the stored call log from Realm. The list reloads on every resume and on
 * swipe-to-refresh. Tapping an entry starts a new call to the same contact, as a video call when
 * the logged call was one.
 */
package com.zalretia.fragments.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalretia.R;
import com.zalretia.fragments.BaseFragment;
import com.zalretia.activities.call.CallActivity;
import com.zalretia.adapters.recyclerView.calls.CallsAdapter;
import com.zalretia.models.calls.CallsModel;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class CallsFragment extends BaseFragment {
    RecyclerView CallsList;
    View emptyConversations;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private CallsAdapter adapter;

    public CallsFragment() {
        super(R.layout.fragment_calls);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new CallsAdapter(emptyConversations, call -> open(getActivity(), call));
        CallsList.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        adapter.setItems(stored());
        // The load is synchronous, so the swipe spinner stops as soon as the list is set.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sorts on the date field, descending, so the latest call comes first.
     */
    public static List<CallsModel> stored() {
        return Realm.getDefaultInstance().where(CallsModel.class).sort("date", Sort.DESCENDING).findAll();
    }

    public static void open(Activity activity, CallsModel call) {
        // Only the exact type "video" passes true. Any other value, null included, passes false.
        CallActivity.start(activity, call.getContactsModel(), "video".equals(call.getType()));
    }
}
