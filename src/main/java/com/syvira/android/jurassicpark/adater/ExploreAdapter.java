/*
 * Lists ExploreListBean items by name in a RecyclerView and opens ExploreDetailActivity with the
 * tapped item. setData supplies the list, onCreateViewHolder inflates a row and passes the
 * parent's Context to the holder, and bindData sets the click handler and the name.
 */
package com.syvira.android.jurassicpark.adater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.activity.ExploreDetailActivity;
import com.syvira.android.jurassicpark.bean.ExploreListBean;

import java.util.List;

public class ExploreAdapter extends RecyclerView.Adapter<ExploreAdapter.ExploreHolder> {

    private List<ExploreListBean> data;


    /**
     * Stores the reference without notifying the RecyclerView, so later changes need a notify call
     * from the caller.
     */
    public void setData(List<ExploreListBean> data) {
        this.data = data;
    }

    @Override
    public ExploreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExploreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mhkld_explore_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(ExploreHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data == null ? 0 : data.size();
    }

    protected static class ExploreHolder extends RecyclerView.ViewHolder {

        private final Context context;

        public ExploreHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(ExploreListBean bean) {
            // Set again on each bind so a recycled row opens its current bean, which is passed as
            // a Serializable extra under "exploreData".
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ExploreDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("exploreData", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            ((TextView) itemView.findViewById(R.id.item_name)).setText(bean.getName());
        }
    }


}
