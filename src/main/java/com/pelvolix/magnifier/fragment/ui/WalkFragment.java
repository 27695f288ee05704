/*
 * Displays today's step count from a bound StepService and a two-column grid of tasks, keeping
 * both in step with the HealthData singleton. getData first shows the stored count, then binds and
 * starts the service. Once the service connects, conn copies its count into HealthData and
 * registers a listener. On each step change, that listener writes HealthData, updates the label
 * and reloads the task rows. Tapping a task branches on its type: type 2 may open a popup, while
 * types 3 to 5 set a done flag in HealthData and reload. The view fields are assigned in initView,
 * so it has to run before getData, showDataView and setWorkData, which dereference them.
 */
package com.pelvolix.magnifier.fragment.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.car.HealthData;
import android.support.v4.car.SpUtils;
import android.support.v4.car.StepListener;
import android.support.v4.car.TimeUtils;
import android.support.v4.car.WalkRewardAd;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.run.pbxb.R;
import com.pelvolix.magnifier.adapter.WorkAdapter;
import com.pelvolix.magnifier.base.BaseUiLazyFragment;
import com.pelvolix.magnifier.entity.GoldWorkBean;
import com.pelvolix.magnifier.popu.PlannedStepsBottomPopup;
import com.pelvolix.magnifier.popu.PopupListenerAdapter;
import com.pelvolix.magnifier.walk.step.service.StepService;

/**
 * Shows the live step count from the bound StepService and a grid of tasks whose rows are rebuilt
 * from HealthData.getInstance().getTasks() after every change.
 */
public class WalkFragment extends BaseUiLazyFragment {

    /**
     * Holds bindService's result so that onDestroy unbinds only a connection that was actually
     * bound; unbindService throws IllegalArgumentException for an unregistered connection.
     */
    private boolean isBind = false;
    private TextView walkNum;
    private RecyclerView goldWorkRlv;
    private TextView walkButton;
    /**
     * Every setNewInstance call replaces all rows with the list HealthData returns at that moment,
     * so each reload reads the current task state.
     */
    private WorkAdapter workAdapter;

