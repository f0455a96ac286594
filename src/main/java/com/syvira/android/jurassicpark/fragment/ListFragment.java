/*
 * Shows one RecyclerView list that switches between two datasets taken from MainActivity. A
 * RadioGroup picks the dataset: rb_1 shows hotList and rb_2 shows meatList. getData runs once
 * while the view is built and fills the adapter with hotList first. The listener is set before
 * getData, but it only reads the fields when tapped, by which time both lists are filled.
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
import android.widget.RadioGroup;

import com.syvira.android.jurassicpark.MainActivity;
import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.adater.BdListAdapter;
import com.syvira.android.jurassicpark.bean.BdListBean;

import java.util.List;

public class ListFragment extends Fragment {

    private BdListAdapter adapter;

    /**
     * Filled once in getData; switching tabs reuses these references and never refetches.
     */
    private List<BdListBean> hotList;
    private List<BdListBean> meatList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mhkld_fragment_list, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BdListAdapter();
        recyclerView.setAdapter(adapter);

        RadioGroup rgTab = view.findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than rb_1 and rb_2 leave the adapter unchanged.
                switch (checkedId) {
                    case R.id.rb_1:
                        adapter.setData(hotList);
                        // Tab switches call notifyDataSetChanged after setData so the visible rows
                        // redraw.
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rb_2:
                        adapter.setData(meatList);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Must run after the adapter is created, because getData calls adapter.setData.
        getData();
    }

    private void getData() {
        hotList = ((MainActivity)getActivity()).getHotList();
        // Hot items are the initial content, so rb_1 is the tab that matches the first screen. No
        // notifyDataSetChanged is called here, unlike in the tab handler.
        adapter.setData(hotList);
        meatList = ((MainActivity)getActivity()).getMeatList();
    }
}
