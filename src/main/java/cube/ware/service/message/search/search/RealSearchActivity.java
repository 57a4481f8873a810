/*
 * Live search page. As the user types, the trimmed text is debounced and sent with the session
 * type to the presenter, and results arrive in fillAdapter. Session type 1 selects team searches
 * and the team shortcut; any other value selects contact ones. Results for a key other than the
 * one currently typed are dropped, and an empty box clears the list. The public click and SeeMore
 * methods open chats, files, a per-conversation record list or a single-category search page.
 */
package cube.ware.service.message.search.search;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.BaseActivity;
import com.common.utils.EmptyUtil;
import com.common.utils.KeyBoardUtil;
import com.common.utils.log.LogUtil;
import com.midetro.lib_common.Navigator;

import cube.ware.api.CubeUI;
import cube.ware.core.CubeNavigator;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.service.message.R;
import cube.ware.service.message.search.model.SearchItemViewModel;
import cube.ware.widget.ClearEditText;
import cube.ware.widget.CustomLoadingDialog;
import cube.ware.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * @hint 实时搜索界面
 */

public class RealSearchActivity extends BaseActivity<RealSearchPresenter> implements RealSearchContract.View {
    
    /**
     * Carries the delayed DO_SEARCH message; set to null in onDestroy.
     */
    private MyHandler mHandler = new MyHandler();
    private List<SearchItemViewModel> mSearchItemViewModels = new ArrayList<>();
    private CubeSessionType mSessionType;
    private RealSearchAdapter mAdapter;
    private boolean isFirstTime = false;
    /**
     * what-code of the single debounced search message; only one is kept pending at a time.
     */
    private final int DO_SEARCH = 0x01;
    
    // 表头
    private ClearEditText mSearchEdt;
    private ImageView mBackIv;
    private RelativeLayout mEmpty_rl;
    /**
     * Read from the intent and used only to build the search box hint.
     */
    private String mSearchType;
    private String inputKey;
    private CustomLoadingDialog mLoadingDialog = null;
    
    // 三个搜索
    private TextView tvTeam;
    private TextView tvContact;
    private LinearLayout llItems;

    @Override
    protected RealSearchPresenter createPresenter() {
        return new RealSearchPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_real_search;
    }
    
    
    private void getArgument() {
        mSearchType = getIntent().getStringExtra("searchType");
        // A missing "SessionType" extra defaults to 1, which the rest of the page treats as team
        // search.
        mSessionType = CubeSessionType.parse(getIntent().getIntExtra("SessionType", 1));
    }
    
    @Override
    protected void initView() {
        super.initView();
        getArgument();
        initLoadingView();
        mBackIv = findViewById(R.id.back_iv);
        mSearchEdt = findViewById(R.id.search_edt);
        mEmpty_rl = findViewById(R.id.empty_rl);
        llItems = findViewById(R.id.ll_items);
        tvTeam = findViewById(R.id.team_tv);
        tvContact = findViewById(R.id.contact_tv);
        if (mSessionType.getType() == 1) {
            tvTeam.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.GONE);
        } else {
            tvTeam.setVisibility(View.GONE);
            tvContact.setVisibility(View.VISIBLE);
        }
        RecyclerView mRv = findViewById(R.id.search_rv);
        mRv.setAdapter(mAdapter = new RealSearchAdapter(this, mSearchItemViewModels));
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
    
