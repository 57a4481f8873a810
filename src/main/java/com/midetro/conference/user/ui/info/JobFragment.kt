/*
 * Lets the user pick a job from a server-provided list and save it. initData fetches the jobs,
 * checks the one matching the current user's dutyId and fills the RecyclerView through inflateRC.
 * Taps update the shared Duty objects and jobItem. The toolbar's Done action sends jobItem's
 * dutyId through InfoViewModel.checkUserInput. A successful save shows a toast and navigates back,
 * and errors from either request appear as toasts.
 */
package com.midetro.conference.user.ui.info

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.Duty
import com.midetro.conference.user.data.bean.UserJobs
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.databinding.UFragmentUserJobBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.adapter.MultiItemTypeAdapter
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError

class JobFragment : BaseFragment<UFragmentUserJobBinding, InfoViewModel>() {

    override fun layoutId(): Int {
        return R.layout.u_fragment_user_job
    }

    override val uiViewModel: InfoViewModel by viewModels { UserInsContainer.INST!!.viewModelFactory }

    /**
     * Holds the tapped Duty. It starts out built from empty strings, so Done is ignored until a
     * row is tapped, even though the user's current job is already shown checked.
     */
    private var jobItem: Duty = Duty("", "", false)

    override fun initData() {
        tvCenterInTitle.text = "选择职业"

        rootView.value.toolbar.tvLeft4.visibility = View.VISIBLE
        rootView.value.toolbar.tvLeft4.text = "完成"
        rootView.value.toolbar.tvLeft4.setOnClickListener {
            if (jobItem.dutyId.isBlank()) {
                return@setOnClickListener
            }
            // The "dutyId" key matches none of the validation rules in InfoViewModel, so the id is
            // sent without checks.
            uiViewModel.checkUserInput(jobItem.dutyId, "dutyId")
        }

        uiViewModel.modifyResult.observe(this, object : UIObserver<UserResult>(this) {
            override fun success(result: UserResult?) {
                showToast("修改成功")
                navigationBack()
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })

        uiViewModel.getJobs().observe(this, object : UIObserver<UserJobs>(this) {
            override fun success(result: UserJobs?) {
                val oldId = CurrentUser.dutyId()
                inflateRC(result?.dutyList, oldId)
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }


    /**
     * A null list leaves the RecyclerView empty. Every entry whose id equals dutyId gets checked.
     * The same list object backs the adapter, so flags set here and in the click handler show up
     * when the rows are bound again.
     */
    private fun inflateRC(dutyList: List<Duty>?, dutyId: String?) {

        if (dutyList == null) {
            return
        }
        for (item in dutyList) {
            if (item.dutyId == dutyId) {
                item.isChecked = true
            }
        }

        val mAdapter =
            JobAdapter(activity!!, R.layout.u_item_user_job, dutyList)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {

            // Clears every flag before setting the tapped one, which keeps a single check mark.
            // notifyDataSetChanged redraws all rows because the previous selection's position is
            // not kept.
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder?, position: Int) {
                for (item in dutyList) {
                    item.isChecked = false
                }
                jobItem = dutyList[position]
                jobItem.isChecked = true
                mAdapter.notifyDataSetChanged()
            }

        })

    }


    private fun initJob(): List<JobItem> =
        listOf(
            JobItem("CEO/创始人/企业高管",true),
            JobItem("市场营销/品牌/公共", false),
            JobItem("项目管理", false),
            JobItem("质检/质量管理", false),
            JobItem("仓储/物流", false),
            JobItem("UI设计/交互设计", false),
            JobItem("产品经理", false),
            JobItem("IT支持/网络运维", false),
            JobItem("客服/售后支持", false),
            JobItem("行政/后勤/文员", false),
            JobItem("人力资源（HR）/人事", false),
            JobItem("财务/合规/风控", false),
            JobItem("软件/硬件测试", false),
            JobItem("商务拓展（BD）/渠道", false),
            JobItem("咨询顾问/培训讲师", false),
            JobItem("政府/公务员", false),
            JobItem("其他", false)
        )


}
