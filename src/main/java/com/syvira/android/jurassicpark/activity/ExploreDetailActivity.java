/*
 * Detail screen for one explore entry: it reads the ExploreListBean from the launching intent and
 * puts its name and text into the title and content views, while the back image only finishes the
 * activity.
 */
package com.syvira.android.jurassicpark.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.bean.ExploreListBean;

/**
 * Shows the name and text of the ExploreListBean passed as the Serializable extra "exploreData".
 */
public class ExploreDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_detail);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the extra is missing, the cast of null succeeds and the null check skips the rest, so
        // both views keep their layout text.
        ExploreListBean data = (ExploreListBean) getIntent().getSerializableExtra("exploreData");
        if (data != null) {
            TextView title = findViewById(R.id.detail_title);
            title.setText(data.getName());
            TextView content = findViewById(R.id.detail_content);
            content.setText(data.getDescribe());
        }
    }
}
