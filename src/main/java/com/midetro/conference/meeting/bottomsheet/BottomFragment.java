/*
 * Shows a bottom sheet over a given container that switches between a member list
 * (TeamJoindFragment) and a contact picker (SelectFragment), both nested in one child container.
 * show adds the fragment on the first call; later calls show it again and expand the sheet.
 * onViewCreated builds the member list and the sheet behavior and posts the first expansion.
 * Hiding the sheet by dragging or by tapping outside hides the fragment without removing it, so
 * show can reuse it. A global layout listener keeps the behavior's nested-scroll target on the
 * scrolling view of whichever child is visible, and invitations picked in the picker go to
 * ConferenceViewModel.
 */
package com.midetro.conference.meeting.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.utils.ScreenUtil;
import com.common.utils.log.LogUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.data.bean.InviteBean;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity;
import com.midetro.lib_common.data.network.NetResult;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class BottomFragment extends Fragment {
    private BottomSheetBehavior<ViewGroup> behavior;
    /**
     * Registered on the sheet view in onViewCreated, so it runs on every layout pass, including
     * after the two children swap visibility.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new MyOnGlobalLayoutListener();
    private TeamJoindFragment teamJoindFragment;
    private SelectFragment selectFragment;
    private ConferenceViewModel uiViewModel;
    /**
     * Uses the runtime class name; show looks up an existing instance under this tag.
     */
    protected final String TAG = getClass().getName();
    /**
     * Stays null unless show was called from a ConferenceVideoActivity, and is passed on as it is
     * to inviteConference.
     */
    private ConferenceBean conference;

    public void show(FragmentActivity activity, @IdRes int containerId) {
        if (activity instanceof ConferenceVideoActivity) {
            conference = ((ConferenceVideoActivity) activity).getConference();
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = FragmentUtils.findFragment(fm, TAG);
        // The first call adds the fragment, and its view setup expands the sheet. Later calls
        // reuse it, and open needs behavior, which onViewCreated has already created.
        if (Objects.isNull(fragment)) {
            FragmentUtils.add(fm, this, containerId);
        } else {
            FragmentUtils.show(this);
            open();
        }
    }

    public ConferenceViewModel getUiViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // for its lifetime.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiViewModel = getUiViewModel();
        // Bound to this fragment's lifecycle; it only logs the cancelled uids of each invite
        // result.
        uiViewModel.getInviteResult().observe(this, new Observer<NetResult<InviteBean>>() {
            @Override
            public void onChanged(NetResult<InviteBean> it) {
                LogUtil.i(it.getData().getCancelUids().toString());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_content, container, false);
        // Two layouts are inflated: the sheet frame that is returned, and the content that goes
        // into the frame's root FrameLayout.
        View fragmentBottomView = inflater.inflate(R.layout.fragment_bottom, container, false);
        FrameLayout rootView = fragmentBottomView.findViewById(R.id.root);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The sheet height is the screen height minus 30 dp converted to pixels, leaving a strip
        // above the sheet.
        layoutParams.height = ScreenUtils.getScreenHeight() - ScreenUtil.dip2px(30f);
        rootView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return fragmentBottomView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The member list goes into member_container first, and the picker is later added to the
        // same container and toggled against it.
        teamJoindFragment = TeamJoindFragment.newInstance();
        FragmentUtils.add(getChildFragmentManager(), teamJoindFragment, R.id.member_container);
        teamJoindFragment.setOnJoindFragmentListener(new TeamJoindFragment.OnJoindFragmentListener() {
            @Override
            public void onConfirmClick(List<ContactSelectBean> joinedMemerBeans) {
                // The picker is built lazily. dismissSelectFragment nulls it, so the next confirm
                // builds a fresh one from the current member list.
                if (Objects.isNull(selectFragment)) {
                    List<ContactSelectBean> joinedMemerBeanList = teamJoindFragment.getJoinedMemerBeans();
                    // The members are read from teamJoindFragment and copied into a sized array;
                    // Arrays.asList then wraps that copy as a fixed-size list for the picker.
                    ContactSelectBean[] arrays = new ContactSelectBean[joinedMemerBeanList.size()];
                    selectFragment = SelectFragment.newInstance(Arrays.asList(joinedMemerBeanList.toArray(arrays)));
                    FragmentUtils.add(getChildFragmentManager(), selectFragment, R.id.member_container);
                    selectFragment.setOnFragmentCallback(new SelectFragment.OnFragmentCallback() {
                        @Override
                        public void onInvited(List<ContactSelectBean> invitedBeans) {
                            // The invite is sent with the chosen contacts and the current
                            // conference, and the view then returns to the member list.
                            uiViewModel.inviteConference(invitedBeans,conference);
                            dismissSelectFragment();
                        }

                        @Override
                        public void onDismiss() {
                            dismissSelectFragment();
                        }
                    });
                }
                // Runs on every confirm, so an existing picker is shown again and the member list
                // is hidden.
                FragmentUtils.showHide(selectFragment, teamJoindFragment);
            }
        });


        view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        view.findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // Hideable with a peek height of 0 and skipCollapsed set, the sheet only rests expanded or
        // hidden.
        behavior = BottomSheetBehavior.from((ViewGroup) view.findViewById(R.id.root));
        behavior.setHideable(true);
        behavior.setPeekHeight(0);
        behavior.setSkipCollapsed(true);
        behavior.addBottomSheetCallback(new MyBottomSheetCallback());
        // Posting delays the expansion until the view has been attached and laid out, so the
        // behavior has sizes to work with.
        view.post(new Runnable() {
            @Override
            public void run() {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /**
     * Removing the picker and nulling the field forces a rebuild on the next confirm; the member
     * list, which showHide hid, is shown again.
     */
    private void dismissSelectFragment() {
        FragmentUtils.remove(selectFragment);
        selectFragment = null;
        FragmentUtils.show(teamJoindFragment);
    }

    /**
     * Needs onViewCreated to have run, because behavior is null before that. MyBottomSheetCallback
     * then hides the fragment.
     */
    public void close() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void open() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The member list is refreshed on each reopen, so changes made while the sheet was hidden
        // appear.
        if (!Objects.isNull(teamJoindFragment)) {
            teamJoindFragment.refreshData();
        }

    }

    private class MyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only the hidden state is handled; the fragment stays in the manager, so show can
            // find it by tag and reopen it.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentUtils.hide(BottomFragment.this);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    }

    private class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            updateBehavior();
        }

        /**
         * The picker is checked first because it sits in the same container over the member list;
         * with neither child visible the target is left as it was.
         */
        private void updateBehavior() {
            View scrollingChildView;
            if (!Objects.isNull(selectFragment) && selectFragment.isVisible()) {
                scrollingChildView = findScrollingChild(selectFragment.getView());
            } else if (!Objects.isNull(teamJoindFragment) && teamJoindFragment.isVisible()) {
                scrollingChildView = findScrollingChild(teamJoindFragment.getView());
            } else {
                scrollingChildView = null;
            }
            if (scrollingChildView != null) {
                // Point the behavior at the visible child's scrolling view so nested drags work
                try {
                    // Reflection sets the behavior's private nested-scroll reference, which its
                    // drag handling reads. If the field lookup or assignment throws, the trace is
                    // printed and the behavior keeps its own target.
                    Field declaredField = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
                    if (declaredField != null) {
                        declaredField.setAccessible(true);
                        declaredField.set(behavior, new WeakReference<>(scrollingChildView));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Depth-first search that returns the first view with nested scrolling enabled, or null if
         * there is none. For a ViewPager only the child at the current-item index is searched; any
         * other ViewGroup has its children searched in order.
         */
        private View findScrollingChild(View view) {
            if (ViewCompat.isNestedScrollingEnabled(view)) {
                return view;
            }
            if (view instanceof ViewPager) {
                ViewPager viewPager = (ViewPager) view;
                View currentView = viewPager.getChildAt(viewPager.getCurrentItem());
                // getChildAt returns null when the pager has no child at that index, so the search
                // stops there.
                if (currentView == null) {
                    return null;
                }
                View child = findScrollingChild(currentView);
                if (child != null) {
                    return child;
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = findScrollingChild(group.getChildAt(index));
                    if (child != null) {
                        return child;
                    }
                }
            }
            return null;
        }
    }
}
