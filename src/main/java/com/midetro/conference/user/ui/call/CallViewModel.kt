package com.midetro.conference.user.ui.call

import com.midetro.lib_common.base.BaseViewModel

/**
 * The model of fragment_call, the page whose tabs hold the call history, the dial pad and the
 * contacts; the page keeps no state of its own.
 */
class CallViewModel : BaseViewModel()
