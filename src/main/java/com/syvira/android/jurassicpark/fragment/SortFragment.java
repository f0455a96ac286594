/*
 * Shows the sort tab as a vertical list. The sort data is read from the hosting MainActivity and
 * handed to a new SortAdapter. The adapter is built on every view creation and is not kept in a
 * field.
 */
package com.syvira.android.jurassicpark.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvira.android.jurassicpark.MainActivity;
import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.adater.SortAdapter;
import com.syvira.android.jurassicpark.bean.SortListBean;

import java.util.List;

public class SortFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mhkld_fragment_sort, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The host must be MainActivity, or the cast throws; the list must already be available,
        // since none is fetched here.
        List<SortListBean> sortList = ((MainActivity)getActivity()).getSortList();

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        SortAdapter adapter = new SortAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The data goes in after setAdapter; the adapter is then left to display it.
        adapter.setData(sortList);
    }
}
