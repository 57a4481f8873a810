/*
 * Hosts the conference search screen without a toolbar, using the activity_conference_search
 * layout. It exposes the team id received through the intent as parentTeamId, which the search
 * fragment reads. The activity does no data setup of its own.
 */
package com.midetro.conference.meeting.ui.search

import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.databinding.ActivityConferenceSearchBinding
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel

class ConferenceSearchActivity : BaseActivity<ActivityConferenceSearchBinding, BaseViewModel>() {

    override val uiViewModel: BaseViewModel = BaseViewModel()

    // Filled from the "teamId" intent extra by the ARouter syringe
    lateinit var teamId: String

    /**
     * Read by ConferenceSearchFragment; reading it before the syringe has assigned teamId throws
     * UninitializedPropertyAccessException.
     */
    val parentTeamId: String
        get() {
            return teamId
        }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_conference_search

    override fun showToolbar() = false

    /**
     * finish() is called explicitly after the base class's back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
