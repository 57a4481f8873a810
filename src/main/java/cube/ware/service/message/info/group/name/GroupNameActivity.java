/*
 * Screen for changing a group's name, built on BaseActivity with a GroupNamePresenter created for
 * it. onCreate injects the groupName extra through ARouter and shows it as the input field's hint.
 */
package cube.ware.service.message.info.group.name;

import android.os.Bundle;
import android.text.Editable;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.BaseActivity;

import cube.ware.service.message.R;
import cube.ware.service.message.databinding.MsActivityModifyGroupNameBinding;

/**
 * 修改群名称
 */
public class GroupNameActivity extends BaseActivity<GroupNamePresenter> implements GroupNameContract.View {

    private MsActivityModifyGroupNameBinding binding;

    String groupName;

    @Override
    protected int getContentViewId() {
        return R.layout.ms_activity_modify_group_name;
    }

    @Override
    protected GroupNamePresenter createPresenter() {
        return new GroupNamePresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so groupName holds the intent value when the hint is set.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // getContentViewId returns the same layout; setting it through data binding here is what
        // provides the binding object.
        binding = DataBindingUtil.setContentView(this, R.layout.ms_activity_modify_group_name);
        binding.etContent.setHint(groupName);
    }

    /**
     * 输入内容变化
     */
    public void inputChanged(Editable editable) {
        String content = editable.toString();

    }
}
