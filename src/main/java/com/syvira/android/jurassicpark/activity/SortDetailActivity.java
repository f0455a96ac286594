/*
 * Shows the group that a tapped classification entry belongs to, taken from the "sortData"
 * serializable extra. initData sets the title from the prefix of the entry's type and shows the
 * full type as content. It then parses sort.json, splits the entries by that prefix into two
 * lists, and gives the matching list to an adapter in a two-column grid.
 */
package com.syvira.android.jurassicpark.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.adater.SortDetailAdapter;
import com.syvira.android.jurassicpark.bean.SortListBean;
import com.syvira.android.jurassicpark.util.AssetsJsonFileUtils;

import java.util.ArrayList;
import java.util.List;

public class SortDetailActivity extends AppCompatActivity {

    private TextView title;
    private TextView content;
    private SortDetailAdapter adapter;
    /**
     * Filled by initData from sort.json; both lists are built even though only one is shown.
     */
    private final List<SortListBean> sortOneList = new ArrayList<>();
    private final List<SortListBean> sortTwoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mhkld_activity_sort);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title = findViewById(R.id.detail_title);
        content = findViewById(R.id.detail_content);
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new SortDetailAdapter();
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(adapter);
        initData();
    }

    private void initData() {
        SortListBean data = (SortListBean) getIntent().getSerializableExtra("sortData");
        // Only these two prefixes are handled; a type starting with neither leaves the title as
        // laid out.
        if (data.getType().startsWith("蜥臀目")) {
            title.setText("蜥臀目");
        } else if (data.getType().startsWith("鸟臀目")) {
            title.setText("鸟臀目");
        }
        content.setText(data.getType());
        Gson gson = new Gson();
        List<SortListBean> list = gson.fromJson(AssetsJsonFileUtils.getJson("sort.json"), new TypeToken<List<SortListBean>>(){}.getType());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().startsWith("蜥臀目")) {
                sortOneList.add(list.get(i));
            } else if (list.get(i).getType().startsWith("鸟臀目")) {
                sortTwoList.add(list.get(i));
            }
        }
        // Example: a type starting with 蜥臀目 shows every sort.json entry with that prefix,
        // including the tapped one if it is in the file; with neither prefix, show stays empty and
        // the adapter is given an empty list.
        List<SortListBean> show = new ArrayList<>();
        if (data.getType().startsWith("蜥臀目")) {
            show.addAll(sortOneList);
        } else if (data.getType().startsWith("鸟臀目")) {
            show.addAll(sortTwoList);
        }
        adapter.setData(show);
    }
}
