/*
 * Shows BdListBean items in a RecyclerView as a description and a picture chosen by the bean's
 * picture code, and opens HomeDetailActivity with the tapped bean. It mirrors BdListAdapter with
 * the same bean type, the same "bdData" extra and the same picture codes. It differs in its row
 * layout and in showing the description instead of a numbered name. setData supplies the list,
 * onCreateViewHolder passes the parent's Context to the holder, and bindData wires the click and
 * fills the views.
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

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeHolder> {

    private List<BdListBean> data;


    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller triggers a
     * refresh when the list changes after attachment.
     */
    public void setData(List<BdListBean> data) {
        this.data = data;
    }

    @Override
    public HomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mhkld_home_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(HomeHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Null means no rows, which lets the adapter be attached before data arrives.
        return data == null ? 0 : data.size();
    }

    protected static class HomeHolder extends RecyclerView.ViewHolder {

        private final Context context;

        public HomeHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BdListBean bean) {
            // Re-set on every bind so a recycled row opens the bean it shows now. "bdData" is the
            // key BdListAdapter and SortDetailAdapter also use when launching HomeDetailActivity.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bdData", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            ((TextView) itemView.findViewById(R.id.item_content)).setText(bean.getDescribe());
            ImageView img = itemView.findViewById(R.id.item_img);
            // Maps codes "1" to "12" to drawables with the same table as BdListAdapter. Other
            // codes set no background, and a null code throws NullPointerException in the string
            // switch.
            switch (bean.getPicture()) {
                case "1":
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
            }
        }
    }


}
