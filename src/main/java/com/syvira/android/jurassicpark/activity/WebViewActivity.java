/*
 * Screen that shows one web page, with the int extra "flag" choosing the title and the string
 * extra "webUrl" loaded into the WebView. MineFragment.openWeb sends both extras, and the back
 * image finishes the activity.
 */
package com.syvira.android.jurassicpark.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.syvira.android.jurassicpark.R;

/**
 * Loads the extra "webUrl"; the int extra "flag" names the page: 0 privacy, 1 terms, 2 feedback.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mhkld_activity_web);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = findViewById(R.id.detail_title);
        // A missing flag reads as -1. Any value other than 0, 1 or 2 matches no case, so the title
        // keeps its layout text; flag 2, for example, shows 意见反馈.
        switch (getIntent().getIntExtra("flag", -1)) {
            case 0:
                title.setText("隐私政策");
                break;
            case 1:
                title.setText("用户协议");
                break;
            case 2:
                title.setText("意见反馈");
                break;
        }
        WebView webView = findViewById(R.id.web_view);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
