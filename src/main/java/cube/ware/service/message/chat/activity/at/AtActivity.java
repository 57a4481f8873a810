/*
 * Shows a group's members so the user can pick people to @-mention, then returns the picks to
 * GroupChatActivity through setResult. initView reads the launch Bundle and, when allowed, adds an
 * "@all" header. initData reads today's @all usage and asks AtPresenter for members, which arrive
 * in queryContactsSucceed and are ordered owner, admins, then others. Search filters allContacts,
 * taps toggle isSelected and checkMembers, and complete or the header click finishes with the
 * result. initData relies on mGroupId and mAtAllTv set by initView, so initView must run first.
 */
package cube.ware.service.message.chat.activity.at;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.KeyBoardUtil;
import com.common.utils.ToastUtil;

import cube.ware.common.BaseToolBarActivity;
import cube.ware.data.judge.MessageJudge;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.group.GroupChatActivity;
import cube.ware.service.message.chat.helper.AtHelper;
import cube.ware.utils.MessageSpUtil;
import cube.ware.utils.StringUtil;
import cube.ware.widget.SimpleTextWatcher;
import cube.ware.widget.pinyin.LanguageConvent;
import cube.ware.widget.searchview.IconSearchView;
import cube.ware.widget.toolbar.ICubeToolbar;
import cube.ware.widget.toolbar.ToolBarOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：@群成员的列表
 */
public class AtActivity extends BaseToolBarActivity<AtPresenter> implements AtContract.View, ICubeToolbar.OnTitleItemClickListener {
    public static final int AT_ALL_COUNT = 5;
    /**
     * Keys for the launch Bundle and the result Intent; start writes the GROUP_ID, GROUP_INDEX and
     * IS_SHOW_AT_ALL keys, and the result uses AT_MEMBER_DATA, AT_GROUP_DATA, AT_TYPE and
     * GROUP_INDEX.
     */
    public static String AT_MEMBER_DATA = "at_member_data";
    public static String AT_GROUP_DATA = "at_group_data";
    public static String GROUP_ID = "group_id";
    public static String GROUP_INDEX = "group_index";
    public static String AT_TYPE = "at_type";
    public static String IS_SHOW_AT_ALL = "is_show_at_all";
    public static final int TYPE_AT_MEMBER = 1;
    public static final int TYPE_AT_ALL = 2;
    private IconSearchView mSearchView;
    private TextView mAtAllTv;
    private RecyclerView mMemberRv;
    private TextView tvOk;
    private AtTeamMemberAdapter mAdapter;
    private String mGroupId;
    private int mIndex;
    private boolean isShowAtAll;//是否显示@全体成员

