/*
 * Lists SortListBean entries by name and picture in a RecyclerView and, on tap, opens
 * HomeDetailActivity with the entry rewritten as a BdListBean. Converting at click time lets
 * HomeDetailActivity receive the same "bdData" bean type it gets from HomeAdapter and
 * BdListAdapter. setData supplies the list, onCreateViewHolder passes the parent's Context to the
 * holder, and bindData wires the click and fills the views.
 */
package com.syvira.android.jurassicpark.adater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvira.android.jurassicpark.R;
import com.syvira.android.jurassicpark.activity.HomeDetailActivity;
import com.syvira.android.jurassicpark.bean.BdListBean;
import com.syvira.android.jurassicpark.bean.SortListBean;

import java.util.List;

public class SortDetailAdapter extends RecyclerView.Adapter<SortDetailAdapter.SortDetailHolder> {

    private List<SortListBean> data;


    /**
     * Only stores the reference and does not notify the RecyclerView, so changes after attachment
     * need a notify call from the caller.
     */
    public void setData(List<SortListBean> data) {
        this.data = data;
    }

    @Override
    public SortDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mhkld_sort_detail_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(SortDetailHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    protected static class SortDetailHolder extends RecyclerView.ViewHolder {

        private final Context context;

        public SortDetailHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(SortListBean bean) {
            // Set on each bind so a recycled row converts and opens the bean it currently shows.
            itemView.setOnClickListener(v -> {
                // A fresh BdListBean is built on every tap from the bound bean, so it reflects
                // that bean's values at tap time. Only describe, name and picture are copied
                // across.
                BdListBean bdListBean = new BdListBean();
                bdListBean.setDescribe(bean.getDescribe());
                bdListBean.setName(bean.getName());
                bdListBean.setPicture(bean.getPicture());

                // This is the same launch as the home lists: the converted bean goes as a
                // Serializable extra under "bdData".
                Intent intent = new Intent(context, HomeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bdData", bdListBean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            ((TextView) itemView.findViewById(R.id.item_name)).setText(bean.getName());
            ImageView img = itemView.findViewById(R.id.item_img);
            // This table covers code "1" and codes "13" to "23", a different range from the home
            // lists' "1" to "12". Other codes, including "2" to "12", set no background here, and
            // a null code makes the switch throw NullPointerException.
            switch (bean.getPicture()) {
                case "1":
                    img.setBackgroundResource(R.mipmap.mhkld_one);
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
        }
    }


}
