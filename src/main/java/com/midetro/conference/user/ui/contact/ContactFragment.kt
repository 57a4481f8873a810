/*
 * Hosts the searchable contact list: a RecyclerView fed by ContactAdapter, a decoration and a side
 * index bar, with the list and the bar sharing one LinearLayoutManager. Rows always arrive through
 * the view model's localContactList. That list is reloaded from the database after a sync result,
 * a deletion, a MsgEvent with flag 3003, onResume or becoming visible. Reloads from a sync result
 * or from onResume are skipped while the search box holds non-blank text. A Cube message listener
 * added in initData and removed in onDestroy reacts to friend add and delete messages.
 */
package com.midetro.conference.user.ui.contact

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.data.bean.Contacts
import com.midetro.conference.user.databinding.FragmentCallContactBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.ui.SuspensionDecoration2
import com.midetro.conference.user.util.convert
import com.midetro.lib_common.MsgEvent
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import cube.service.CubeEngine
import cube.service.message.MessageEntity
import cube.service.message.MessageListener

class ContactFragment : BaseFragment<FragmentCallContactBinding, ContactViewModel>(),
    TextWatcher {
    override val uiViewModel: ContactViewModel by viewModels {
        UserInsContainer.INST!!.viewModelFactory
    }

    private val mAdapter: ContactAdapter by lazy {
        ContactAdapter(context!!)
    }

    /**
     * The same manager is handed to the sidebar in initSideBar, so the sidebar scrolls the list
     * the RecyclerView shows.
     */
    private val layoutManager = LinearLayoutManager(context)
    private lateinit var mDecoration: SuspensionDecoration2

    private lateinit var messageListener: MessageListener

    override fun layoutId(): Int {
        return R.layout.fragment_call_contact
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * initRv must run before observeContactListFromDb, because its observer writes to mDecoration,
     * a lateinit set only in initRv.
     */
    override fun initData() {
        binding.viewModel = uiViewModel
        binding.lifecycleOwner = this
        setStatusVisible(View.GONE)
        hideStatus()
        initRv()
        initSideBar()
        observeContactData()
        observeContactListFromDb()
        binding.etSearch.addTextChangedListener(this)
        initListener()
        observeDeleteResult()
    }

    override fun onMessageEvent(event: MsgEvent) {
        if (event.flag == 3003) {
            fetchContactsFromDb()
        }
    }

    private fun fetchContactsFromDb() {
        uiViewModel.getAllContactsFromDb()
    }

    private fun hideStatus() {
        if (activity is ContactActivity) {
            setStatusVisible(View.GONE)
        }
    }

    private fun initRv() {
        mDecoration = SuspensionDecoration2(context, null).setMarginLeft(16)
        binding.rvContact.addItemDecoration(mDecoration)
        binding.rvContact.layoutManager = layoutManager
        binding.rvContact.adapter = mAdapter
    }

    private fun initSideBar() {
        binding.sidebar.setNeedRealIndex(true).setLayoutManager(layoutManager)
    }

    /**
     * Each emission is sorted through the sidebar, replaces the adapter rows and is handed to the
     * decoration. The sidebar source is replaced only for a non-empty list, so an empty result
     * leaves the previous index in place. The cast assumes the LiveData holds an ArrayList.
     */
    private fun observeContactListFromDb() {
        uiViewModel.localContactList.observe(this) {
            binding.sidebar.sortData(it)
            mAdapter.setData(it as ArrayList<Contacts>)
            mDecoration.setmDatas(it)
            if (it.isNotEmpty()) {
                binding.sidebar
                    .setSourceDataAlreadySorted(true)
                    .setSourceData(it)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Null or empty text clears the keyword in both the view model and the adapter. Typing "a"
     * sends the CharSequence to the view model and the string "a" to the adapter for highlighting.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isEmpty() != false) {
            uiViewModel.searchKeyUpdated("")
            mAdapter.setKeyword("")
        } else {
            uiViewModel.searchKeyUpdated(s)
            mAdapter.setKeyword(s.toString())
        }
    }

    /**
     * Every resume starts a sync, but the database reload is skipped unless the trimmed search
     * text is empty. Text of "  " still reloads, while "ab" keeps the current results.
     */
    override fun onResume() {
        super.onResume()
        ContactSyncService.syncContactData()
        val keyword = binding.etSearch.text.toString()
        if (keyword.trim().isEmpty()) {
            fetchContactsFromDb()
        }
    }

    /**
     * Unlike onResume, this path reloads from the database whatever the search box holds.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtils.e("ContactFragment isVisible2user is $isVisibleToUser")
            ContactSyncService.syncContactData()
            fetchContactsFromDb()
        }
    }

    /**
     * Only a success with non-null data can reload, and only when the trimmed search text is
     * empty. Errors are ignored.
     */
    private fun observeContactData() {
        ContactSyncService.contactSyncResult
            .observe(this, object : UIObserver<ContactSyncBean>() {
                override fun success(data: ContactSyncBean?) {
                    if (data != null) {
                        val keyword: String = binding.etSearch.text.toString()
                        if (keyword.trim() != "") {
                            return
                        } else {
                            fetchContactsFromDb()
                        }
                    }
                }

                override fun error(data: NetError) {
                }
            })
    }

    private fun initListener() {
        // For del_friend, the uid to remove comes from the fromUserId header, and
        // observeDeleteResult then reloads the list. For add_friend, a fresh sync starts, and its
        // result reloads the list through observeContactData.
        messageListener = object : ContactMsgListener() {
            override fun onReceived(msg: MessageEntity?) {
                msg?.let {
                    val contactMsg = msg.convert()
                    //被删除，从本地删除
                    if (contactMsg?.operate == "del_friend") {
                        val header = contactMsg.getHeader("fromUserId")
                        uiViewModel.delContactByUid(header)
                    } else if (contactMsg?.operate == "add_friend") {
                        ContactSyncService.syncContactData()
                    }
                }
            }
        }
        CubeEngine.getInstance().messageService.addMessageListener(messageListener)

    }

    /**
     * Every delete result triggers a reload, whatever value it carries.
     */
    private fun observeDeleteResult() {
        uiViewModel.deleteResult.observe(this, Observer {
            fetchContactsFromDb()
        })
    }

    /**
     * messageListener is lateinit, so this removal relies on initData having run initListener.
     */
    override fun onDestroy() {
        super.onDestroy()
        CubeEngine.getInstance().messageService.removeMessageListener(messageListener)
    }
}
