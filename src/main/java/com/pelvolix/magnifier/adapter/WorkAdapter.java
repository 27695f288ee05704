/*
 * Binds task entries to rows with icon, name, tip and a button whose label and background show
 * whether the task is done; taps on that button reach the adapter's child-click listener.
 */
package com.pelvolix.magnifier.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.run.pbxb.R;
import com.pelvolix.magnifier.entity.GoldWorkBean;

/*
 * 去完成适配器
 */
public class WorkAdapter extends BaseQuickAdapter<GoldWorkBean, BaseViewHolder> {

    public WorkAdapter() {
        super(R.layout.gold_work_rlv_item);
        // Registers the button so the child-click callback fires for it and the host can tell
        // which task's button was tapped.
        addChildClickViewIds(R.id.work_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldWorkBean item) {
        helper.setImageResource(R.id.work_icon, item.getIcon());
        helper.setText(R.id.work_name, item.getName());
        helper.setText(R.id.work_tip, item.getTip());
        // layoutType is passed directly as a background drawable resource id, so it must hold one.
        helper.setBackgroundResource(R.id.root, item.getLayoutType());
        TextView workBtn = helper.getView(R.id.work_btn);
        // Done tasks read "已完成" (done) and open ones "去完成" (go do it).
        workBtn.setText(item.isSuccess() ? "已完成" : "去完成");
        workBtn.setBackgroundResource(item.isSuccess() ? R.drawable.radius_45_f1f_bg : R.drawable.radius_45_od8_bg);
    }
}
