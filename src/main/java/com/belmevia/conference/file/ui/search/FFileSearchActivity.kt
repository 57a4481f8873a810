/*
 * Search screen for team files. An optional keyword passed in at launch is placed in the search
 * box and queried at once, and every non-empty text change queries again. Results arrive through
 * the view model's searchResult and replace the whole list shown by FFileSearchAdapter. An
 * empty-state image appears when nothing matches.
 */
package com.belmevia.conference.file.ui.search

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.belmevia.conference.file.R
import com.belmevia.conference.file.data.bean.FileBean
import com.belmevia.conference.file.data.bean.TeamFile
import com.belmevia.conference.file.databinding.FActivitySearchBinding
import com.belmevia.conference.file.di.FileInsContainer

class FFileSearchActivity : BaseActivity<FActivitySearchBinding, FSearchViewModel>() {

    lateinit var searchFileAdapter: FFileSearchAdapter

    override val uiViewModel: FSearchViewModel by viewModels {
        FileInsContainer.INST!!.viewModelFactory
    }

    override fun layoutId() = R.layout.f_activity_search
    override fun showToolbar() = false

    @Autowired
    @JvmField
    var keyword: String = ""
    val fileList = arrayListOf<TeamFile>()

    override fun initData() {
        // Gives the layout's data binding a reference to this activity, so layout expressions can
        // reach onInputChange and back.
        binding.ui = this
        searchFileAdapter = FFileSearchAdapter(this, R.layout.f_item_file, fileList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = searchFileAdapter

        // Observed with this activity as lifecycle owner, so results are delivered only while it
        // is active.
        uiViewModel.searchResult.observe(this, object : UIObserver<FileBean>() {
            override fun success(result: FileBean?) {
                // A null payload is ignored, which leaves the previous results on screen.
                if (result == null) return
                fileList.clear()
                fileList.addAll(result.list)
                searchFileAdapter.notifyDataSetChanged()
                binding.ivEmpty.visibility = if (fileList.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun error(error: NetError) {
                showToast("搜索失败")
            }
        })

        if (keyword.isNotBlank()) {
            binding.etSearch.text.insert(0, keyword)
            uiViewModel.queryFiles(keyword)
        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    fun onInputChange(input: CharSequence?) {
        val value = input.toString()
        // Clearing the box sends no query, so the last results stay visible.
        if (value.isEmpty()) return

        uiViewModel.queryFiles(value)
    }

    fun back() = finish()
}
