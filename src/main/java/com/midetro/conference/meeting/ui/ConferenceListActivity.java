/*
 * Lists a team's conferences in two tabs, each a `ConferenceListFragment` for `teamId`: in
 * progress first, then not started. The title bar's add icon opens a popup offering an instant or
 * a scheduled meeting, and the search button opens conference search scoped to the team. `teamId`
 * and `teamCube` come from router injection and are passed to every fragment and navigation call.
 */
package com.midetro.conference.meeting.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.databinding.CActivityConferenceBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.fragment.ConferenceListFragment;
import com.midetro.conference.meeting.fragment.ConferencePagerAdapter;
import com.midetro.conference.meeting.utils.ScreenUtil;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.base.BaseActivity;
import com.midetro.lib_common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ConferenceListActivity extends BaseActivity<CActivityConferenceBinding, ConferenceViewModel> {

    /**
     * List order is tab order, which is why `initFragment` adds the in-progress fragment before
     * the not-started one.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    String teamId;
    String teamCube;
    private PopupWindow popupWindow;

    @Override
    public ConferenceViewModel getUiViewModel() {
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    @Override
    public int layoutId() {
        return R.layout.c_activity_conference;
    }

    @Override
    public void initData() {

        tvCenterInTitle.setText("团队会议");
        ivRight1.setBackground(getResources().getDrawable(R.drawable.i_ic_add));
        ivRight1.setVisibility(View.VISIBLE);
        ivRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMorePopWindow();
            }
        });
        // Must run before the adapter is built, because the adapter receives this list.
        initFragment();

        ConferencePagerAdapter conferencePagerAdapter = new ConferencePagerAdapter(fragments, getSupportFragmentManager(), this);
        ViewPager viewPager = binding.fragmentViewPager;
        viewPager.setAdapter(conferencePagerAdapter);
        binding.conferenceTabLayout.setupWithViewPager(viewPager);
        // Index 0 is the in-progress tab, given the order `initFragment` uses.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) { }
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override public void onPageSelected(int position) { }
        });

        binding.tvSearch.setOnClickListener(v -> {
            Navigator.toConferenceSearchWithTeamId(teamId);
        });
    }

    private void initFragment() {
        ConferenceListFragment notStart = new ConferenceListFragment(teamId);
        notStart.setTitle("未开始");
        // State 1 goes with the not-started title and state 2 with the in-progress title. Each
        // fragment receives the same `teamId`.
        notStart.setState(1);
        ConferenceListFragment started = new ConferenceListFragment(teamId);
        started.setTitle("进行中");
        started.setState(2);
        fragments.add(started);
        fragments.add(notStart);
    }

    private void showMorePopWindow() {
        // Stops a second popup from stacking while one is showing. A dismissed popup is rebuilt
        // from scratch on the next tap.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.m_dialog_more_new, null);
        //1、预约

        View orderMeeting = contentView.findViewById(R.id.tvPreorderMeeting);
        View createMeeting = contentView.findViewById(R.id.tvInstantMeeting);
        //1.初始化窗体
        popupWindow = new PopupWindow(contentView, SizeUtils.dp2px(150), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The window is 150dp wide with wrap-content height and is created focusable. Together
        // with outside touchability, a tap outside it dismisses it.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A color with all-zero alpha bits gives a fully transparent background drawable.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(cd);
        //设置背景透明度
        ScreenUtil.setBackgroundAlpha(this, 0.9f);
        //获取弹出窗体宽
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popWindow_width = popupWindow.getContentView().getMeasuredWidth();
        // Shifts the popup left by half its measured width, less 23dp. For example, a measured
        // width of 450px at density 3 gives `x = -(225 - 69) = -156`.
        int x = -(popWindow_width / 2 - SizeUtils.dp2px(23));
        popupWindow.showAsDropDown(ivRight1, x, 0);
        // Opening the popup dims the activity to 0.9 alpha, and dismissing it restores full alpha.
        popupWindow.setOnDismissListener(() -> ScreenUtil.setBackgroundAlpha(this, 1f));


        // Both options navigate and then dismiss. The dismiss listener undoes the dimming in every
        // case.
        createMeeting.setOnClickListener(v -> {
            Navigator.createConference(teamId, teamCube);
            popupWindow.dismiss();
        });

        orderMeeting.setOnClickListener(v -> {
            Navigator.toPreorderWithTeamId(teamId, teamCube);
            popupWindow.dismiss();
        });
    }


}
