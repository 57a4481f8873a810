package com.midetro.conference.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class ActivityConferenceVideoBindingImpl extends ActivityConferenceVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 22 to match the bindings array. The include sits inside the view at slot 1, and
        // its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"conference_left_menu"}, new int[]{2}, new int[]{R.layout.conference_left_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_video, 3);
        sViewsWithIds.put(R.id.conference_vp, 4);
        sViewsWithIds.put(R.id.conferene_num, 5);
        sViewsWithIds.put(R.id.chat_btn, 6);
        sViewsWithIds.put(R.id.tv_live, 7);
        sViewsWithIds.put(R.id.chat_msgs_rv, 8);
        sViewsWithIds.put(R.id.chat_input_ll, 9);
        sViewsWithIds.put(R.id.etContent, 10);
        sViewsWithIds.put(R.id.iv_hide, 11);
        sViewsWithIds.put(R.id.iv_to_screenshare, 12);
        sViewsWithIds.put(R.id.iv_swith_cam, 13);
        sViewsWithIds.put(R.id.indicator_line, 14);
        sViewsWithIds.put(R.id.ll_tool_btn, 15);
        sViewsWithIds.put(R.id.iv_no_audio, 16);
        sViewsWithIds.put(R.id.iv_no_cam, 17);
        sViewsWithIds.put(R.id.iv_mem, 18);
        sViewsWithIds.put(R.id.iv_info, 19);
        sViewsWithIds.put(R.id.iv_quit, 20);
        sViewsWithIds.put(R.id.container, 21);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityConferenceVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 22 slots: 0 is the root, 1 the drawer, 2 the leftMenu binding, and 3 to 21 the ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes,
                sViewsWithIds));
    }

    private ActivityConferenceVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, index 0, which is leftMenu; onFieldChange relies on that index.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (com.midetro.conference.meeting.widgit.FadingRecyclerView) bindings[8]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (com.midetro.conference.meeting.widgit.ViewPagerIndicator) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (com.midetro.conference.meeting.databinding.ConferenceLeftMenuBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        // The drawer has no id entry and is found through its tag, which is cleared once resolved.
        this.conferenceDrawer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is set only by a change in leftMenu.
            mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so both rebind together.
        leftMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in leftMenu counts as pending for this binding.
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout observes the same lifecycle.
        leftMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is leftMenu, the only observed field.
            case 0:
                return onChangeLeftMenu((com.midetro.conference.meeting.databinding.ConferenceLeftMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftMenu(com.midetro.conference.meeting.databinding.ConferenceLeftMenuBinding LeftMenu, int fieldId) {
        // Only a change of every field in leftMenu sets the dirty bit; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(leftMenu);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
