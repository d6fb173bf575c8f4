package com.zalretia.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalretia.R;
import com.zalretia.activities.call.CallActivity;
import com.zalretia.adapters.recyclerView.calls.CallsAdapter;
import com.zalretia.models.calls.CallsModel;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

/**
 * Home tab with the call log.
 */
public class CallsFragment extends Fragment {
    RecyclerView CallsList;
    LinearLayout emptyConversations;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Unbinder unbinder;
    private CallsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calls, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new CallsAdapter(emptyConversations, call -> open(getActivity(), call));
        CallsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        CallsList.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        adapter.setItems(stored());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static List<CallsModel> stored() {
        return Realm.getDefaultInstance().where(CallsModel.class).sort("date", Sort.DESCENDING).findAll();
    }

    /**
     * Calls the contact back, with video if the logged call had it.
     */
    public static void open(Context context, CallsModel call) {
        context.startActivity(new Intent(context, CallActivity.class).putExtra("userID", call.getContactsModel().getId())
                .putExtra("video", "video".equals(call.getType())));
    }
}