    /**
     * Ordered list of every selectable member; search always filters from this list, so results
     * keep the owner/admin/normal order.
     */
    private List<AtTeamMember> allContacts = new ArrayList<>();
    /**
     * Picked members in tap order; complete builds the returned mention strings in this same
     * order.
     */
    private List<AtTeamMember> checkMembers = new ArrayList<>();
    private int mCurrentAtAllNum = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_at;
    }

    @Override
    protected AtPresenter createPresenter() {
        return new AtPresenter(this, this);
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new ToolBarOptions();
        options.setBackVisible(true);
        options.setBackIcon(R.drawable.selector_title_back);
        options.setRightVisible(true);
        options.setRightText(getString(R.string.complete));
        options.setRightTextColor(R.color.selector_primary_text);
        // The toolbar's right button starts disabled here; completion goes through tvOk from the
        // layout.
        options.setRightEnabled(false);
        options.setTitle("选择团队成员");
        options.setOnTitleClickListener(this);
        super.setToolBar(options);
    }

    @Override
    protected void initData() {
        // The count is stored per group id, so each group has its own daily allowance.
        mCurrentAtAllNum = MessageSpUtil.getTodayAtAllCount(mGroupId);
        if (isShowAtAll && mAtAllTv != null) {
            mAtAllTv.setText("剩余" + (AT_ALL_COUNT - mCurrentAtAllNum) + "次");
        }
        mPresenter.queryContacts(mGroupId);
    }

    @Override
    protected void initView() {
        // Must run before anything reads mGroupId, mIndex or isShowAtAll; it throws if the "data"
        // Bundle is missing.
        getArguments();
        tvOk = findViewById(R.id.tv_ok);
        mMemberRv = findViewById(R.id.conference_member_rv);
        mSearchView = findViewById(R.id.search_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mAdapter = new AtTeamMemberAdapter();
        mMemberRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mMemberRv.setAdapter(mAdapter);
        if (isShowAtAll) {
            // mAtAllTv is only assigned inside the header, so it stays null when @all is hidden,
            // hence the null check in initData.
            addHeaderView(mMemberRv);
        }
    }

    /**
     * 添加头部
     *
     * @param view
     */
    private void addHeaderView(RecyclerView view) {
        View header = getLayoutInflater().inflate(R.layout.cube_at_all_head, view, false);
        RelativeLayout mAtAllRela = header.findViewById(R.id.at_all_rl);
        if (isShowAtAll) {
            mAtAllRela.setVisibility(View.VISIBLE);
            mAtAllTv = header.findViewById(R.id.at_all_tv);
            mAtAllRela.setOnClickListener(v -> {
                if (mCurrentAtAllNum < AT_ALL_COUNT) {
                    Intent intent = new Intent(this, GroupChatActivity.class);
                    // Returns the @all string with TYPE_AT_ALL and echoes the caller's index back,
                    // so the chat screen can tell which request this answers.
                    intent.putExtra(AT_GROUP_DATA, AtHelper.buildAtAll(mGroupId));
                    intent.putExtra(AT_TYPE, TYPE_AT_ALL);
                    intent.putExtra(GROUP_INDEX, mIndex);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast("您今天@全体成员的次数已用完");
                }
            });
        }
        mAdapter.addHeaderView(header);
    }


    @Override
    protected void initListener() {
        super.initListener();
        //筛选支持拼音、英文
        mSearchView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                searchContacts(s.toString().trim());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isSelected lives on the shared AtTeamMember object, so a pick made in a filtered
            // list still shows when the full list comes back.
            checkMember(mAdapter.getItem(position));
            mSearchView.clearText();
        });
        mMemberRv.setOnTouchListener((v, event) -> {
            KeyBoardUtil.closeKeyboard(mContext, mSearchView.getSearchEditText());
            // Returning false only hides the keyboard and leaves the touch to the list, so
            // scrolling still works.
            return false;
        });
        tvOk.setOnClickListener(v -> {
            complete();
        });
    }

    /**
     * 过滤搜索内容
     *
     * @param keyword
     */
    private void searchContacts(String keyword) {
        // The key is set before the data so rows bound by setNewData highlight the new text.
        mAdapter.setSearchKey(keyword);
        if (TextUtils.isEmpty(keyword)) {
            // An empty (trimmed) keyword shows the full list again.
            mAdapter.setNewData(allContacts);
        } else {
            String lowerCaseKeyword = keyword.toLowerCase();
            String upperCaseKeyword = keyword.toUpperCase();
            List<AtTeamMember> matchedContacts = new ArrayList<>();
            for (AtTeamMember u : allContacts) {
                String name = u.name;
                //根据拼音首字母或姓名查找
                String lowerCasePinyin = LanguageConvent.getFirstChar(name).toLowerCase();
                if (lowerCasePinyin.contains(lowerCaseKeyword)) {
                    matchedContacts.add(u);
                } else if (StringUtil.searchContent(name, keyword)) {
                    matchedContacts.add(u);
                } else if (StringUtil.searchContent(name, upperCaseKeyword)) {
                    matchedContacts.add(u);
                }
            }
            mAdapter.setNewData(matchedContacts);
        }
    }

    private void checkMember(AtTeamMember atTeamMember) {
        if (atTeamMember == null) {
            return;
        }
        if (atTeamMember.isSelected) {
            atTeamMember.isSelected = false;
            // AtTeamMember has no equals override, so this removes by identity; it works because
            // the list rows and checkMembers hold the same objects.
            checkMembers.remove(atTeamMember);
        } else {
            atTeamMember.isSelected = true;
            checkMembers.add(atTeamMember);
        }
        updateOperationBtn();
        // A full refresh redraws every checkbox from the isSelected flags.
        mAdapter.notifyDataSetChanged();
    }

    private void updateOperationBtn() {
        // Label shows the selection size, e.g. 3 picks gives "确定(3)", and plain "确定" at zero.
        int choiceCount = checkMembers.size();
        if (choiceCount > 0) {
            tvOk.setText("确定" + "(" + choiceCount + ")");
        } else {
            tvOk.setText("确定");
        }
    }

    private void getArguments() {
        // start stores its arguments in a Bundle under "data", not as top-level extras.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle == null) {
            throw new RuntimeException("未获取到@成员参数");
        }
        mGroupId = bundle.getString(GROUP_ID);
        mIndex = bundle.getInt(GROUP_INDEX);
        isShowAtAll = bundle.getBoolean(IS_SHOW_AT_ALL);
    }

    /**
     * 打开@成员列表
     *
     * @param context
     * @param groupId
     * @param requestCode
     * @param index
     * @param isShowAtAll
     */
    public static void start(Activity context, String groupId, int requestCode, int index, boolean isShowAtAll) {
        // Use this to open the picker; the caller gets the selection back in onActivityResult
        // under the given requestCode.
        Intent intent = new Intent(context, AtActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        bundle.putInt(GROUP_INDEX, index);
        bundle.putBoolean(IS_SHOW_AT_ALL, isShowAtAll);
        intent.putExtra("data", bundle);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onTitleItemClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {//返回键
            finish();
            // The close animation is set right after finish so it applies to this exit.
            overridePendingTransition(0, R.anim.activity_close);
        }
    }

    private void complete() {
        ArrayList<String> ids = new ArrayList<>();

        // An empty selection still returns RESULT_OK with TYPE_AT_MEMBER and an empty id list.
        if (!checkMembers.isEmpty()) {
            for (AtTeamMember member : checkMembers) {
                // Each pick becomes one mention string built from its cubeId and name.
                ids.add(AtHelper.buildAtMember(member.cubeId, member.name));
            }
        }
        Intent intent = new Intent(AtActivity.this, GroupChatActivity.class);
        intent.putStringArrayListExtra(AT_MEMBER_DATA, ids);
        intent.putExtra(AT_TYPE, TYPE_AT_MEMBER);
        intent.putExtra(GROUP_INDEX, mIndex);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void queryContactsSucceed(List<AtTeamMember> allContacts) {
        // The raw list is kept here; showGroupMemberList replaces it with the ordered list when it
        // is not empty.
        this.allContacts = allContacts;
        showGroupMemberList(allContacts);
    }

    /**
     * 显示群成员
     *
     * @param members
     */
    public void showGroupMemberList(List<AtTeamMember> members) {
        // On a null or empty list the adapter keeps what it had.
        if (members == null || members.isEmpty()) {
            return;
        }
        List<AtTeamMember> allList = new ArrayList<>();
        // Owner first, then admins, then other members, e.g. roles [0,1,2,1] become [2,1,1,0],
        // with each group sorted by MemberSorter.
        List<AtTeamMember> managers = sortMasterAndManager(members);
        List<AtTeamMember> normal = sortNotMasterAndManager(members);
        allList.addAll(managers);
        allList.addAll(normal);
        allContacts = allList;
        mAdapter.setNewData(allList);
    }

    /**
     * 按名字排序
     *
     * @param data
     */
    private void sortGroupMemberList(List<AtTeamMember> data) {
        if (data != null && !data.isEmpty()) {
            // MemberSorter compares role first, so in the normal list any roles other than 1 and 2
            // sort higher role first, then by name pinyin.
            Collections.sort(data, new MemberSorter());
        }
    }

    /**
     * 群主、管理员排序
     *
     * @param members
     * @return
     */
    private List<AtTeamMember> sortMasterAndManager(List<AtTeamMember> members) {
        List<AtTeamMember> manager = new ArrayList<>();
        AtTeamMember master = null;
        for (AtTeamMember member : members) {
            if (member.role == 2) {//群主
                master = member;
            } else if (member.role == 1) {//管理员
                manager.add(member);
            }
        }
        if (!manager.isEmpty()) {
            sortGroupMemberList(manager);
        }
        if (master != null) {
            // The owner is inserted after sorting, so the sort cannot move it behind the admins.
            manager.add(0, master);//群主一定在管理员之前
        }
        return manager;
    }

    /**
     * 普通成员排序
     *
     * @param members
     * @return
     */
    private List<AtTeamMember> sortNotMasterAndManager(List<AtTeamMember> members) {
        List<AtTeamMember> normal = new ArrayList<>();
        for (AtTeamMember member : members) {
            // Besides the owner and admins, this also drops the current user as judged by
            // MessageJudge.
            if (member.role != 2 && member.role != 1 && !MessageJudge.isMyself(member.cubeId)) {
                normal.add(member);
            }
        }
        if (!normal.isEmpty()) {
            sortGroupMemberList(normal);
        }
        return normal;
    }
}
