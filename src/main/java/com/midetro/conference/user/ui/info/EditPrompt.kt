/*
 * Holds a title, a changeable hint and a maximum length.
 */
package com.midetro.conference.user.ui.info

class EditPrompt (val title: String, var hint: String, val maxLength: Int) {

}
