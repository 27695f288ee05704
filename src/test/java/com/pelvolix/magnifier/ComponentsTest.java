/*
 * Robolectric tests that drive the list adapters, notice banner, speed popup, single-delivery
 * event and ad fragment base inside a plain AppCompatActivity made fresh for each test. Adapter
 * checks go through row, which mounts a new RecyclerView as the content, lays it out and returns
 * the bound item view. Drawables are compared by the resource id Robolectric recorded when it
 * loaded them.
 */
package com.pelvolix.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.car.SpUtils;
import android.support.v4.car.SpeedUtilAd;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.activity.BaseAdAdAdFragment;
import com.jalrevo.activity.TestAdAdActivity;
import com.lxj.xpopup.XPopup;
import com.pelvolix.magnifier.adapter.DrawMoneyAdapter;
import com.pelvolix.magnifier.adapter.GoldDetailsAdapter;
import com.pelvolix.magnifier.adapter.NoticeBannerAdapter;
import com.pelvolix.magnifier.entity.DrawMoneyBean;
import com.pelvolix.magnifier.entity.GoldDetailsEntity;
import com.pelvolix.magnifier.entity.WinningBean;
import com.pelvolix.magnifier.popu.SpeedUtilPopup;
import com.pelvolix.magnifier.view.customize.SingleLiveEvent;
import com.run.pbxb.R;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    /** Lays out a list in the activity and returns row position. */
    private View row(RecyclerView.Adapter<?> adapter, int position) {
        // Each call builds a new list, so rows are bound afresh from the adapter's current state,
        // as after setDefSelect; without a layout manager no rows are laid out and no holder is
        // found.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private <T extends View> T layout(T view) {
        // Only a view with no parent becomes the content, so the banner is re-measured in place on
        // later calls; rows below the 1920 height get no holder.
        if (view.getParent() == null) {
            activity.setContentView(view);
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int background(View parent, int id) {
        return shadowOf(parent.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void drawMoneyAdapterHighlightsTheSelectedAmount() {
        DrawMoneyAdapter adapter = new DrawMoneyAdapter();
        adapter.setNewInstance(new ArrayList<>(List.of(new DrawMoneyBean("0.3"), new DrawMoneyBean("5"))));
        // The shown amount gets a currency suffix, while getMoney keeps the bare value.
        assertEquals("0.3元", text(row(adapter, 0), R.id.draw_money_tv));
        // The first row has the highlight before any setDefSelect call, so index 0 starts
        // selected.
        assertEquals(R.drawable.radius_6_f26_bg, background(row(adapter, 0), R.id.draw_money_tv));
        adapter.setDefSelect(1);
        assertEquals(R.drawable.radius_6_cfc_bg, background(row(adapter, 0), R.id.draw_money_tv));
        assertEquals(R.drawable.radius_6_f26_bg, background(row(adapter, 1), R.id.draw_money_tv));
        assertEquals("5", adapter.getSelectedItem().getMoney());
    }

    @Test
    public void goldDetailsAdapterSignsTheAmountByType() {
        GoldDetailsAdapter adapter = new GoldDetailsAdapter();
        // Type 1 reads as a gain and type 2 as a spend: 20 and 5 show as +20 and -5.
        adapter.setNewInstance(new ArrayList<>(List.of(new GoldDetailsEntity(1, "走路奖励", "12-16 08:00", 20), new GoldDetailsEntity(2, "提现", "12-16 09:00", 5))));
        View gain = row(adapter, 0);
        assertEquals("走路奖励", text(gain, R.id.item_name));
        assertEquals("12-16 08:00", text(gain, R.id.item_time));
        assertEquals("+20", text(gain, R.id.add_num_tv));
        assertEquals("-5", text(row(adapter, 1), R.id.add_num_tv));
    }

    @Test
    public void noticeBannerShowsEachWinner() {
        Banner banner = new Banner(activity);
        // The false argument turns off the banner's endless looping, so adapter positions equal
        // the data indexes 0 and 1.
        banner.setAdapter(new NoticeBannerAdapter(List.of(new WinningBean("用户A", "100金币"), new WinningBean("用户B", "8元"))), false);
        RecyclerView pages = (RecyclerView) layout(banner).getViewPager2().getChildAt(0);
        for (int page = 0; page < 2; page++) {
            banner.getViewPager2().setCurrentItem(page, false);
            // Laying out again after the non-smooth page switch binds that page before its holder
            // is looked up.
            layout(banner);
            View cell = pages.findViewHolderForAdapterPosition(page).itemView;
            assertEquals(page == 0 ? "用户A" : "用户B", text(cell, R.id.banner_name));
            assertEquals(page == 0 ? "100金币" : "8元", text(cell, R.id.banner_num));
        }
    }

    @Test
    public void speedUtilPopupShowsItsTypeAndHandsOverToTheAd() {
        int[] icons = {R.drawable.work_icon_steps, R.drawable.speed_2, R.drawable.speed_3, R.drawable.speed_4};
        for (int type = 0; type <= 3; type++) {
            SpeedUtilPopup popup = new SpeedUtilPopup(activity, type);
            new XPopup.Builder(activity).asCustom(popup).show();
            assertEquals(icons[type], shadowOf(((ImageView) popup.findViewById(R.id.speed_util_icon)).getDrawable()).getCreatedFromResId());
            assertEquals(5000L, popup.findViewById(R.id.anim_bg).getAnimation().getDuration());
            // Types 0 to 2 are closed without watching and must leave no ad; the type 3 popup
            // stays open for the click below.
            if (type < 3) {
                popup.dismiss();
                assertNull(SpeedUtilAd.getInstance().ad);
            }
        }
        // The open type 3 popup sits in the activity's view tree; its button closes it, leaves an
        // ad set on SpeedUtilAd and raises the video play counter kept in SpUtils to 1.
        activity.findViewById(R.id.get_speed_util_btn).performClick();
        assertNull(activity.findViewById(R.id.get_speed_util_btn));
        assertNotNull(SpeedUtilAd.getInstance().ad);
        assertEquals(1, SpUtils.getInt("video_ad_play_times", 0));
    }

    @Test
    public void singleLiveEventDeliversEachValueOnce() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        // The activity is resumed, so this observer is active and gets values at once.
        event.observe(activity, first::add);
        event.setValue("a");
        event.observe(activity, second::add);
        assertEquals(List.of("a"), first);
        assertEquals(List.of(), second);
        // The null from call reaches only the first observer; the second, registered after a value
        // was set, gets neither value.
        event.call();
        assertEquals(Arrays.asList("a", null), first);
        assertEquals(List.of(), second);
    }

    /**
     * Records the order in which the fragment base calls its hooks.
     */
    public static class Probe extends BaseAdAdAdFragment {
        final List<String> calls = new ArrayList<>();

        public int getLayoutResource() { return R.layout.ad_activity; }
        public void initView() { calls.add("initView"); }
        public void getData() { calls.add("getData"); }
        public void showDataView() { calls.add("showDataView"); }
    }

    @Test
    public void baseAdFragmentKeepsItsViewAndOpensActivities() {
        TestAdAdActivity host = Robolectric.buildActivity(TestAdAdActivity.class).setup().get();
        Probe probe = new Probe();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, probe).commitNow();
        View view = probe.getView();
        // Detaching and reattaching must keep the same root view, yet the three hooks run again,
        // giving two rounds of calls.
        host.getSupportFragmentManager().beginTransaction().detach(probe).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(probe).commitNow();
        assertSame(view, probe.getView());
        assertEquals(List.of("initView", "getData", "showDataView", "initView", "getData", "showDataView"), probe.calls);
        // Robolectric only records the start, so it is read back as the next started intent.
        probe.openActivity(host, TestAdAdActivity.class);
        assertEquals(TestAdAdActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
