/*
 * Hosts the app's five-tab main screen and loads the shared data lists that its public getters
 * hand out. onCreate first reads the stored "isFirst" count; while it is 0, a covering layout and
 * the PrivateDialog are shown, and the dialog's callbacks either end the process or record
 * acceptance. It then builds the NoScrollVP pager with five fragments and links the RadioGroup
 * tabs to pager pages and the title bar. Last, it calls initJson, which parses four asset JSON
 * files with Gson into fields and builds homeList from the hot and meat lists.
 */
package com.syvira.android.jurassicpark;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvira.android.jurassicpark.activity.WebViewActivity;
import com.syvira.android.jurassicpark.base.BaseFragmentPagerAdapter;
import com.syvira.android.jurassicpark.bean.BdListBean;
import com.syvira.android.jurassicpark.bean.ExploreListBean;
import com.syvira.android.jurassicpark.bean.SortListBean;
import com.syvira.android.jurassicpark.constant.Constant;
import com.syvira.android.jurassicpark.dialog.PrivateDialog;
import com.syvira.android.jurassicpark.fragment.ExploreFragment;
import com.syvira.android.jurassicpark.fragment.HomeFragment;
import com.syvira.android.jurassicpark.fragment.ListFragment;
import com.syvira.android.jurassicpark.fragment.MineFragment;
import com.syvira.android.jurassicpark.fragment.SortFragment;
import com.syvira.android.jurassicpark.util.AssetsJsonFileUtils;
import com.syvira.android.jurassicpark.util.SPUtils;
import com.syvira.android.jurassicpark.view.NoScrollVP;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private NoScrollVP viewPager;
    private List<SortListBean> sortList;
    private List<BdListBean> hotList;
    private List<BdListBean> meatList;
    /**
     * Created at construction, unlike the other lists, so getHomeList returns a non-null list even
     * before initJson fills it; the other getters return null until then.
     */
    private List<BdListBean> homeList = new ArrayList<>();
    private List<ExploreListBean> exploreList;
    /**
     * Copy of the stored "isFirst" value; 0 means consent has not yet been given, and sureClick
     * raises it by one before saving it back.
     */
    private int first = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mhkld_activity_main);
        first = SPUtils.getInstance().getInt("isFirst", 0);
        FrameLayout bgLayout = findViewById(R.id.frame_layout);
        if (first == 0) {
            // The frame layout stays visible behind the dialog until sureClick hides it.
            bgLayout.setVisibility(View.VISIBLE);
            PrivateDialog.getInstance().showConnectDialog(MainActivity.this);
            PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void cancelClick() {
                    PrivateDialog.getInstance().dismiss();
                    // Declining closes the activity and then ends the whole process with
                    // System.exit, so the app cannot be used without acceptance.
                    MainActivity.this.finish();
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    bgLayout.setVisibility(View.GONE);
                    // Example: a stored 0 becomes 1 and is saved, so on the next launch first is 1
                    // and onCreate takes the else branch, skipping the dialog.
                    first++;
                    SPUtils.getInstance().save("isFirst", first);
                    PrivateDialog.getInstance().dismiss();
                }

                @Override
                public void userClick() {
                    Intent webIntent = new Intent(MainActivity.this, WebViewActivity.class);
                    webIntent.putExtra("webUrl", Constant.privacyUrl);
                    // The flag extra tells the two links apart: 0 with privacyUrl here, 1 with
                    // serviceUrl in termsClick.
                    webIntent.putExtra("flag", 0);
                    startActivity(webIntent);
                }

                @Override
                public void termsClick() {
                    Intent webIntent = new Intent(MainActivity.this, WebViewActivity.class);
                    webIntent.putExtra("webUrl", Constant.serviceUrl);
                    webIntent.putExtra("flag", 1);
                    startActivity(webIntent);
                }
            });
        } else {
            bgLayout.setVisibility(View.GONE);
        }

        viewPager = findViewById(R.id.view_pager);
        // Keeps up to three pages on each side of the current one; of the five pages, only the two
        // end pages (0 and 4) are more than three apart.
        viewPager.setOffscreenPageLimit(3);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ListFragment());
        fragments.add(new SortFragment());
        fragments.add(new ExploreFragment());
        fragments.add(new MineFragment());
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        TextView actionBarTitle = findViewById(R.id.app_bar_title);
        RadioGroup group = findViewById(R.id.rg_tab);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab buttons do not map to pages in button order: rb_panda opens page 2
                // (SortFragment), while rb_3 and rb_4 open pages 3 and 4 (ExploreFragment and
                // MineFragment); passing false switches pages without the scroll animation.
                switch (checkedId) {
                    case R.id.rb_1:
                        viewPager.setCurrentItem(0, false);
                        actionBarTitle.setText("首页");
                        break;
                    case R.id.rb_2:
                        viewPager.setCurrentItem(1, false);
                        actionBarTitle.setText("榜单");
                        break;
                    case R.id.rb_3:
                        viewPager.setCurrentItem(3, false);
                        actionBarTitle.setText("探索");
                        break;
                    case R.id.rb_4:
                        viewPager.setCurrentItem(4, false);
                        actionBarTitle.setText("我的");
                        break;
                    case R.id.rb_panda:
                        viewPager.setCurrentItem(2, false);
                        actionBarTitle.setText("分类");
                        break;
                }
            }
        });
        // Parses the asset lists on each onCreate, after the pager and tabs are wired.
        initJson();
    }

    private void initJson() {
        Gson gson = new Gson();
        String sortJson = AssetsJsonFileUtils.getJson("sort.json");
        String hotJson = AssetsJsonFileUtils.getJson("hotList.json");
        String meatJson = AssetsJsonFileUtils.getJson("meatList.json");
        String exploreJson = AssetsJsonFileUtils.getJson("explore.json");

        sortList = gson.fromJson(sortJson, new TypeToken<List<SortListBean>>(){}.getType());
        hotList = gson.fromJson(hotJson, new TypeToken<List<BdListBean>>(){}.getType());
        meatList = gson.fromJson(meatJson, new TypeToken<List<BdListBean>>(){}.getType());
        exploreList = gson.fromJson(exploreJson, new TypeToken<List<ExploreListBean>>(){}.getType());

        // homeList holds every hot entry followed by every meat entry, in file order; for example,
        // 5 hot and 3 meat entries give 8 items, the first 5 from hotList.
        homeList.addAll(hotList);
        homeList.addAll(meatList);
    }

    public List<SortListBean> getSortList() {
        return sortList;
    }

    public List<BdListBean> getHotList() {
        return hotList;
    }

    public List<BdListBean> getMeatList() {
        return meatList;
    }

    public List<BdListBean> getHomeList() {
        return homeList;
    }

    public List<ExploreListBean> getExploreList() {
        return exploreList;
    }
}
