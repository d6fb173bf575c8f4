package com.zalretia.fragments.media;

import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.fragments.BaseFragment;

/**
 * The documents shared in a chat.
 */
public class DocumentsFragment extends BaseFragment {
    RecyclerView documentsList;

    public DocumentsFragment() {
        super(R.layout.fragment_documents);
    }
}
