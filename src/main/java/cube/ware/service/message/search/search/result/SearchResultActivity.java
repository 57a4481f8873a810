/*
 * Shows search results for one of six categories (teams, contacts, team or contact messages, team
 * or contact files), chosen by the type extra. onCreate injects the extras, builds a title, icon
 * and hint table, and picks a row adapter by type. A search goes through inputChanged to the
 * presenter, whose show callbacks land in refreshAdapter, which refills the one resultList the
 * adapter holds. Row clicks read that same list to open group details, a contact, a chat or a
 * multi-message result screen.
 */
package cube.ware.service.message.search.search.result;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.common.base.BaseActivity;
import com.midetro.lib_common.Navigator;

import cube.ware.core.CubeNavigator;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.MsActivitySearchResultBinding;
import cube.ware.service.message.search.model.SearchItemViewModel;
import cube.ware.service.message.search.search.MultiChatSearchResultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultActivity extends BaseActivity<SearchResultPresenter> implements SearchResultContract.View {

    /**
     * Category keys: each is both a possible type extra and a key into map and into the
     * presenter's queryByType switch.
     */
    public static final String team = "team";
    public static final String teamMessages = "teamMessages";
    public static final String teamFiles = "teamFiles";
    public static final String contact = "contact";
    public static final String contactMessages = "contactMessages";
    public static final String contactFiles = "contactFiles";

    @Autowired(name = "type")
    String type;

    @Autowired(name = "keyword")
    String keyword;

    private MsActivitySearchResultBinding binding;
    /**
     * Filled by configType before onCreate looks up type in it; holds the title, icon and hint for
     * each category.
     */
    HashMap<String, Type> map = new HashMap<>();
    /**
     * Shared by reference with whichever adapter configRV builds, so it is refilled in place;
     * replacing the list object would leave the adapter showing the old one.
     */
    private List<SearchItemViewModel> resultList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.ms_activity_search_result;
    }

    @Override
    protected SearchResultPresenter createPresenter() {
        return new SearchResultPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills type and keyword from the Intent; configRV and the map lookup below depend on
        // them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ms_activity_search_result);
        binding.setUi(this);
        // configType must run before the map lookup below, and configRV before inputChanged, so
        // refreshAdapter finds an adapter to notify.
        configType();
        configRV();

        Type type = map.get(this.type);
        binding.tvTitle.setText(type.title);
        binding.ivSearch.setImageResource(type.searchIcon);
        binding.etSearch.setHint(type.searchHint);

        // A preset keyword is written into the search box and searched at once, as if it had been
        // typed.
        if (keyword != null && !TextUtils.isEmpty(keyword)) {
            binding.etSearch.getText().insert(0, keyword);
            inputChanged(keyword);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the keyboard on the search box 300 ms after each resume.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(binding.etSearch), 300L);
    }

    private void configRV() {
        // Teams and contacts share one row adapter, as do the two file types and the two message
        // types; the LayoutManager is set whatever the type.
        switch (type) {
            case team:
            case contact:
                contactAdapter();
                break;
            case contactFiles:
            case teamFiles:
                fileAdapter();
                break;
            case contactMessages:
            case teamMessages:
                messageAdapter();
                break;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void contactAdapter() {
        // The last argument tells the adapter whether the rows are teams.
        ContactResultAdapter adapter = new ContactResultAdapter(this, R.layout.ms_item_search_result_contacts, resultList, type.equals(team));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, holder, position) -> {
            SearchItemViewModel item = resultList.get(position);
            // A team row opens group details and a contact row opens the contact page, both keyed
            // by the item's cube value.
            if (type.equals(team)) {
                CubeNavigator.GroupDetailsActivity(this, item.cube);
            } else {
                Navigator.toContactDetail(item.cube, "104", false);
            }
        });
    }

    private void messageAdapter() {
        ChatResultAdapter adapter = new ChatResultAdapter(this, R.layout.ms_item_search_result_message, resultList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, holder, position) -> messageNavigation(resultList.get(position)));
    }

    /**
     * 跳转有两种，
     * 一种是上面有几条消息的，点击进入到《多条聊天结果》界面
     * 一种是没有多条消息的，点击进入到聊天界面
     */
    private void messageNavigation(SearchItemViewModel viewModel) {
        // Example: an item whose messages list holds 3 entries opens MultiChatSearchResultActivity
        // with its key; one with a null or empty list goes straight to the team or P2P chat at
        // messageSn.
        if (viewModel.messages == null || viewModel.messages.isEmpty()) {
            if (type.equals(teamMessages)) {
                CubeNavigator.fromSearchResultToTeamChat(mContext, viewModel.cube, viewModel.name, viewModel.messageSn);
            } else {
                CubeNavigator.fromSearchResultToP2PChat(this, viewModel.cube, viewModel.name, viewModel.messageSn);
            }
        } else {
            MultiChatSearchResultActivity.start(mContext, viewModel.key, viewModel);
        }
    }

    private void fileAdapter() {
        FileResultAdapter adapter = new FileResultAdapter(this, R.layout.ms_item_search_result_file, resultList);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * An empty key sends no query, so clearing the box leaves the previous results on screen.
     */
    public void inputChanged(CharSequence s) {
        String key = s.toString();
        if (TextUtils.isEmpty(key)) return;
        mPresenter.queryByType(type, key);
    }

    /**
     * All three result callbacks feed the same refresh, because the adapter was already chosen by
     * type.
     */
    @Override
    public void showContactsResult(List<SearchItemViewModel> list) {
        refreshAdapter(list);
    }

    @Override
    public void showFileResult(List<SearchItemViewModel> list) {
        refreshAdapter(list);
    }

    @Override
    public void showMessageResult(List<SearchItemViewModel> list) {
        refreshAdapter(list);
    }

    private void refreshAdapter(List<SearchItemViewModel> list) {
        // A null or empty result hides the title and clears rows from an earlier search.
        if (list == null || list.isEmpty()) {
            binding.tvTitle.setVisibility(View.GONE);
            resultList.clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            resultList.clear();
            // The first element of list is skipped: a 4-element list yields 3 rows.
            resultList.addAll(list.subList(1, list.size()));
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void cancel() {
        finish();
    }

    private void configType() {
        map.put(team, new Type(R.drawable.ms_ic_search_team, "团队", "搜索团队"));
        map.put(contact, new Type(R.drawable.ms_ic_search_contact, "联系人", "搜索联系人"));

        map.put(teamMessages, new Type(R.drawable.ms_ic_search_chat, "团队聊天记录", "搜索聊天记录"));
        map.put(contactMessages, new Type(R.drawable.ms_ic_search_chat, "聊天记录", "搜索聊天记录"));

        map.put(teamFiles, new Type(R.drawable.ms_ic_search_folder, "团队文件", "搜索文件"));
        map.put(contactFiles, new Type(R.drawable.ms_ic_search_folder, "文件", "搜索文件"));
    }

    /**
     * Display data for one category: the search icon resource, the title text and the hint shown
     * in the empty search box.
     */
    static class Type {
        int searchIcon;
        String title;
        String searchHint;

        Type(int searchIcon, String title, String searchHint) {
            this.searchIcon = searchIcon;
            this.title = title;
            this.searchHint = searchHint;
        }
    }
}
