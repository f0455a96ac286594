/*
 * Builds the home tab from data the hosting MainActivity already holds. The explore list feeds a
 * scrolling marquee of names, and tapping a name opens ExploreDetailActivity with that item as a
 * Serializable extra. The home list is handed to a HomeAdapter in a vertical RecyclerView. Nothing
 * is loaded here, so MainActivity must have its lists ready before this view is created.
 */
package com.syvira.android.jurassicpark.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvira.android.jurassicpark.MainActivity;
import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.activity.ExploreDetailActivity;
import com.syvira.android.jurassicpark.adater.HomeAdapter;
import com.syvira.android.jurassicpark.bean.BdListBean;
import com.syvira.android.jurassicpark.bean.ExploreListBean;
import com.syvira.android.jurassicpark.view.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    private HomeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mhkld_fragment_home, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        MarqueeView marqueeView = view.findViewById(R.id.marquee_txt);
        List<String> explores = new ArrayList<>();
        // The cast throws a ClassCastException if the host is not MainActivity. An empty list
        // gives the marquee no names.
        final List<ExploreListBean> exploreList = ((MainActivity) getActivity()).getExploreList();
        // Names are added in list order, so marquee position i maps back to exploreList.get(i).
        for (int i = 0; i < exploreList.size(); i++) {
            explores.add(exploreList.get(i).getName());
        }
        marqueeView.startWithList(explores);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getActivity(), ExploreDetailActivity.class);
                Bundle bundle = new Bundle();
                // Uses the tapped position as an index into the same list, so the name and item
                // match; for example, position 2 sends the third item under the key "exploreData".
                bundle.putSerializable("exploreData", exploreList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Passed to the adapter as the same reference; nothing here copies the list.
        List<BdListBean> homeList = ((MainActivity) getActivity()).getHomeList();

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        adapter = new HomeAdapter();
        // The layout manager is set before the adapter and data, because a RecyclerView without
        // one shows nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setData(homeList);

    }

    private void getData() {

    }
}
