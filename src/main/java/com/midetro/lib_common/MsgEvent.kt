package com.midetro.lib_common

/**
 * EventBus message between screens: flag says what happened, msgData carries its data.
 */
class MsgEvent @JvmOverloads constructor(val flag: Int, val msgData: Any? = null)
