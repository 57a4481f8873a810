/*
 * Shows the current user's profile screen: a collapsing header, a four-column grid of the user's
 * files, and a province/city picker whose choice is sent to the view model as a JSON-style string
 * tagged "location". initData sets things up once. It observes the user list and modify results,
 * asks the view model to query user info, parses province data on a background thread, and builds
 * the file grid. Each onResume syncs user info again and refills the userFiles list that the grid
 * adapter reads. Edits and sub-screens open through InfoFragmentDirections and the navigation
 * controller.
 */
package com.midetro.conference.user.ui.info

import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.appbar.AppBarLayout
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.R
import com.midetro.conference.user.data.ProvinceData
import com.midetro.conference.user.data.bean.UserFile
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.databinding.UFragmentInfoBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.adapter.MultiItemTypeAdapter
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

import java.util.ArrayList

class InfoFragment : BaseFragment<UFragmentInfoBinding, InfoViewModel>(), OnOptionsSelectListener {

    /**
     * The factory comes from UserInsContainer.INST, which must be set before this view model is
     * first used, or the !! throws.
     */
    override val uiViewModel: InfoViewModel by viewModels { UserInsContainer.INST!!.viewModelFactory }
    /**
     * Holds the last user row that matched the current user; the app bar listener reads its name
     * to fill whichever title is visible.
     */
    val userInfo = MutableLiveData<UserDB>()

    lateinit var recyclerView: RecyclerView
    lateinit var rlFiles: RelativeLayout
    /**
     * This list is handed to InfoFileAdapter in initFileView; showFiles changes it in place, so
     * the adapter sees new contents after notifyDataSetChanged.
     */
    private val userFiles = ArrayList<UserFile>()

    override fun layoutId() = R.layout.u_fragment_info

