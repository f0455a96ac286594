/*
 * Shows a numbered list of BdListBean items in a RecyclerView, each row holding a 1-based index
 * with the name and a picture picked by the bean's picture code, and opens HomeDetailActivity with
 * the tapped bean. setData supplies the list, and onCreateViewHolder inflates one row and hands
 * the parent's Context to the holder. onBindViewHolder passes the item at that position to
 * bindData, which wires the click and fills the views.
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

public class BdListAdapter extends RecyclerView.Adapter<BdListAdapter.BdListHolder> {

    private List<BdListBean> data;


    /**
     * Only stores the reference and does not notify the RecyclerView, so a list changed after the
     * adapter is attached is redrawn only once the caller makes a notify call.
     */
    public void setData(List<BdListBean> data) {
        this.data = data;
    }

    @Override
    public BdListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BdListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mhkld_bdlist_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(BdListHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return data == null ? 0 : data.size();
    }

    protected static class BdListHolder extends RecyclerView.ViewHolder {

        /**
         * The parent view's Context from onCreateViewHolder, used to start the detail activity on
         * tap.
         */
        private final Context context;

        public BdListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BdListBean bean) {
            // The listener is replaced on each bind, so a recycled row always opens the bean it
            // currently shows. The bean travels as a Serializable extra under the key "bdData",
            // the same key HomeAdapter and SortDetailAdapter use for HomeDetailActivity.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bdData", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            ((TextView) itemView.findViewById(R.id.item_name)).setText((getAdapterPosition() + 1) + "、" + bean.getName());
            // The title set just above uses the 1-based adapter position, so position 0 with name
            // "X" shows "1、X".
            ImageView img = itemView.findViewById(R.id.item_img);
            // Codes "1" to "12" each pick one drawable, and any other code sets no background. A
            // null code makes the string switch throw NullPointerException.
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
