/*
 * Binds settings-menu entries to rows, each with a name label and an icon set from the bean's
 * drawable resource id.
 */
package com.pelvolix.magnifier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.run.pbxb.R;
import com.pelvolix.magnifier.entity.MeSettingBean;

public class MeSettingAdapter extends BaseQuickAdapter<MeSettingBean, BaseViewHolder> {

    /*布局文件*/
    public MeSettingAdapter() {
        super(R.layout.rlv_me_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeSettingBean item) {
        helper.setText(R.id.me_list_name, item.getName());
        helper.setImageResource(R.id.me_list_icon, item.getIcon());
    }
}