    override fun initData() {
        setStatusVisible(View.GONE)
        binding.view = this
        binding.tb.navigationIcon = resources.getDrawable(com.midetro.lib_common.R.drawable.l_ic_back_white)
        binding.tb.setNavigationOnClickListener { activity?.finish() }

        observeUserInfo()
        uiViewModel.queryUserInfo()
        initProvinceData()
        observeModifyResult()

        // showFiles uses both lateinit fields, so they must be set before any sync result arrives.
        recyclerView = binding.root.findViewById(R.id.recycler_view)
        rlFiles = binding.root.findViewById(R.id.rl_files)
        initFileView(recyclerView)

        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
                // Integer half of the scroll range; with totalScrollRange 400 the threshold is
                // 200, so offset -250 shows the dark back icon with the name in the collapsing
                // title, while -150 keeps the white icon with the name in tvTitle1.
                val threshold = layout.totalScrollRange / 2

                if (Math.abs(i) > threshold) {
                    binding.tb.navigationIcon = resources.getDrawable(com.midetro.lib_common.R.drawable.l_ic_back)
                    binding.ctb.title = userInfo.value?.name
                    binding.tvTitle1.text = ""
                } else {
                    binding.tb.navigationIcon = resources.getDrawable(com.midetro.lib_common.R.drawable.l_ic_back_white)
                    binding.ctb.title = ""
                    binding.tvTitle1.text = userInfo.value?.name
                }
            }
        })
    }

    /**
     * Opens the edit screen, passing arg and defTxt as navigation arguments.
     */
    fun editName(arg: String, defTxt: String) {
        val directions = InfoFragmentDirections.actionToEdit(arg, defTxt)
        findNavController().navigate(directions)
    }

    override fun showToolbar() = false

    /**
     * 监听用户信息
     */
    private fun observeUserInfo() {
        // Only the first row is used, and only when its userId equals CurrentUser.userId(); a null
        // or empty list, or another user's row, leaves the screen unchanged.
        uiViewModel.userLD.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                val db = it[0]
                if (db.userId == CurrentUser.userId()) {
                    userInfo.value = db
                    binding.tvTitle1.text = db.name
                }
            }
        })
    }

    /**
     * 异步解析出省市区数据
     */
    private fun initProvinceData() {
        // showProvincePicker and onOptionsSelect later read ProvinceData's shared lists, so their
        // contents depend on this parse having finished; activity!! throws if the fragment is
        // detached.
        Thread(Runnable {
            // 子线程中解析省市区数据
            ProvinceData(activity!!.application).parse()
        }).start()
    }

    fun showProvincePicker() {
        // Builds a two-level picker (province, then city); this fragment is passed as the
        // listener, so the choice returns through onOptionsSelect.
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(activity, this)
            .setDividerColor(resources.getColor(R.color.pickerDivider))
            .setTitleBgColor(resources.getColor(R.color.greyF0))
            .setSubmitColor(resources.getColor(R.color.black333))
            .setCancelColor(resources.getColor(R.color.black6))
            .build<Any>()
        pvOptions.setPicker(ProvinceData.options1Items, ProvinceData.options2Items)
        pvOptions.show()
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val options1Items = ProvinceData.options1Items
        val options2Items = ProvinceData.options2Items

        //返回的分别是三个级别的选中位置
        val province = if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else ""
        // options3 is ignored because only two levels are set. The city falls back to empty when
        // there are no cities at all or the chosen province has none; for example, options1 2 and
        // options2 0 picks options2Items[2][0].
        val c = if (options2Items.size > 0 && options2Items[options1]!!.size > 0) options2Items[options1][options2] else ""

        // Built by interpolation, for example {"province":"P","city":"C"}, and checked under the
        // field key "location".
        val tx = "{\"province\":\"$province\",\"city\":\"$c\"}"
        uiViewModel.checkUserInput(tx, "location")
    }

    private fun observeModifyResult() {
        // Success needs no action here; only a failure shows a toast.
        uiViewModel.modifyResult.observe(this, object : UIObserver<UserResult>(this) {
            override fun success(result: UserResult?) {
            }

            override fun error(error: NetError) {
                showToast("修改失败")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Every resume registers a new observer, with this fragment as owner, on the LiveData that
        // syncUserInfo returns; a null result is ignored.
        uiViewModel.syncUserInfo().observe(this, object : UIObserver<UserResult>() {
            override fun success(result: UserResult?) {
                if (result == null) return
                val userFiles = result.userFiles
                showFiles(userFiles)
            }

            override fun error(error: NetError) {
            }
        })
    }

    private fun initFileView(recyclerView: RecyclerView?) {
        // Four columns; a tap opens the file detail through Navigator, using that item's address
        // and name.
        recyclerView?.layoutManager = GridLayoutManager(activity, 4)
        val adapter = InfoFileAdapter(activity!!, R.layout.u_item_info_file, userFiles)
        recyclerView?.adapter = adapter

        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                val userFile = userFiles[position]
                Navigator.toFileDetailOthers(userFile.fileAddress, userFile.fileName)
            }
        })
    }

    private fun showFiles(userFiles: List<UserFile>) {
        // Replaces the contents in place, then hides the rl_files container when no files remain.
        this.userFiles.clear()
        this.userFiles.addAll(userFiles)
        recyclerView.adapter?.notifyDataSetChanged()
        rlFiles.visibility = if (this.userFiles.isEmpty()) View.GONE else View.VISIBLE
    }

    fun toAvatar() {
        val directions = InfoFragmentDirections.actionToAvatar()
        findNavController().navigate(directions)
    }

    fun toJob() {
        val directions = InfoFragmentDirections.actionToJob()
        findNavController().navigate(directions)
    }

    fun toQr() {
        val directions = InfoFragmentDirections.actionToQr()
        findNavController().navigate(directions)
    }

    /**
     * Back closes the whole activity, the same as the toolbar's navigation click.
     */
    override fun triggerBackEvent() {
        activity?.finish()
    }
}
