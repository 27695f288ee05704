/*
 * Supplies the pages of a scrolling banner from a list of WinningBean entries: onCreateHolder
 * inflates one cell layout per page, BannerHolder keeps that cell's two text views, and onBindView
 * fills them with the entry's name and number.
 */
package com.pelvolix.magnifier.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.run.pbxb.R;
import com.pelvolix.magnifier.entity.WinningBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NoticeBannerAdapter extends BannerAdapter<WinningBean, NoticeBannerAdapter.BannerHolder> {
    /**
     * 构造方法
     */
    public NoticeBannerAdapter(List<WinningBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerHolder holder, WinningBean data, int position, int size) {
        holder.nameView.setText(data.getName());
        holder.numView.setText(data.getNum());
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.cell_top_line));
    }

    /**
     * Looks up both text views once when the holder is created, so binding a page only sets text.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView numView;

        /**
         * 构造方法
         */
        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            numView = itemView.findViewById(R.id.banner_num);
            nameView = itemView.findViewById(R.id.banner_name);
        }
    }
}
