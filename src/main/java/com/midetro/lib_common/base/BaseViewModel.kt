package com.midetro.lib_common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * An empty string means no pending toast; the fragment resets it after showing one.
 */
open class BaseViewModel : ViewModel() {

    // tell fragment to show toast
    val _toast = MutableLiveData("")
}
