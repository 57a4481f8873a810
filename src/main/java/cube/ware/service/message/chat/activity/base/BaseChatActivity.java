package cube.ware.service.message.chat.activity.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.BasePresenter;

import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.group.GroupChatCustomization;
import cube.ware.service.message.chat.activity.p2p.P2PChatCustomization;
import cube.ware.service.message.chat.fragment.MessageFragment;

/**
 * Base of the chat screens. The extras come wrapped in the "bundle" extra (chat_id, chat_name,
 * chat_type as a CubeSessionType name, chat_message as the message to scroll to). It shows the
 * chat name and the customization's option buttons in the title bar and puts the fragment from
 * buildFragment() into its container.
 */
public abstract class BaseChatActivity extends BaseActivity<BasePresenter> {

    protected String mChatId;
    protected String mChatName;
    protected CubeSessionType mChatType = CubeSessionType.P2P;
    protected long mChatMessageSn;
    protected ChatCustomization mChatCustomization;
    protected boolean isAnonymous;

    protected MessageFragment mMessageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        }
        mChatId = bundle.getString("chat_id");
        mChatName = bundle.getString("chat_name");
        String type = bundle.getString("chat_type");
        if (!TextUtils.isEmpty(type)) {
            mChatType = CubeSessionType.valueOf(type);
        }
        mChatMessageSn = bundle.getLong("chat_message", 0);
        mChatCustomization = mChatType == CubeSessionType.Group ? new GroupChatCustomization() : new P2PChatCustomization();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.chat_title_tv);
        title.setText(mChatName);
        findViewById(R.id.chat_back_iv).setOnClickListener(v -> finish());
        mMessageFragment = buildFragment();
        showOptionButtons();
        getSupportFragmentManager().beginTransaction().replace(mMessageFragment.getContainerId(), mMessageFragment).commitNow();
    }

    private void showOptionButtons() {
        LinearLayout container = findViewById(R.id.chat_option_ll);
        container.removeAllViews();
        if (mChatCustomization == null || mChatCustomization.optionButtonList == null) {
            return;
        }
        int size = getResources().getDimensionPixelSize(R.dimen.ms_chat_title_button);
        for (ChatCustomization.OptionButton button : mChatCustomization.optionButtonList) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(button.iconId);
            iv.setLayoutParams(new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setOnClickListener(v -> button.onClick(BaseChatActivity.this, v, mChatId));
            container.addView(iv);
        }
    }

    protected abstract MessageFragment buildFragment();

    public abstract void onAvatarClicked(CubeMessage message);

    public abstract void onAvatarLongClicked(CubeMessage message);
}
