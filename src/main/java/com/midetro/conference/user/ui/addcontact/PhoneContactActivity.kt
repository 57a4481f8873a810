/*
 * Reads the phone's contacts and marks which ones belong to registered users and which are already
 * friends, then shows them in an indexed, searchable list. After READ_CONTACTS is granted, the
 * filtered contacts go into the view model's phoneContactList and a batch account lookup starts.
 * Its result marks registered contacts with state 1 and starts a friend lookup by uid. That result
 * marks friends with state 2 and finally renders the list. Typing in the search box drives a
 * separate filtered list. Tapping an item requests an SMS invite whose outcome is shown as a
 * toast.
 */
package com.midetro.conference.user.ui.addcontact

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.BatchQueryByAccountBean
import com.midetro.conference.user.data.bean.CommonResult
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.data.bean.PhoneContactEntity
import com.midetro.conference.user.databinding.ActivityPhoneContactBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.ui.SuspensionDecoration2
import com.midetro.conference.user.util.PhoneContactsUtil
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.data.UIObserver
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.util.Objects

/**
 * Acts as its own TextWatcher for the search box and as the adapter's click listener.
 */
class PhoneContactActivity :
    BaseActivity<ActivityPhoneContactBinding, PhoneContactViewModel>(), TextWatcher,
    PhoneContactAdapter.OnPhoneItemClickListener {
    /**
     * Assigned in initRv, which initData runs before any observer can deliver a list to setmDatas.
     */
    private lateinit var mDecoration: SuspensionDecoration2
    /**
     * The !! throws if UserInsContainer.INST has not been created before this screen opens.
     */
    override val uiViewModel: PhoneContactViewModel by viewModels { UserInsContainer.INST!!.viewModelFactory }
    private val mAdapter = PhoneContactAdapter(this)
    /**
     * Shared by the RecyclerView and the sidebar, so the sidebar's index positions the same list
     * the user sees.
     */
    private val layoutManager = LinearLayoutManager(this)

    override fun layoutId(): Int {
        return R.layout.activity_phone_contact
    }

    /**
     * Observers are registered before checkPermission, so lookup results started from the
     * permission callback are never missed.
     */
    override fun initData() {
        tvCenterInTitle.text = "手机通讯录"

        binding.etPhoneSearch.addTextChangedListener(this)

        initRv()
        initSideBar()

        observePhoneContactList()
        observeUserInfo()
        observeFilteredContacts()
        observeAddedFriendList()

        checkPermission()
        // The empty view stays up until a friend-list or filtered-list result has contacts to
        // show. If permission is denied or no contacts survive filtering, no lookup starts and it
        // stays.
        showEmptyView(true)

        observeInviteResult()
    }

    /**
     * On denial only a toast is shown, and the request is not repeated.
     */
    private fun checkPermission() {
        RxPermissions(this)
            .request(android.Manifest.permission.READ_CONTACTS)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(b: Boolean) {
                    if (b) {
                        /**
                         * 对通讯录联系人进行过滤处理
                         */
                        val list =
                            PhoneContactsUtil.phoneFiltration(
                                PhoneContactsUtil.loadPhoneContacts(Objects.requireNonNull(this@PhoneContactActivity))
                            )

                        // A null or empty contact list skips the network lookup entirely.
                        if (list != null && list.size > 0) {
                            uiViewModel.phoneContactList.value = list as ArrayList<PhoneContactEntity>
                            // 批量查询通讯录是否有注册过的手机用户
                            uiViewModel.searchBatchByAccounts()
                        }
                    } else {
                        showToast("请打开读取联系人权限！")
                    }
                }
            })
    }

    private fun initRv() {
        mAdapter.setOnClickedListener(this)
        // 设置Title的背景颜色及左边距：
        mDecoration = SuspensionDecoration2(this, null)
            .setColorTitleBg(Color.parseColor("#00000000"))
            .setMarginLeft(16)
        binding.rvPhoneContact.addItemDecoration(mDecoration)
        binding.rvPhoneContact.layoutManager = layoutManager
        binding.rvPhoneContact.adapter = mAdapter

    }

    private fun initSideBar() {
        binding.sidebar
            .setNeedRealIndex(false)
            .setLayoutManager(layoutManager)
    }

    private fun observePhoneContactList() {
    }

    /**
     * Handles the batch account lookup and turns registered matches into a uid list for the friend
     * lookup.
     */
    private fun observeUserInfo() {
        uiViewModel.userInfoList.observe(this, object : UIObserver<BatchQueryByAccountBean>() {
            override fun success(result: BatchQueryByAccountBean?) {
                LogUtils.d(result.toString())
                // 批量查询通讯录，请求成功
                result?.let {
                    // 注册会议用户的uid
                    val uids = ArrayList<String>()
                    // Compares every phone of every contact against each registered mobile, for
                    // example 3 users × 50 contacts × 2 phones = 300 comparisons. Every contact
                    // holding a matching number gets marked, so two contacts sharing a number both
                    // become state 1.
                    for (uInfo in it.userList) {
                        uiViewModel.phoneContactList.value!!.
                        forEach { pc ->
                            pc.phones.forEach { mobile ->
                                if (mobile == uInfo.registerMobile) {
                                    pc.face = uInfo.headShot
                                    pc.state = 1
                                    pc.uid = uInfo.uid.toString()
                                    pc.cubeId = uInfo.cube
                                    LogUtils.d("${uInfo.name} is a registered user,${uInfo.uid},${uInfo.cube}")
                                }
                            }
                        }
                    }
                    // 获取注册过的uid列表
                    uiViewModel.phoneContactList.value?.forEach { pc ->
                        if (pc.state == 1) {
                            uids.add(pc.uid.toString())
                        }
                    }
                    LogUtils.e(uids + "<<<<<<<")
                    // 批量查询好友信息
                    uiViewModel.searchContactByUids(uids)
                }
            }

            // Description and code are concatenated with no separator in the toast.
            override fun error(error: com.midetro.lib_common.data.network.NetError) {
                LogUtils.d(error.toString())
                showToast("${error.desc}${error.code}")
            }
        })
    }

    /**
     * Final step of the load chain: marks friends, then renders the whole contact list.
     */
    private fun observeAddedFriendList() {
        uiViewModel.friendList.observe(this, object : Observer<List<Contacts>> {
            override fun onChanged(list: List<Contacts>?) {
                list?.let {
                    for (contacts: Contacts in it) {
                        LogUtils.e(contacts.toString())
                        uiViewModel.phoneContactList.value?.
                        forEach {
                            // The uid is stored as a String and converted on each comparison. Only
                            // contacts that received a uid in observeUserInfo can move to state 2,
                            // overriding state 1.
                            if (it.uid!=null && contacts.user.uid == it.uid!!.toInt()) {
                                it.state = 2
                            }
                        }
                    }

                    // A null friend list does nothing. The !! assumes phoneContactList was set,
                    // which the load chain guarantees.
                    if (uiViewModel.phoneContactList.value!!.isEmpty()) {
                        showEmptyView(true)
                    } else {
                        // sortData runs first, and the same list is then handed to the adapter,
                        // sidebar and decoration, so all three agree on order.
                        // setSourceDataAlreadySorted(true) is set before setSourceData.
                        binding.sidebar.sortData(uiViewModel.phoneContactList.value!!)
                        mAdapter.setData(uiViewModel.phoneContactList.value!!)
                        binding.sidebar.setSourceDataAlreadySorted(true)
                            .setSourceData(uiViewModel.phoneContactList.value!!)
                        mDecoration.setmDatas(uiViewModel.phoneContactList.value!!)
                        showEmptyView(false)
                    }
                }
            }
        })
    }

    /**
     * 观察过滤后的 phone contact list
     */
    private fun observeFilteredContacts() {
        // Renders search results the same way as the friend-list path. A keyword matching nothing
        // shows the empty view.
        uiViewModel.filteredPhoneContactList.observe(this, object :Observer<ArrayList<PhoneContactEntity>>{
            override fun onChanged(list: ArrayList<PhoneContactEntity>) {
                    if (list.isEmpty()) {
                        showEmptyView(true)
                    } else {
                        binding.sidebar.sortData(list)
                        mAdapter.setData(list)
                        binding.sidebar.setSourceDataAlreadySorted(true)
                            .setSourceData(list)
                        mDecoration.setmDatas(list)
                        showEmptyView(false)
                    }
            }
        })
    }

    /**
     * 监听短信发送结果
     */
    private fun observeInviteResult() {
        // Only fires after onClicked has requested an invite.
        uiViewModel.inviteResult.observe(this, object : UIObserver<CommonResult>() {
            override fun success(result: CommonResult?) {
                showToast("已发送短信")
            }

            override fun error(error: com.midetro.lib_common.data.network.NetError) {
                showToast("${error.desc}${error.code}")
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * A null or empty query sends "" to both the view model and the adapter.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.toString()?.isNotEmpty()==true) {
            uiViewModel.searchFromPhoneContactList(s.toString())
           mAdapter.setKeyword(s.toString())
        } else {
            uiViewModel.searchFromPhoneContactList("")
            mAdapter.setKeyword("")
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Toggles the empty image and text against the sidebar and list, so exactly one pair is
     * visible.
     */
    private fun showEmptyView(show: Boolean) {
        if (show) {
            binding.ivEmpty.visibility= View.VISIBLE
            binding.tvEmpty.visibility= View.VISIBLE
            binding.sidebar.visibility= View.GONE
            binding.rvPhoneContact.visibility= View.GONE
        } else {
            binding.ivEmpty.visibility= View.GONE
            binding.tvEmpty.visibility= View.GONE
            binding.sidebar.visibility= View.VISIBLE
            binding.rvPhoneContact.visibility= View.VISIBLE
        }
    }

    /**
     * Fired by the adapter with the tapped contact's mobile, and the outcome arrives in
     * observeInviteResult.
     */
    override fun onClicked(mobile: String) {
        uiViewModel.requestInviteMobileRegister(mobile)
    }
}
