/*
 * The 我的 tab inflates mhkld_fragment_mine and wires three rows (privacy, terms and feedback) to
 * openWeb. Each row passes its Constant URL and the flag 0, 1 or 2. openWeb packs both into an
 * intent for WebViewActivity, which reads "webUrl" and uses "flag" to pick the page title, so the
 * extra keys and flag numbers here must match that activity.
 */
package com.syvira.android.jurassicpark.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.activity.WebViewActivity;
import com.syvira.android.jurassicpark.constant.Constant;

/**
 * The 我的 page: each row opens its web page in WebViewActivity.
 */
public class MineFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mhkld_fragment_mine, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.privacy_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeb(Constant.privacyUrl, 0);
            }
        });
        view.findViewById(R.id.service_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeb(Constant.serviceUrl, 1);
            }
        });
        view.findViewById(R.id.feedback_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeb(Constant.feedbackUrl, 2);
            }
        });
    }

    /**
     * getActivity() supplies the context for the intent, so this relies on the fragment being
     * attached to its activity when a row is tapped.
     */
    private void openWeb(String url, int flag) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }
}
