package com.zalretia.fragments.media;

import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.fragments.BaseFragment;

/**
 * The images and videos shared in a chat.
 */
public class MediaFragment extends BaseFragment {
    RecyclerView mediaList;

    public MediaFragment() {
        super(R.layout.fragment_media);
    }
}
