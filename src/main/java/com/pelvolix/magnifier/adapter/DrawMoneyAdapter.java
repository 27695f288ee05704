/*
 * Renders a list of withdrawal amounts as text cells with one highlighted choice; defItem holds
 * the chosen position, setDefSelect moves it and redraws every row, and getSelectedItem reads back
 * the row at that position.
 */
package com.pelvolix.magnifier.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.run.pbxb.R;
import com.pelvolix.magnifier.entity.DrawMoneyBean;

public class DrawMoneyAdapter extends BaseQuickAdapter<DrawMoneyBean, BaseViewHolder> {
    /**
     * Position of the highlighted row; it starts at 0, so the first amount is highlighted before
     * any setDefSelect call.
     */
    private int defItem = 0;

    /**
     * 构造方法
     */
    public DrawMoneyAdapter() {
        super(R.layout.draw_money_item_layout);
    }

    public DrawMoneyBean getSelectedItem() {
        return getItem(defItem);
    }

    public void setDefSelect(int position) {
        this.defItem = position;
        // A full refresh is needed because both the old and the new chosen rows must change
        // background.
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawMoneyBean item) {
        // An item not found in the list (-1) is treated as position 0, so it is drawn highlighted
        // while defItem is 0.
        int itemPosition = getItemPosition(item);
        if (itemPosition == -1) {
            itemPosition = 0;
        }
        TextView textView = helper.getView(R.id.draw_money_tv);
        // Appends the yuan sign to the amount, so an amount of 10 shows as "10元".
        textView.setText(item.getMoney() + "元");
        if (itemPosition == defItem) {
            textView.setBackgroundResource(R.drawable.radius_6_f26_bg);
        } else {
            textView.setBackgroundResource(R.drawable.radius_6_cfc_bg);
        }
    }
}