    @Override
    public void getData() {
        // Shows the count from HealthData first, so the label has a value before the service
        // connects and overwrites it.
        walkNum.setText(String.valueOf(HealthData.getInstance().getTodaySteps()));
        setupService();
        // The play button stays hidden unless SpUtils.getBoolean returns true for "is_open_ad", with false
        // given as the fallback.
        findViewById(R.id.play_btn).setVisibility(SpUtils.getBoolean("is_open_ad", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        walkNum = findViewById(R.id.walk_num);
        goldWorkRlv = findViewById(R.id.gold_work_rlv);
        walkButton = findViewById(R.id.walk_button);
        workAdapter = new WorkAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When bindService returned false, there is nothing to unbind.
        if (isBind) {
            requireActivity().unbindService(conn);
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the layout manager, adapter, click listener and task rows are
        // all set again each time the fragment comes back.
        setWorkData();
        super.onResume();
    }

    @Override
    protected void onVisible() {
        // The null check skips the reload until initView has created the adapter.
        if (workAdapter != null) {
            workAdapter.setNewInstance(HealthData.getInstance().getTasks());
        }
        super.onVisible();
    }

    @Override
    public void showDataView() {
        // The label is chosen once per showDataView call from
        // HealthData.getInstance().hasNoStepsToday() and is not refreshed later.
        walkButton.setText(HealthData.getInstance().hasNoStepsToday() ? "开启今日走路" : "领取金币红包");
        walkButton.setOnClickListener(view -> {
            // When TimeUtils.isTooSoon(120000L) returns true, only the toast is shown and the ad
            // call is skipped.
            if (!TimeUtils.isTooSoon(120000L)) {
                // The ad is shown with this fragment's close listener, so the confirmation toast
                // appears only after the ad is closed.
                WalkRewardAd.getInstance().show(requireActivity(), new WalkAdCloseListener(this));
            } else {
                toastImageMsg("休息一会再来吧");
            }
        });
    }

    private void setWorkData() {
        // Two columns, with vertical scrolling of the grid turned off; nested scrolling is also
        // disabled below.
        goldWorkRlv.setLayoutManager(new GridLayoutManager(requireActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        goldWorkRlv.setHasFixedSize(true);
        goldWorkRlv.setAdapter(workAdapter);
        goldWorkRlv.setNestedScrollingEnabled(false);
        workAdapter.setNewInstance(HealthData.getInstance().getTasks());
        workAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position comes from the adapter, so the item is the row that holds the
                // clicked child view.
                GoldWorkBean item = (GoldWorkBean) adapter.getItem(position);
                // Type codes 2 to 5 are handled; any other type does nothing.
                switch (item.getType()) {
                    case 2:
                        if (item.isSuccess()) {
                            toastImageMsg("该任务已完成，明天再来看看吧");
                        } else if (item.getMaxProgress() > 0) {
                            toastImageMsg("今日目标步数还没有完成哦！加油锻炼吧！");
                        } else {
                            new XPopup.Builder(requireContext())
                                    .ԫ(Boolean.FALSE)
                                    .Ԩ(true)
                                    .Ԫ(true)
                                    .setPopupCallback(new PopupListenerAdapter() {
                                        @Override
                                        public void handleShow(BasePopupView popupView) {

                                        }

                                        // Reloads the rows after the popup closes, so whatever it
                                        // changed in HealthData shows up in the grid.
                                        @Override
                                        public void handleDismiss(BasePopupView popupView) {
                                            workAdapter.setNewInstance(HealthData.getInstance().getTasks());
                                        }
                                    })
                                    .ԩ(true)
                                    .asCustom(new PlannedStepsBottomPopup(requireContext()))
                                    .show();
                        }
                        break;
                    case 3:
                        if (item.isSuccess()) {
                            toastImageMsg("该任务已完成，明天再来看看吧");
                        } else {
                            // Sets the flag in HealthData before reloading, so the rebuilt rows
                            // read the new state. Types 4 and 5 follow the same order.
                            HealthData.getInstance().setTask3Done(true);
                            workAdapter.setNewInstance(HealthData.getInstance().getTasks());
                        }
                        break;
                    case 4:
                        if (item.isSuccess()) {
                            toastImageMsg("该任务已完成，明天再来看看吧");
                        } else {
                            HealthData.getInstance().setTask4Done(true);
                            workAdapter.setNewInstance(HealthData.getInstance().getTasks());
                        }
                        break;
                    case 5:
                        if (item.isSuccess()) {
                            toastImageMsg("该任务已完成，明天再来看看吧");
                        } else {
                            HealthData.getInstance().setTask5Done(true);
                            workAdapter.setNewInstance(HealthData.getInstance().getTasks());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void setupService() {
        Intent intent = new Intent(requireActivity(), StepService.class);
        // BIND_AUTO_CREATE creates the service if needed. The startService call that follows also
        // starts it, so it can keep running after unbindService in onDestroy.
        isBind = requireActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
        requireActivity().startService(intent);

    }

    /**
     * Shared connection, used by setupService to bind and by onDestroy to unbind.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            StepService stepService = ((StepService.StepBinder) service).getService();
            walkNum.setText("" + stepService.getStepCount());
            // Passes on the count the service already holds before the listener is set, so
            // HealthData is up to date from the start.
            HealthData.getInstance().setTodaySteps(stepService.getStepCount());
            stepService.setStepListener(new StepListener() {
                @Override
                public void onStepChanged(int num) {
                    // The count reaches HealthData before the adapter reloads, so the rebuilt rows
                    // are read after the update.
                    HealthData.getInstance().setTodaySteps(num);
                    walkNum.setText("" + num);
                    workAdapter.setNewInstance(HealthData.getInstance().getTasks());
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_walk;
    }
}