    private void initLoadingView() {
        mLoadingDialog = new CustomLoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBackIv.setOnClickListener(v -> finish());
        
        mSearchEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // inputKey is stored before any message is posted, so handleMessage and
                // fillAdapter always see the latest trimmed text.
                inputKey = s.toString().trim();
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (mHandler.hasMessages(DO_SEARCH))
                        mHandler.removeMessages(DO_SEARCH);
                    mAdapter.removeAllFooterView();
                    // Clears the list: with a null list fillAdapter empties the adapter and shows
                    // the empty view.
                    fillAdapter(null, inputKey);
                    // Must come after fillAdapter, which just made the empty view visible; a
                    // cleared box shows neither results nor the empty message.
                    mEmpty_rl.setVisibility(View.GONE);

                } else {
                    if (mHandler.hasMessages(DO_SEARCH))
                        mHandler.removeMessages(DO_SEARCH);
                    // Debounce: each keystroke cancels the pending search and posts a new one, so
                    // typing "abc" quickly sends one search for "abc", 150 ms after the last key.
                    mHandler.sendEmptyMessageDelayed(DO_SEARCH, 150);

                }
            }
        });
        mSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeyboard(this);
            }
            // Returning false leaves the editor's default action handling in place after the
            // keyboard closes.
            return false;
        });
        
    }

    @Override
    protected void initData() {
        super.initData();
        mSearchEdt.setHint(getResources().getString(R.string.search) + mSearchType);
        KeyBoardUtil.openKeyboard(this, mSearchEdt);
    }


    /**
     * 填充adapter
     *
     * @param searchItemViewModels 搜索内容
     */
    @Override
    public void fillAdapter(List<SearchItemViewModel> searchItemViewModels, String key) {
        // Drops stale results: if "ab" was searched but the box now holds "abc", the "ab" reply is
        // ignored and the shortcut bar stays visible. A null key or null inputKey skips this
        // check.
        if (key != null && inputKey != null && !key.equals(inputKey)) {
            llItems.setVisibility(View.VISIBLE);
            return;
        } else {
            llItems.setVisibility(View.GONE);
        }

        // An empty or null result clears the list, shows the empty view and removes any footers.
        if (EmptyUtil.isEmpty(searchItemViewModels)) {
            mAdapter.setNewData(null);
            mEmpty_rl.setVisibility(View.VISIBLE);
            mAdapter.removeAllFooterView();
            return;
        }

        // The field is replaced by the presenter's list, and the same list is then handed to the
        // adapter.
        this.mSearchItemViewModels = searchItemViewModels;
        if (!isFirstTime) {
            isFirstTime = true;
        }

        // The highlight key is the raw box text, not trimmed, unlike inputKey.
        mAdapter.setKey(mSearchEdt.getText().toString());
        if (mSearchItemViewModels.isEmpty()) {
            mEmpty_rl.setVisibility(View.VISIBLE);
        } else {
            mEmpty_rl.setVisibility(View.GONE);
        }
        mAdapter.setNewData(mSearchItemViewModels);
    }


    /**
     * 点击好友、群、文件、聊天记录的事件
     */
    public void onClickFriend(String cube, String name) {
        CubeUI.getInstance().startP2PChat(mContext, cube, name);
    }

    public void onClickGroup(String cube, String name) {
        CubeUI.getInstance().startGroupChat(this, cube, name);
    }

    /**
     * 用于通讯录跳转到P2P会话
     */
    public void onClickContact(SearchItemViewModel searchItemViewModel) {
        // Prefers the contact's remark as the chat title and falls back to the name when the
        // remark is empty.
        CubeUI.getInstance().startP2PChat(mContext, String.valueOf(searchItemViewModel.cube), TextUtils.isEmpty(searchItemViewModel.remark) ? searchItemViewModel.name : searchItemViewModel.remark);
    }

    public void onClickChatRecord(SearchItemViewModel searchItemViewModel) {
        LogUtil.i("searchItemViewModel-->" + searchItemViewModel);
        // Without matched messages the chat opens directly; group or one-to-one is chosen by this
        // page's session type, not by the row.
        if (searchItemViewModel.messages == null || searchItemViewModel.messages.isEmpty()) {
            if (mSessionType.getType() == CubeSessionType.Group.getType()) {
                CubeNavigator.fromSearchResultToTeamChat(mContext, searchItemViewModel.cube, searchItemViewModel.name, searchItemViewModel.messageSn);
            } else {
                CubeNavigator.fromSearchResultToP2PChat(this, searchItemViewModel.cube, searchItemViewModel.name, searchItemViewModel.messageSn);
            }
            return;
        }
        // With matched messages, the per-conversation result page lists them first.
        MultiChatSearchResultActivity.start(mContext, searchItemViewModel.key, searchItemViewModel);
    }

    public void onClickFile(SearchItemViewModel searchItemViewModel) {
        Navigator.toFileDetailOthers(searchItemViewModel.filePath, searchItemViewModel.title);
    }

    /*更多好友*/
    public void SeeMoreLinkman() {
        CubeNavigator.toSingleResultSearch(this, "contact", mSearchEdt.getText().toString());
    }

    /*更多聊天记录*/
    public void SeeMoreChatRecord() {
        // Session type 1 targets team records, any other value contact records; the current box
        // text is carried over as the key.
        CubeNavigator.toSingleResultSearch(this, mSessionType.getType() == 1 ? "teamMessages" : "contactMessages", mSearchEdt.getText().toString());
    }

    public void SeeMoreFiles() {
        CubeNavigator.toSingleResultSearch(this, mSessionType.getType() == 1 ? "teamFiles" : "contactFiles", mSearchEdt.getText().toString());
    }

    public void SeeMoreGroup() {
        CubeNavigator.toSingleResultSearch(this, "team", mSearchEdt.getText().toString());
    }

    public void searchContacts(View view) {
        // Opens a single-category search with an empty key and closes this page.
        CubeNavigator.toSingleResultSearch(this, mSessionType.getType() == 1 ? "team" : "contact", "");
        finish();
    }

    public void searchChatRecord(View view) {
        CubeNavigator.toSingleResultSearch(this, mSessionType.getType() == 1 ? "teamMessages" : "contactMessages", "");
        finish();
    }

    public void searchFile(View view) {
        CubeNavigator.toSingleResultSearch(this, mSessionType.getType() == 1 ? "teamFiles" : "contactFiles", "");
        finish();
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DO_SEARCH) {
                // inputKey is non-null here, because onTextChanged sets it before posting this
                // message.
                inputKey = inputKey.trim();
                mPresenter.search(mSessionType, inputKey);
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages keeps a delayed search from reaching the presenter after the
        // page is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void cancel(View view) {
        finish();
    }
    
    
    @Override
    public void showLoading() {
        // Shows only when not already showing and while the activity is still alive, since a
        // dialog cannot be shown on a destroyed activity.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isDestroyed()) {
            mLoadingDialog.show();
        }
    }
    
    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isDestroyed()) {
            mLoadingDialog.hide();
        }
    }
}
