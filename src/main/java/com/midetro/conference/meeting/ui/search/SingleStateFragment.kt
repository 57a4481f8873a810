/*
 * Shows conference search results for one meeting state, taken from the fragment's arguments.
 * initData hides the status bar, binds the view model and runs showState, which reads "key" and
 * "state", fills the input, attaches the adapter, starts observing searchResultFromDB and runs the
 * first database query. Later edits pass through afterTextChanged to a delayed Handler message,
 * which queries only if the text is unchanged. Results always come back through the observed
 * LiveData, which toggles the empty view.
 */
package com.midetro.conference.meeting.ui.search

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.databinding.FragmentSingleStateBinding
import com.midetro.conference.meeting.di.IMInsContainer
import com.midetro.lib_common.base.BaseFragment

class SingleStateFragment : BaseFragment<FragmentSingleStateBinding,
        SingleSearchViewModel>(), TextWatcher {
    private val mAdapter: SingleSearchAdapter = SingleSearchAdapter()
    override fun layoutId(): Int {
        return R.layout.fragment_single_state
    }

    override fun initData() {
        //隐藏状态栏
        setStatusVisible(View.GONE)
        binding.viewModel = uiViewModel
        binding.lifecycleOwner = this
        //显示内容
        showState()
        // The listener is added after showState's setText, so the prefilled key does not start a
        // delayed search.
        initListener()
        showEmptyView(false)
    }

    override val uiViewModel: SingleSearchViewModel by viewModels(factoryProducer = { IMInsContainer.INST!!.viewModelFactory })


    private fun showState() {

        val bundle = arguments
        // Without arguments or a "key" string, nothing below runs: no adapter is set, no observer
        // is registered and no query is made.
        bundle?.let { b ->
            b.getString("key")?.let {
                key = it
                binding.etContentSingle.setText(key)
                initRv()
                observeSearchResultFromDB()
                // getInt returns 0 when "state" is absent.
                state = b.getInt("state")
                LogUtils.e("state is :${state}")
                uiViewModel.searchConListFromDB(key, state)
                /**
                 * 会议状态值
                 */
                binding.tvStatusSingle.text = when (state) {
                    0 -> "已取消"
                    1 -> "未开始"
                    2 -> "进行中"
                    3 -> "已结束"
                    else -> "已取消"
                }
            }
        }
    }

    private fun observeSearchResultFromDB() {
        uiViewModel.searchResultFromDB.observe(this, object : Observer<List<ConferenceBean>> {
            override fun onChanged(it: List<ConferenceBean>) {
                if (it.isNotEmpty()) {
                    mAdapter.setData(it as ArrayList<ConferenceBean>)
                    showEmptyView(false)
                } else {
                    mAdapter.resetEmptyList()
                    showEmptyView(true)
                }
                showEmptyView(it.isEmpty())
            }

        })

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Text with only whitespace is handled like empty text.
        if (s?.isNotEmpty() == true && s.toString().trim().isNotEmpty()) {
            val message: Message = Message.obtain()
            message.what = searchWhat
            message.obj = s.toString()
            // Pending messages are never removed. Each keystroke adds one, and handleMessage drops
            // stale ones. For example, typing "a" and then "ab" 300 ms apart means the "a" message
            // fires at 1000 ms, does not match "ab" and is skipped. The "ab" message fires at 1300
            // ms and searches.
            mHandler.sendMessageDelayed(message, 1000)
            binding.tvStatusSingle.visibility = View.VISIBLE
        } else {
            mAdapter.resetEmptyList()
            // Clearing the input hides the empty view instead of showing it.
            showEmptyView(false)
            binding.tvStatusSingle.visibility = View.INVISIBLE

        }

    }

    private val searchWhat = 1
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // This check makes only the message for the latest text start a query.
            if (msg.what == searchWhat && msg.obj.toString() == binding.etContentSingle.text.toString()) {
                val content = binding.etContentSingle.text.toString()
                LogUtils.d("${System.currentTimeMillis()}fragment中的content::${content}")
                mAdapter.changeKeyword(content)
                uiViewModel.keyChanged(content, state)
            }
        }
    }

    private fun initListener() {
        binding.etContentSingle.addTextChangedListener(this)
        binding.tvCancelSingle.setOnClickListener {
            activity?.finish()
        }
    }

    //搜索关键字
    lateinit var key: String
    /**
     * This stays 0 until showState reads it from the arguments.
     */
    var state = 0

    private fun initRv() {
        mAdapter.changeKeyword(key)
        binding.reResultSingle.adapter = mAdapter
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Passing true shows both the empty image and the empty text. Passing false hides both.
     */
    private fun showEmptyView(boolean: Boolean) {
        if (boolean) {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.VISIBLE
            return
        }
        binding.ivEmpty.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE

    }

}
