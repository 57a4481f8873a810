/*
 * Member picker for a new group. It reads the group name and avatar URLs from the intent, asks the
 * presenter for contacts, and shows them in a filterable list. Tapping a row toggles its
 * selection, and each selected member appears as an icon inside the search view; removing an icon
 * deselects that member again. Confirm splits the selection into userIds and cubeIds for
 * createGroup, and success returns to the main screen.
 */
package cube.ware.service.message.info.group.create.member;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.BaseActivity;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.midetro.lib_common.LibExtKt;

import cube.ware.core.CubeNavigator;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.service.message.R;
import cube.ware.utils.StringUtil;
import cube.ware.widget.CustomLoadingDialog;
import cube.ware.widget.SimpleTextWatcher;
import cube.ware.widget.pinyin.LanguageConvent;
import cube.ware.widget.searchview.IconSearchView;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberActivity extends BaseActivity<SelectMemberPresenter> implements SelectMemberContract.View {

    private ImageView backIv;
    private TextView confirmTv;
    private IconSearchView searchView;
    private CustomLoadingDialog mLoadingDialog;
    /**
     * The unfiltered list, replaced by queryContactsSucceed; every search filters from it, and an
     * empty keyword restores it.
     */
    private List<MemberViewModel> allContacts = new ArrayList<>();

    /**
     * 群名称
     */
    private String groupName;

    /**
     * 群头像
     */
    private String faceSrc;
    private String largeSrc;
    private String smallSrc;

    /**
     * Kept in the order members were picked; it holds the same objects as the adapter, so contains
     * and remove match by reference.
     */
    private List<MemberViewModel> checkMembers = new ArrayList<>();

    private SelectMemberAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_member;
    }

    @Override
    protected SelectMemberPresenter createPresenter() {
        return new SelectMemberPresenter(this, this);
    }

    @Override
    protected void initView() {
        initLoadingView();
        backIv = findViewById(R.id.back_iv);
        confirmTv = findViewById(R.id.confirm_tv);
        searchView = findViewById(R.id.search_view);
        mAdapter = new SelectMemberAdapter();
        RecyclerView membersRv = findViewById(R.id.members_rv);
        membersRv.setLayoutManager(new LinearLayoutManager(this));
        membersRv.setAdapter(mAdapter);
        searchView.setHint("姓名/手机号/邮箱");
        searchView.hideSearchHintIcon();
        searchView.setEditTextBg(R.drawable.ms_shape_transparent);
        // Shows a count of 0 on confirm before anything is selected.
        updateOperationBtn();
    }

    /**
     * init dialog view
     */
    private void initLoadingView() {
        mLoadingDialog = new CustomLoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener() {
        backIv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position refers to the adapter's current data, which may be a filtered list.
                MemberViewModel memberViewModel = (MemberViewModel) mAdapter.getItem(position);
                checkMember(memberViewModel, position);
                //清空输入框
                searchView.clearText();
            }
        });

        searchView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Every edit filters again, including the clear after a tap, which brings back the
                // full list.
                searchContacts(editable.toString().trim());
            }
        });

        searchView.setOnIconRemoveListener((view, iconModel) -> {
            if (iconModel instanceof MemberViewModel) {
                MemberViewModel memberViewModel = (MemberViewModel) iconModel;
                int position = mAdapter.getData().indexOf(memberViewModel);
                // An entry that is not selected is ignored.
                if (!checkMembers.contains(memberViewModel)) {
                    return;
                }
                checkMember(memberViewModel, position);
            }
        });
    }

    private void searchContacts(String keyword) {
        // An empty keyword shows allContacts again and drops any typed-in entry from the list,
        // though that entry stays selected.
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.setNewData(allContacts);
            return;
        }

        String lowerKeyword = keyword.toLowerCase();
        String upperKeyword = keyword.toUpperCase();

        List<MemberViewModel> mList = new ArrayList<>();
        for (MemberViewModel model : allContacts) {
            String nickname = model.name;
            // A contact matches if the lowercased first characters of the name contain the
            // lowercased keyword, if StringUtil.searchContent finds the keyword or its uppercase
            // form in the name, or if mobile or email contains the raw keyword. The mobile and
            // email checks are case-sensitive.
            if (LanguageConvent.getFirstChar(nickname).toLowerCase().contains(lowerKeyword) ||
                    StringUtil.searchContent(nickname, keyword) ||
                    StringUtil.searchContent(nickname, upperKeyword) ||
                    model.mobile.contains(keyword) ||
                    model.email.contains(keyword)) {
                mList.add(model);
            }
        }

        mAdapter.setNewData(mList);
        // Runs after setNewData on the same list, so an added entry shows up through a second
        // setNewData.
        addOthers(keyword,mList);
    }

    private void addOthers(String text,List<MemberViewModel> results) {
        // Only when nothing matched: if the text passes isEmail or isPhone, a single entry is
        // added with userId 0 and the text as its cubeId.
        if(results.size() <= 0){
            if(LibExtKt.isEmail(text) || LibExtKt.isPhone(text)){
                results.add(MemberViewModel.convert(text));
                mAdapter.setNewData(results);
            }
        }
    }

    private void checkMember(MemberViewModel member, int position) {
        if (null == member) {
            return;
        }

        // The flag, checkMembers and the search-view icon always change together, so all three
        // stay in step.
        if (member.isSelected) {
            member.isSelected = false;
            checkMembers.remove(member);
            removeIconView(member);
        } else {
            member.isSelected = true;
            checkMembers.add(member);
            addIconView(member);
        }
        updateOperationBtn();
        // Rebinds every row so the checkbox icon follows isSelected.
        mAdapter.notifyDataSetChanged();
    }

    private void addIconView(MemberViewModel member) {
        if (member != null) {
            // Inflated without attaching; addIconView attaches it under the member key, which
            // removeIconView and the remove listener later use.
            View view = getLayoutInflater().inflate(R.layout.ms_item_invite_member2, searchView, false);
            ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
            GlideUtil.loadCircleImage(member.avatar, this, ivAvatar, R.drawable.default_head_user, true);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(member.name);
            searchView.addIconView(view, member);
            searchView.clearText();
        }
    }

    private void removeIconView(MemberViewModel member) {
        if (member != null) {
            searchView.removeIconView(member);
        }
    }


    private void updateOperationBtn() {
        int selectedCount = checkMembers.size();
        // confirm_x is filled in with the number of selected members.
        confirmTv.setText(getString(R.string.confirm_x, selectedCount));
        confirmTv.setTextColor(getResources().getColor(R.color.text_2b2c32));
    }

    @Override
    protected void initData() {
        // These extra keys must match what CubeNavigator.SelectMemberActivity puts in the intent;
        // the avatar values may be null.
        groupName = getIntent().getStringExtra("groupName");
        faceSrc = getIntent().getStringExtra("faceSrc");
        largeSrc = getIntent().getStringExtra("largeSrc");
        smallSrc = getIntent().getStringExtra("smallSrc");
        mPresenter.queryContacts();
    }

    @Override
    public void onNormalClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_iv) {
            finish();
        } else if (viewId == R.id.confirm_tv) {
            List<Long> userIds = new ArrayList<>();
            List<String> cubeIds = new ArrayList<>();
            // With no group name, confirm does nothing. With no members selected, createGroup is
            // still called with two empty lists.
            if (!TextUtils.isEmpty(groupName)) {
                for (MemberViewModel model : checkMembers) {
                    // A userId of 0 marks an entry typed into search, sent by cubeId; for example,
                    // a typed email goes into cubeIds and a stored contact goes into userIds.
                    if (model.userId == 0L) {
                        cubeIds.add(model.cubeId);
                    } else {
                        userIds.add(model.userId);
                    }
                }
                mPresenter.createGroup(groupName, faceSrc, largeSrc, smallSrc, userIds, cubeIds);
            }
        }
    }

    @Override
    public void queryContactsSucceed(List<MemberViewModel> mList) {
        // Keeps the presenter's list as the base for searches and shows it unfiltered.
        this.allContacts = mList;
        mAdapter.setNewData(mList);
    }

    @Override
    public void createGroupSuccess(CubeGroup group) {
        ToastUtil.showToast("团队创建完成");
        // Navigates to the main screen without calling finish here.
        CubeNavigator.MainActivity();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !SelectMemberActivity.this.isDestroyed()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !SelectMemberActivity.this.isDestroyed()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }
}
