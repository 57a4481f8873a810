/*
 * Shows every message that matched a search key inside one conversation, and opens that
 * conversation at the message the user taps. Callers launch it through start, which packs the key
 * and a SearchItemViewModel into a bundle. onCreate reads them back, fills the messages list that
 * backs the adapter and shows a count line. On a tap, the tapped message's sequence number is
 * written into the model, and the model is then handed to the navigator for a group or one-to-one
 * chat.
 */
package cube.ware.service.message.search.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.BaseActivity;
import com.common.base.BasePresenter;
import com.common.utils.FriendlyDateUtil;
import com.common.utils.glide.GlideUtil;
import com.midetro.lib_common.adapter.CommonAdapter;
import com.midetro.lib_common.adapter.ViewHolder;

import cube.ware.core.CubeNavigator;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.helper.AtHelper;
import cube.ware.service.message.databinding.MsMultiChatSearchResultBinding;
import cube.ware.service.message.search.model.SearchItemViewModel;
import cube.ware.utils.StringUtil;
import cube.ware.widget.toolbar.ICubeToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天搜索结果页面
 */

public class MultiChatSearchResultActivity extends BaseActivity implements ICubeToolbar.OnTitleItemClickListener {

    MsMultiChatSearchResultBinding binding;
    /**
     * Never null once getArg has run: a missing model is replaced by an empty one whose messages
     * list is empty.
     */
    private SearchItemViewModel mModel;
    //发送方
    private String title;
    /**
     * title and face come from the model and are shown on every row, because all messages here
     * belong to the same conversation.
     */
    private String face;

    /**
     * 第一次进入 没有的话初始化为空
     */
    private List<SearchItemViewModel.SearchSingleChatItem> messages = new ArrayList<>();
    private ShowPerChatRecordAdapter1 mAdapter;
    private String mKey;//关键词
    private String hint;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ms_multi_chat_search_result;
    }

    /**
     * The model travels as a Serializable inside a nested bundle under "bundle", so the receiving
     * activity gets a copy; changes made there do not reach the caller's object.
     */
    public static void start(Context context, String key, SearchItemViewModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        bundle.putString("key", key);
        Intent intent = new Intent(context, MultiChatSearchResultActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that any injected fields are set before the base
        // class's creation steps run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ms_multi_chat_search_result);
        mAdapter = new ShowPerChatRecordAdapter1(mContext, R.layout.ms_item_multi_chat_search_result, messages);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setAdapterListener();
        // getArg must run before the next lines, which read hint, mKey and mModel.messages.
        getArg();
        binding.tvHint.setText(hint);
        binding.tvTitle.setText(mKey);
        // Safe for a missing or partly filled model, because getArg always leaves mModel.messages
        // as a non-null list.
        messages.addAll(mModel.messages);
        mAdapter.notifyDataSetChanged();
        // convert reads title and face when rows are bound during layout, after onCreate returns,
        // so setting them after notifyDataSetChanged still takes effect.
        title = mModel.title;
        face = mModel.face;
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void getArg() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mKey = bundle.getString("key");
        mModel = (SearchItemViewModel) bundle.getSerializable("model");
        if (mModel == null) {
            mModel = new SearchItemViewModel();
            mModel.messages = new ArrayList<>();
        } else {
            if (mModel.messages == null) {
                mModel.messages = new ArrayList<>();
            }
        }
        // Count line from the number of messages, e.g. 3 messages for key "abc" give
        // 共3条与“abc”相关的聊天记录.
        hint = "共" + mModel.messages.size() + "条与“" + mKey + "”相关的聊天记录";


    }

    @Override
    public void onTitleItemClick(View view) {

    }

    protected void setAdapterListener() {
        mAdapter.setOnItemClickListener((view, holder, position) -> {
            // Guards the get below when the list is empty.
            if (messages.size() <= 0) {
                return;
            }
            SearchItemViewModel.SearchSingleChatItem searchSingleChatItem = messages.get(position);
            // The shared model is overwritten with the tapped message's sequence number, so the
            // chat opens at that message; the last tap wins.
            mModel.messageSn = searchSingleChatItem.messageSn;
            gotoChatPage(mModel);
        });
    }

    public void cancel(View view) {
        finish();
    }

    /**
     * 跳转至会话详情
     */
    private void gotoChatPage(SearchItemViewModel searchItemViewModel) {
        // 2 and 3 equal SearchType.TYPE_GROUP and TYPE_CHAT_RECORD; a model of any other type,
        // including the empty fallback with type 0, opens nothing.
        if (searchItemViewModel.type == 2) {
            CubeNavigator.fromSearchResultToTeamChat(mContext, searchItemViewModel.cube, searchItemViewModel.name, searchItemViewModel.messageSn);
        } else if (searchItemViewModel.type == 3) {
            CubeNavigator.fromSearchResultToP2PChat(this, searchItemViewModel.cube, searchItemViewModel.name, searchItemViewModel.messageSn);
        }
    }

    /**
     * Every row shows the same avatar and sender name; only the content and the time come from
     * each message.
     */
    private class ShowPerChatRecordAdapter1 extends CommonAdapter<SearchItemViewModel.SearchSingleChatItem> {

        ShowPerChatRecordAdapter1(Context context, int layoutId, List<SearchItemViewModel.SearchSingleChatItem> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, SearchItemViewModel.SearchSingleChatItem item, int position) {
            ImageView headImageView = holder.getView(R.id.head_iv);
            TextView nameTextView = holder.getView(R.id.title_tv);
            TextView contentTextView = holder.getView(R.id.content_tv);
            TextView timeTextView = holder.getView(R.id.time_tv);
            //加载头像
            GlideUtil.loadCircleImage(face, mContext, headImageView, R.drawable.default_head_user);
            nameTextView.setText(title);
            // At tags are replaced before the key is highlighted, so the highlight applies to the
            // text as it is displayed.
            String showTextContent = AtHelper.replaceAtTag(item.content);
            contentTextView.setText(StringUtil.searchContentSpanColor(showTextContent, mKey, R.color.tips_text));
            timeTextView.setText(FriendlyDateUtil.friendlyTime(item.timeStamp));
        }
    }
}
