/*
 * Binds gold-coin record entries to list rows showing the message, the time and the signed amount.
 */
package com.pelvolix.magnifier.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.run.pbxb.R;
import com.pelvolix.magnifier.entity.GoldDetailsEntity;

public class GoldDetailsAdapter extends BaseQuickAdapter<GoldDetailsEntity, BaseViewHolder> {
    /**
     * 构造方法
     */
    public GoldDetailsAdapter() {
        super(R.layout.info_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoldDetailsEntity item) {
        // Only goldType 1 gets "+"; any other value gets "-", so an entry with type 2 and amount
        // 50 shows "-50".
        String goldType = item.getGoldType() == 1 ? "+" : "-";
        helper.setText(R.id.item_name, item.getGoldMsg());
        helper.setText(R.id.item_time, item.getGoldTime());
        helper.setText(R.id.add_num_tv, goldType + item.getGoldNum());
    }
}
