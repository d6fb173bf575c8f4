package com.zalretia.fragments.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalretia.R;
import com.zalretia.ui.CustomProgressView;
import com.zalretia.ui.RecyclerViewFastScroller;

/**
 * Home tab with the phone book's contacts.
 */
public class ContactsFragment extends Fragment {
    RecyclerView ContactsList;
    RecyclerViewFastScroller fastScroller;
    LinearLayout emptyContacts;
    CustomProgressView progressBarLoad;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
