package com.midetro.conference.meeting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.eventbus.Event;
import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.data.bean.ConferenceNetBean;
import com.midetro.conference.meeting.databinding.CFragmentConferenceBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.base.BaseFragment;
import com.midetro.lib_common.data.UIObserver;
import com.midetro.lib_common.data.network.NetError;
import com.midetro.lib_common.view.IOSAlertDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Lists a team's conferences for one state value. Reloads after a successful cancel and on
 * "refresh_conference" events.
 */
public class ConferenceListFragment extends BaseFragment<CFragmentConferenceBinding, ConferenceViewModel> {

    ConferenceViewModel uiViewModel;
    private int state = 1;
    private String teamId;

    public ConferenceListFragment() {
        setArguments(new Bundle());
    }

    public ConferenceListFragment(String teamId) {
        this();
        this.teamId = teamId;
        getArguments().putString("teamId", teamId);
    }

    @Override
    public ConferenceViewModel getUiViewModel() {
        // Scoped to this fragment, so repeated calls return the same view model instance.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }


    /**
     * Takes effect only on the next refreshData; the default is 1.
     */
    public void setState(int state) {
        this.state = state;
        getArguments().putInt("state", state);
    }

    @Override
    public int layoutId() {
        return R.layout.c_fragment_conference;
    }

    @Override
    public void initData() {
        // The arguments outlive the fragment, when the system builds it again.
        teamId = getArguments().getString("teamId");
        state = getArguments().getInt("state", state);
        uiViewModel = getUiViewModel();
        setStatusVisible(View.GONE);
        RecyclerView Rv = binding.conferenceRv;
        LinearLayoutManager llM = new LinearLayoutManager(getContext());
        Rv.setLayoutManager(llM);
        // Starts empty; the conferenceResult observer fills it, and the empty view shows until
        // then.
        ConferenceAdapter cAdapter = new ConferenceAdapter(R.layout.item_conference, null);
        Rv.setAdapter(cAdapter);
        cAdapter.setEmptyView(View.inflate(getContext(), R.layout.empty_conference, null));
        cAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Navigator.toConListDetail(String.valueOf(cAdapter.getItem(position).getConNo()));
            }
        });

        // A successful cancel reloads the whole list rather than removing one row. Errors are
        // ignored.
        uiViewModel.getCancelResult().observe(this, new UIObserver<List<String>>(this) {
            @Override
            public void error(@NotNull NetError error) {

            }

            @Override
            public void success(List<String> result) {
                refreshData();
            }
        });

        cAdapter.setOnItemCancelListener(new ConferenceAdapter.OnItemCancelListener() {
            @Override
            public void onItemCancel(ConferenceBean conferenceBean) {
                // The dialog cannot be dismissed by back or outside touch; only the positive
                // button cancels the conference.
                new IOSAlertDialog(getContext()).init()
                        .setMsg("是否取消该会议")
                        .setCancelable(false)
                        .setNegativeButton("否", null)
                        .setPositiveButton("是", view -> {
                            // Cancel needs both conid and conNo, each passed as a string.
                            uiViewModel.cancelConference(String.valueOf(conferenceBean.getConid()),String.valueOf(conferenceBean.getConNo()));
                        }).show();
            }

            @Override
            public void onItemJoin(ConferenceBean conferenceBean) {
                Navigator.joinConference(conferenceBean);
            }
        });

        uiViewModel.getConferenceResult().observe(this, new UIObserver<ConferenceNetBean>(this) {
            @Override
            public void error(@NotNull NetError error) {
                LogUtils.e(error);
            }

            @Override
            public void success(ConferenceNetBean responseListBean) {
                // Replaces the whole list; rows are not merged.
                cAdapter.setNewData(responseListBean.getList());
            }

        });
        // Runs after both observers are attached, so the first result has a listener.
        refreshData();
    }

    /**
     * Delivered on the main thread; every event name other than "refresh_conference" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(Event event) {
        if (TextUtils.equals(event.eventName, "refresh_conference")) {
            refreshData();
        }
    }

    private void refreshData() {
        // Only state and teamId vary between calls; the other filters are fixed.
        uiViewModel.requestConferences("", "", "0", String.valueOf(state), "",teamId,"");
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

}
