/*
 * Shows the image, name and description of one BdListBean passed in the "bdData" serializable
 * extra. onCreate wires the back button, reads the extra, maps its picture string to a bundled
 * mipmap background and fills the two text views. The switch is the only link between the picture
 * field and a resource, so each new image needs both a case and a mipmap.
 */
package com.syvira.android.jurassicpark.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.bean.BdListBean;

/**
 * 详情页
 */
public class HomeDetailActivity extends AppCompatActivity {
    /**
     * Set once from the intent in onCreate; null when the extra is absent.
     */
    private BdListBean data;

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

        // The cast expects the sender to have put a BdListBean under "bdData".
        data = (BdListBean) getIntent().getSerializableExtra("bdData");
        ImageView img = findViewById(R.id.img);
        // Without the extra, every view keeps the layout's own content, since all binding sits
        // inside this check.
        if (data != null) {
            // The picture value is a string key from "1" to "23", each selecting one drawable; for
            // example, "7" sets mhkld_seven. Any other string matches no case, so the image keeps
            // its layout background while the texts are still filled.
            switch (data.getPicture()) {
                case "1":
                    // setBackgroundResource sets the view's background rather than its image
                    // content, so the drawable is stretched to the view's bounds.
                    img.setBackgroundResource(R.mipmap.mhkld_one);
                    break;
                case "2":
                    img.setBackgroundResource(R.mipmap.mhkld_two);
                    break;
                case "3":
                    img.setBackgroundResource(R.mipmap.mhkld_three);
                    break;
                case "4":
                    img.setBackgroundResource(R.mipmap.mhkld_four);
                    break;
                case "5":
                    img.setBackgroundResource(R.mipmap.mhkld_five);
                    break;
                case "6":
                    img.setBackgroundResource(R.mipmap.mhkld_six);
                    break;
                case "7":
                    img.setBackgroundResource(R.mipmap.mhkld_seven);
                    break;
                case "8":
                    img.setBackgroundResource(R.mipmap.mhkld_eight);
                    break;
                case "9":
                    img.setBackgroundResource(R.mipmap.mhkld_nine);
                    break;
                case "10":
                    img.setBackgroundResource(R.mipmap.mhkld_ten);
                    break;
                case "11":
                    img.setBackgroundResource(R.mipmap.mhkld_eleven);
                    break;
                case "12":
                    img.setBackgroundResource(R.mipmap.mhkld_twelve);
                    break;
                case "13":
                    img.setBackgroundResource(R.mipmap.mhkld_thirteen);
                    break;
                case "14":
                    img.setBackgroundResource(R.mipmap.mhkld_fourteen);
                    break;
                case "15":
                    img.setBackgroundResource(R.mipmap.mhkld_fifteen);
                    break;
                case "16":
                    img.setBackgroundResource(R.mipmap.mhkld_sixteen);
                    break;
                case "17":
                    img.setBackgroundResource(R.mipmap.mhkld_seventeen);
                    break;
                case "18":
                    img.setBackgroundResource(R.mipmap.mhkld_eighteen);
                    break;
                case "19":
                    img.setBackgroundResource(R.mipmap.mhkld_nineteen);
                    break;
                case "20":
                    img.setBackgroundResource(R.mipmap.mhkld_twenty);
                    break;
                case "21":
                    img.setBackgroundResource(R.mipmap.mhkld_twenty_one);
                    break;
                case "22":
                    img.setBackgroundResource(R.mipmap.mhkld_twenty_two);
                    break;
                case "23":
                    img.setBackgroundResource(R.mipmap.mhkld_twenty_three);
                    break;
            }

            TextView title = findViewById(R.id.detail_title);
            // The name goes to the title view and the describe text to the content view.
            title.setText(data.getName());
            TextView content = findViewById(R.id.detail_content);
            content.setText(data.getDescribe());
        }
    }
}
