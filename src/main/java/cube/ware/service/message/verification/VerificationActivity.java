/*
 * Shows the verification list of one session and lets the user refresh it, answer or delete
 * entries, or clear them all. onCreate binds the layout and creates the view model. It hands that
 * view model to the adapter so row actions reach the same model, observes the model's liveData,
 * registers for bus events, and then starts a query followed by a sync. Every result passes
 * through onResult, which toggles the loading view, stops the pull-to-refresh spinner, and either
 * replaces the rows or shows the failure text. Bus registration lasts from onCreate to onDestroy.
 */
package cube.ware.service.message.verification;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.eventbus.Event;
import com.common.eventbus.EventBusUtil;
import com.common.utils.ToastUtil;
import com.midetro.lib_common.view.IOSAlertDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cube.ware.data.api.NetResult;
import cube.ware.data.api.NetStatus;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.ActivityVerificationBinding;

/**
 * 验证消息：好友与群的申请、邀请，可同意、拒绝、删除或全部清空
 */
public class VerificationActivity extends AppCompatActivity {

    /**
     * The session the list belongs to ("10002", the verification session).
     */
    String sessionId;

    private ActivityVerificationBinding binding;
    private VerificationViewModel mViewModel;
    private VerificationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the starting intent carries no "sessionId" extra.
        sessionId = getIntent().getStringExtra("sessionId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);
        // Exposes this activity to the layout's data-binding variable.
        binding.setUi(this);
        binding.titleTv.setText("验证消息");
        // The adapter gets this same view model instance, so agree, refuse and delete from a row
        // act on the model whose liveData this screen observes.
        mAdapter = new VerificationAdapter(mViewModel = new ViewModelProvider(this).get(VerificationViewModel.class));
        binding.verificationRv.setLayoutManager(new LinearLayoutManager(this));
        binding.verificationRv.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(() -> mViewModel.syncVerificationInfo());
        mViewModel.liveData.observe(this, this::onResult);
        EventBusUtil.register(this);
        mViewModel.queryVerification();
        mViewModel.syncVerificationInfo();
    }

    private void onResult(NetResult<java.util.List<cube.ware.data.room.model.verification.Verification>> result) {
        // Loading only shows the overlay and returns, so the refresh spinner keeps running until a
        // Success or Failed result arrives.
        if (result.status == NetStatus.Loading) {
            binding.loadingView.setVisibility(View.VISIBLE);
            return;
        }
        binding.loadingView.setVisibility(View.GONE);
        // Any status other than Loading stops the pull-to-refresh spinner, including Failed.
        binding.refreshLayout.setRefreshing(false);
        if (result.status == NetStatus.Success) {
            mAdapter.setNewData(result.data);
            // The empty prompt shows for null or empty data; for example, an empty list clears the
            // rows and makes logPrompt visible.
            binding.logPrompt.setVisibility(result.data == null || result.data.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (result.status == NetStatus.Failed) {
            // On failure the rows already shown stay unchanged; only a toast with desc appears.
            ToastUtil.showToast(result.desc);
        }
    }

    /**
     * MAIN thread mode runs the handler on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<?> event) {
        // Events with any other name are ignored, and a refresh here re-runs only
        // queryVerification, not the sync.
        if ("refresh_verification_list".equals(event.eventName)) {
            mViewModel.queryVerification();
        }
    }

    /**
     * 清空验证消息
     */
    public void showClearDialog() {
        // Cancel only closes the dialog; only the positive button clears the list.
        new IOSAlertDialog(this).init()
                .setTitle("清空验证消息")
                .setMsg("确定清空全部验证消息吗？")
                .setNegativeButton(getString(R.string.cancel), v -> {
                })
                .setPositiveButton("清空", v -> mViewModel.clearVerifications())
                .show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here ends the bus registration made in onCreate, so no event reaches the
        // destroyed activity.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
