/*
 * Shows the explore tab, where two text entries each open ExploreActivity with an integer "type"
 * extra. The research entry sends 0 and the found entry sends 1, so that activity can tell which
 * list the user picked.
 */
package com.syvira.android.jurassicpark.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.activity.ExploreActivity;

public class ExploreFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mhkld_fragment_explore, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        TextView research_txt = view.findViewById(R.id.research_txt);
        research_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is the hosting activity while the fragment is attached, which
                // holds whenever its views can be tapped.
                Intent intent = new Intent(getActivity(), ExploreActivity.class);
                // The key "type" and the value 0 must match what ExploreActivity reads.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        TextView found_txt = view.findViewById(R.id.found_txt);
        found_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ExploreActivity.class);
                // 1 marks the found entry, against 0 for the research entry.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }
}
