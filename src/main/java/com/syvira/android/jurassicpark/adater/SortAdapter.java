/*
 * Lists SortListBean groups in a RecyclerView with a short type label and a description, and opens
 * SortDetailActivity with the tapped bean. setData supplies the list, onCreateViewHolder passes
 * the parent's Context to the holder, and bindData sets the click handler and both texts.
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
import com.syvira.android.jurassicpark.activity.SortDetailActivity;
import com.syvira.android.jurassicpark.bean.SortListBean;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortHolder> {

    private List<SortListBean> data;


    /**
     * Stores the reference only, so the caller notifies the RecyclerView if the list changes after
     * attachment.
     */
    public void setData(List<SortListBean> data) {
        this.data = data;
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mhkld_sort_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(SortHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    protected static class SortHolder extends RecyclerView.ViewHolder {

        /**
         * The parent view's Context from onCreateViewHolder, used to launch the detail screen.
         */
        private final Context context;

        public SortHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        /**
         * getType() must be non-null with at least 3 characters. For "蜥臀目·兽脚亚目" the label is
         * "蜥臀目", and a shorter type throws StringIndexOutOfBoundsException.
         */
        public void bindData(SortListBean bean) {
            // Replaced on each bind so a recycled row opens its current bean, which is carried as
            // a Serializable extra under "sortData".
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, SortDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("sortData", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            ((TextView) itemView.findViewById(R.id.item_name)).setText(bean.getType().substring(0, 3));
            ((TextView) itemView.findViewById(R.id.item_content)).setText(bean.getDescribe());
        }
    }


}
