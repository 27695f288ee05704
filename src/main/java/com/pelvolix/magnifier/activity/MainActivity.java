/*
 * Builds the home screen as a ViewPager2 with four pages: walk, drink, sign-in and mine. There are
 * four tab views in the same order as the fragments added to the adapter. Tapping a tab jumps to
 * its page without animation, and the page-change callback marks exactly one tab as selected. The
 * highlight therefore follows swipes as well as taps. initView must run first because getData and
 * showDataView both use the views it finds.
 */
package com.pelvolix.magnifier.activity;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvolix.magnifier.adapter.ViewPagerAdapter;
import com.pelvolix.magnifier.base.BaseUiActivity;
import com.pelvolix.magnifier.fragment.ui.DrinkFragment;
import com.pelvolix.magnifier.fragment.ui.MineFragment;
import com.pelvolix.magnifier.fragment.ui.SignFragment;
import com.pelvolix.magnifier.fragment.ui.WalkFragment;
import com.run.pbxb.R;

/**
 * 首页: walk, drink, sign-in and mine pages, one tab each.
 */
public class MainActivity extends BaseUiActivity {
    private ViewPager2 viewPager;
    private TextView[] tabs;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.main_view_pager);
        // Index i in this array must match the adapter position of its page. Reordering either
        // side makes a tab open the wrong page.
        tabs = new TextView[]{findViewById(R.id.tab_walk), findViewById(R.id.tab_drink), findViewById(R.id.tab_sign), findViewById(R.id.tab_mine)};
    }

    @Override
    public void getData() {
        // Fragment order here fixes the positions: walk is 0, drink 1, sign 2 and mine 3.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.addFragment(new WalkFragment());
        adapter.addFragment(new DrinkFragment());
        adapter.addFragment(new SignFragment());
        adapter.addFragment(new MineFragment());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void showDataView() {
        for (int i = 0; i < tabs.length; i++) {
            // Copies i into an effectively final local so each listener keeps its own position.
            int position = i;
            // Passing false switches pages without the smooth-scroll animation.
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Sets selected on the tab at position and clears it on the other three. For
                // example, page 2 leaves only the sign tab selected.
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setSelected(i == position);
                }
            }
        });
    }
}
