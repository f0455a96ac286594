/*
 * Shows one of two filtered lists of explore entries, chosen by the int "type" extra from the
 * starting intent. onCreate wires the back button and a vertical RecyclerView with an
 * ExploreAdapter. initData then parses explore.json, splits the entries by their sort value into
 * two lists, and gives one of them to the adapter along with a matching title.
 */
package com.syvira.android.jurassicpark.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.adater.ExploreAdapter;
import com.syvira.android.jurassicpark.bean.ExploreListBean;
import com.syvira.android.jurassicpark.util.AssetsJsonFileUtils;

import java.util.ArrayList;
import java.util.List;

public class ExploreActivity extends AppCompatActivity {

    private List<ExploreListBean> exploreList = new ArrayList<>();
    private ExploreAdapter adapter;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mhkld_activity_explore);
        ImageView back = findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title = findViewById(R.id.detail_title);
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new ExploreAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        initData();
    }

    private void initData() {
        Gson gson = new Gson();
        List<ExploreListBean> listTemp = gson.fromJson(AssetsJsonFileUtils.getJson("explore.json"), new TypeToken<List<ExploreListBean>>(){}.getType());
        List<ExploreListBean> research = new ArrayList<>();
        List<ExploreListBean> discover = new ArrayList<>();
        // Entries whose sort value matches neither string are left out of both lists.
        for (int i = 0; i < listTemp.size(); i++) {
            if (listTemp.get(i).getSort().equals("研究")) {
                research.add(listTemp.get(i));
            } else if (listTemp.get(i).getSort().equals("发现")) {
                discover.add(listTemp.get(i));
            }
        }

        // Type 0 selects the research entries and 1 the discover entries; any other value,
        // including the -1 default when the extra is missing, leaves the title and the adapter
        // untouched.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 0) {
            title.setText("研究");
            adapter.setData(research);
        } else if (type == 1) {
            adapter.setData(discover);
            title.setText("发现");
        }
    }
}
