/*
 * Hosts the contact picker by placing a BookSelectFragment, built from the preselected cube ids in
 * the intent, into the fragment container. It also closes the soft keyboard when a new touch
 * begins where KeyBoardUtil says it should.
 */
package com.midetro.conference.meeting.ui.selectcontacts;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.databinding.ActivitySelectContactBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.conference.meeting.utils.KeyBoardUtil;
import com.midetro.lib_common.base.BaseActivity;

import java.util.List;

public class SelectContactsActivity extends BaseActivity<ActivitySelectContactBinding, ConferenceViewModel> {
    /**
     * Package-visible so the ARouter injector in this package can assign it; initData overwrites
     * it anyway.
     */
    List<String> selectCubes;

    //选择联系人
    private BookSelectFragment selectContactFragment;

    @Override
    public void initData() {
        // Read as a string array list extra, so this is null when the extra is missing or was
        // stored as another type.
        selectCubes = getIntent().getStringArrayListExtra("selectCubes");
        selectContactFragment = BookSelectFragment.newInstance(selectCubes);
        FragmentUtils.replace(getSupportFragmentManager(), selectContactFragment, R.id.fragment_container);
    }

    @Override
    public ConferenceViewModel getUiViewModel() {
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down can close the keyboard, and the event then goes through the normal
        // activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View view = getCurrentFocus();
            if (KeyBoardUtil.isShouldHideInput(view, ev)) {
                KeyBoardUtil.closeKeyboard(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
