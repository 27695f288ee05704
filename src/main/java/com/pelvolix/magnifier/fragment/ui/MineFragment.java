/*
 * Shows a profile page with a fixed guest name and a settings list. initView creates the adapter
 * and binds the views, getData fills the RecyclerView from HealthData, and showDataView sets the
 * name. Item clicks open BaseWebViewActivity or show a toast, chosen by the entry's name.
 */
package com.pelvolix.magnifier.fragment.ui;

import android.annotation.SuppressLint;
import android.support.v4.car.HealthData;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.run.pbxb.R;
import com.pelvolix.magnifier.activity.ui.BaseWebViewActivity;
import com.pelvolix.magnifier.adapter.MeSettingAdapter;
import com.pelvolix.magnifier.base.BaseUiLazyFragment;
import com.pelvolix.magnifier.entity.MeSettingBean;

public class MineFragment extends BaseUiLazyFragment {

    private ImageView avatorIcon;
    private TextView userName;
    private RecyclerView meRlv;
    private MeSettingAdapter adapter;

    /**
     * The adapter must already exist from initView, since it is attached to the list and given its
     * click listener here.
     */
    private void setMineSetAdapter() {
        meRlv.setLayoutManager(new LinearLayoutManager(requireContext()));
        meRlv.setHasFixedSize(true);
        meRlv.setAdapter(adapter);
        // The entries come from HealthData.getInstance().getMeSettings(). Clicks are dispatched on
        // each entry's name text, so a name that matches no case does nothing.
        adapter.setNewInstance(HealthData.getInstance().getMeSettings());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            switch (((MeSettingBean) adapter.getItem(position)).getName()) {
                case "用户协议":
                    // The two entries that open BaseWebViewActivity differ only in the integer
                    // passed here, 1 for this entry and 2 for the next.
                    BaseWebViewActivity.startBaseWebViewActivity(requireActivity(), 1);
                    break;

                case "隐私政策":
                    BaseWebViewActivity.startBaseWebViewActivity(requireActivity(), 2);
                    break;

                case "版本更新":
                    toastImageMsg("已经是最新版本啦！");
                    break;

                default:
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setUserData() {
        // The name is always this fixed guest text; nothing is read from HealthData for it.
        userName.setText("游客");
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_me;
    }

    @Override
    public void getData() {
        setMineSetAdapter();
    }

    @Override
    public void initView() {
        adapter = new MeSettingAdapter();
        avatorIcon = findViewById(R.id.avator_icon);
        userName = findViewById(R.id.user_name);
        meRlv = findViewById(R.id.me_rlv);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showDataView() {
        setUserData();
    }

}
