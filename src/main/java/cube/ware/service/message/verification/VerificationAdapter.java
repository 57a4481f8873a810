/*
 * Binds Verification rows, forwarding each row's actions to the view model it was given. convert
 * builds the operator name and a sentence from the verification type and the group and invitee
 * names. It then decides whether the current user still has to answer; only then does the row show
 * the agree and refuse buttons in place of the status text. Both buttons and the long press pass
 * the row's own item to the view model.
 */
package cube.ware.service.message.verification;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midetro.lib_common.data.CurrentUser;

import cube.ware.data.room.model.verification.Verification;
import cube.ware.service.message.R;

/**
 * One row per verification message: who asks what, and either the agree/refuse buttons (while it
 * waits for the current user) or its outcome. A long press deletes the message.
 */
class VerificationAdapter extends BaseQuickAdapter<Verification, BaseViewHolder> {

    private final VerificationViewModel mViewModel;

    VerificationAdapter(VerificationViewModel viewModel) {
        super(R.layout.ms_item_verification);
        this.mViewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, Verification item) {
        // Missing operator, group or invitee info becomes "", so the sentence still builds; for
        // example, an APPLY_GROUP row with no group reads "申请加入群 ".
        String operator = item.getOperaterInfo() == null ? "" : item.getOperaterInfo().getName();
        String group = item.getGroupInfo() == null ? "" : item.getGroupInfo().getGroupName();
        String beInviter = item.getBeInviterInfo() == null ? "" : item.getBeInviterInfo().getName();
        ((TextView) helper.getView(R.id.tv_name)).setText(operator);
        ((TextView) helper.getView(R.id.tv_content)).setText(describe(item.getVerificationType(), group, beInviter));
        TextView status = helper.getView(R.id.tv_status);
        View actions = helper.getView(R.id.ll_actions);
        // The receiver id is compared as text with the current user's id. For example, receiver
        // 42, current user "42" and status WAIT_VERIFY gives buttons shown and status hidden; any
        // other status, or another receiver, shows the status instead.
        boolean waitsForMe = String.valueOf(item.getReceiverId()).equals(CurrentUser.INSTANCE.userId())
                && (item.getStatus() == VerifyType.Status.WAIT_VERIFY || item.getStatus() == VerifyType.Status.WAIT_MASTER_VERIFY);
        actions.setVisibility(waitsForMe ? View.VISIBLE : View.GONE);
        status.setVisibility(waitsForMe ? View.GONE : View.VISIBLE);
        // The text is set even while hidden, so a recycled view never keeps a previous row's
        // status.
        status.setText(statusText(item.getStatus()));
        // Listeners are rebound on every bind because views are recycled; each lambda captures
        // this row's item.
        helper.getView(R.id.tv_agree).setOnClickListener(v -> mViewModel.agreeApply(item));
        helper.getView(R.id.tv_refuse).setOnClickListener(v -> mViewModel.refuseApply(item));
        helper.itemView.setOnLongClickListener(v -> {
            mViewModel.deleteVerification(item);
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        });
    }

    /**
     * Types not listed here give an empty content line.
     */
    private static String describe(int type, String group, String beInviter) {
        switch (type) {
            case VerifyType.APPLY_FRIEND:
                return "请求添加你为好友";
            case VerifyType.ADD_FRIEND:
                return "已添加你为好友";
            case VerifyType.APPLY_GROUP:
                return "申请加入群 " + group;
            case VerifyType.ADD_GROUP:
                return "邀请你加入群 " + group;
            case VerifyType.MASTER_APPLY_INVITE_GROUP:
            case VerifyType.MEMBER_APPLY_INVITE_GROUP:
                // Both invite types share one sentence naming the invitee and the group.
                return "邀请 " + beInviter + " 加入群 " + group;
            case VerifyType.ADD_INVITE_GROUP:
                return "你已加入群 " + group;
            case VerifyType.SELF_DISSOLVE_GROUP:
            case VerifyType.OTHER_DISSOLVE_GROUP:
                return "群 " + group + " 已解散";
            case VerifyType.QUIT_GROUP_NOTIFY:
                return "退出了群 " + group;
            case VerifyType.SHIFTOUT_GROUP:
                return "你已被移出群 " + group;
            default:
                return "";
        }
    }

    /**
     * Each outcome has two status codes mapped to one label; an unlisted status gives "", so a row
     * that is not waiting shows an empty status view.
     */
    private static String statusText(int status) {
        switch (status) {
            case VerifyType.Status.IS_AGREE:
            case VerifyType.Status.AGREE:
                return "已同意";
            case VerifyType.Status.REFUSE:
            case VerifyType.Status.MASTER_REFUSE:
                return "已拒绝";
            case VerifyType.Status.WAIT_VERIFY:
            case VerifyType.Status.WAIT_MASTER_VERIFY:
                return "等待验证";
            default:
                return "";
        }
    }
}
