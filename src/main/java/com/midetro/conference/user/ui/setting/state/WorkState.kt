/*
 * One selectable work state: label, selection flag, icon and server value.
 */
package com.midetro.conference.user.ui.setting.state

data class WorkState(val txt: String, var enable: Boolean, val icon: Int,val postValue:String)
