package com.zalretia.fragments.media;

import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.fragments.BaseFragment;

/**
 * The links sent in a chat.
 */
public class LinksFragment extends BaseFragment {
    RecyclerView linksList;

    public LinksFragment() {
        super(R.layout.fragment_links);
    }
}
