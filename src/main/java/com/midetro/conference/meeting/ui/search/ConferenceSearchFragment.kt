/*
 * Drives the conference search screen: each non-blank edit of the search box goes to
 * ConferenceSearchViewModel together with the team id taken from the host activity. Two LiveData
 * streams come back. searchResultFromDB is passed to catalogList2FromDB and toggles the empty
 * hint, while showResultNew fills the result adapter after changeKeyword is given the current key.
 * initData wires the binding, adapter, observers and listeners, then hides the status area and the
 * empty hint, asks for focus, and reads the team id last. The team id lives in a companion field
 * shared by every instance.
 */
package com.midetro.conference.meeting.ui.search

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.databinding.FragmentConferenceSearchBinding
import com.midetro.conference.meeting.di.IMInsContainer
import com.midetro.lib_common.base.BaseFragment

class ConferenceSearchFragment : BaseFragment<FragmentConferenceSearchBinding, ConferenceSearchViewModel>(), TextWatcher {
    companion object{
        /**
         * Shared by all instances of this fragment; it holds the last value any instance assigned
         * in getParentTeamId.
         */
        var teamId = ""
    }

    /**
     * The !! throws if IMInsContainer.INST has not been set when the view model is first
     * requested.
     */
    override val uiViewModel: ConferenceSearchViewModel by viewModels {
        IMInsContainer.INST!!.viewModelFactory
    }

    override fun showToolbar(): Boolean = false

    override fun layoutId() = R.layout.fragment_conference_search

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Created on first use, which is initRv during initData; activity!! throws if the fragment is
     * not attached at that moment.
     */
    private val mAdapter by lazy { MSearchResultAdapter(activity!!) }

    override fun initData() {
        binding.viewModel = uiViewModel
        binding.lifecycleOwner = this

        initRv()
        observeSearchResultFromDB()
        observeIntegratedResultNew()
        initListener()

        setStatusVisible(View.GONE)
        focus()
        showEmptyHint(isShow = false)

        // Runs last in initData, so the shared teamId is updated only after the text listener is
        // registered.
        getParentTeamId()
    }

    private fun getParentTeamId() {
        // Under any other host activity the shared teamId keeps its previous value.
        if (activity is ConferenceSearchActivity) {
            teamId = (activity as ConferenceSearchActivity).parentTeamId
            LogUtils.e("teamId is：$teamId")
        }
    }

    private fun focus(){
        // Focus and the soft keyboard are requested 200 ms after initData. The activity is read only
        // when the delayed block runs, and the keyboard is skipped if it is gone by then.
        Handler().postDelayed({
            with(binding){
                etContent.requestFocus()
                activity?.let { KeyboardUtils.showSoftInput(it) }
            }
        }, 200)
    }

    private fun observeSearchResultFromDB(){
        with(uiViewModel){
            searchResultFromDB.observe(this@ConferenceSearchFragment, Observer {
                catalogList2FromDB(it)
                // An empty list shows the empty hint, and a non-empty one hides it.
                showEmptyHint(it.isEmpty())
            })
        }
    }

    private fun initRv() {
        with(binding){
            rvResult.adapter = mAdapter
        }
    }

    private fun observeIntegratedResultNew(){
        with(uiViewModel){
            showResultNew.observe(this@ConferenceSearchFragment, Observer {
                with(mAdapter){
                    // key.value must be non-null whenever a result arrives, or !! throws; the cast
                    // throws ClassCastException for any List that is not an ArrayList.
                    this.changeKeyword(key.value!!)
                    setData(it as ArrayList<ConferenceBean>)
                }
            })
        }
    }

    private fun initListener(){
        with(binding){
            ivClear.setOnClickListener { uiViewModel.clearKey() }

            tvCancel.setOnClickListener { activity?.finish() }

            etContent.addTextChangedListener(this@ConferenceSearchFragment)
        }
    }

    private fun showEmptyHint(isShow: Boolean){
        // The empty image and text always share one visibility, and GONE removes them from layout.
        val visibleRadius = if (isShow) View.VISIBLE else View.GONE
        with(binding){
            ivEmpty.visibility = visibleRadius
            tvEmpty.visibility = visibleRadius
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text such as "   " counts as empty, while non-blank text like " ab " is
        // passed on untrimmed.
        if (s?.isNotEmpty() == true && s.toString().trim().isNotEmpty()) {
            uiViewModel.keyChanged(s.toString(), teamId)
        } else {
            // Clearing the box resets the screen: the searched flag goes false, the adapter list
            // is emptied and the hint hidden, so old results do not stay visible.
            uiViewModel.searched.value = false
            mAdapter.resetEmptyList()
            showEmptyHint(isShow = false)
        }
    }
}
