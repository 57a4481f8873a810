package cube.ware.service.message.info.group.verify;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.rx.RxSchedulers;
import com.midetro.lib_common.data.CurrentUser;

import cube.ware.data.repository.VerificationRepository;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.ActivityInputGroupVerifyBinding;

public class InputGroupVerifyActivity extends AppCompatActivity {

    ActivityInputGroupVerifyBinding binding;

    public String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills groupId from the launching intent before the screen is built, so later calls can
        // use it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_group_verify);
        binding.setUi(this);
        inputDefaultContent();
    }

    private void inputDefaultContent() {
        String content = "\u4f60\u597d\uff0c\u6211\u662f" + CurrentUser.INSTANCE.name();
        binding.etVerifyMsg.setText(content);
        // Called directly so the counter matches the prefilled text when the screen first shows.
        contentChanged(content);
    }

    public void contentChanged(CharSequence s) {
        String content = s.toString();
        LogUtils.e(content);
        // The counter shows the length against 25; for example, 12 characters gives "12/25". The
        // length is not capped here.
        binding.tvCount.setText(content.length() + "/25");
    }

    /**
     * On success the screen closes. On error it stays open and shows the exception message.
     */
    public void requestApplyForJoinGroup() {
        VerificationRepository.getInstance().applyForJoinGroup(groupId, binding.etVerifyMsg.getText().toString())
                .compose(RxSchedulers.io_main())
                .subscribe(data -> {
                    ToastUtils.showShort("已发出验证消息");
                    finish();
                }, e -> {
                    ToastUtils.showShort(e.getMessage());
                    LogUtils.e(e.getLocalizedMessage());
                });
    }
}
