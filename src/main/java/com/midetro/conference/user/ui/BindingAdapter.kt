/*
 * Data-binding adapters for the user screens. Generated binding code calls each static method for
 * its XML attribute to wire a view to a companion EditText or to a bound value. Some attach
 * TextWatchers that restyle another view after every edit. Others toggle password masking, hide
 * the keyboard on focus loss, clear text at a later step or load images into ImageViews.
 */
package com.midetro.conference.user.ui

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.lib_common.loadCircle
import com.midetro.lib_common.loadUrl
import com.midetro.lib_common.view.text.ScaleTextView

/**
 * 自定义属性
 */
object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("app:animateText")
    fun animateText(view: ScaleTextView, text: String) {
        view.animateText(text)
    }


    /**
     * The ImageView's tag string holds the toggle state: "true" means the password is currently
     * shown. Any other tag value is treated as hidden, so the first click reveals the password.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("changePwdVisible")
    fun changePwdVisible(view: ImageView, editText: EditText){
        view.setOnClickListener {
            if ((view.tag as String) == "true") {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                view.setImageResource(R.drawable.u_ic_visible_off)
                view.tag = "false"
            } else {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                view.setImageResource(R.drawable.u_ic_visible)
                view.tag = "true"
            }
            // Moves the cursor back to the end after the input type changes, so typing continues
            // after the last character.
            editText.setSelection(editText.text.length)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bind:inputClose")
    fun inputClose(view: ImageView, editText: EditText){
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Whitespace-only text counts as blank and hides the clear button. The button's
            // visibility is set only after the first edit, so its starting state comes from the
            // layout.
            override fun afterTextChanged(p0: Editable?) {
                if (p0?.toString().isNullOrBlank()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
        })
        view.setOnClickListener {
            // Clearing fires afterTextChanged with empty text, which then hides this button.
            editText.text.clear()
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bind:textBgWhenInput")
    fun textBgWhenInput(view: TextView, editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Uses the same blank test as inputClose. For example, "  " keeps the unselected
            // background and "a" switches to the selected one.
            override fun afterTextChanged(p0: Editable?) {
                val drawable = if (p0?.toString().isNullOrBlank())
                    view.context.resources.getDrawable(R.drawable.u_shape_login_btn_unselected)
                else
                    view.context.resources.getDrawable(R.drawable.u_shape_login_btn_selected)
                view.background = drawable
            }
        })
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bind:textColorWhenInput")
    fun textColorWhenInput(view: TextView, editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Blank input gives grey #666666 text and anything else gives white, so the colour
            // changes together with the background from textBgWhenInput.
            override fun afterTextChanged(p0: Editable?) {
                val color = if (p0?.toString().isNullOrBlank())
                    Color.parseColor("#666666")
                else
                    Color.parseColor("#ffffff")
                view.setTextColor(color)
            }
        })
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("hideKeyboardWhenClickBlank")
    fun hideKeyboardWhenClickBlank(view: EditText, enabled: Boolean) {
        // When enabled, replaces any focus listener already on the view; the keyboard is hidden
        // only when focus is lost.
        if (!enabled) {
            return
        }
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(view)
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("clearWhenNext")
    fun clearWhenNext(view: AutoCompleteTextView, step: Int) {
        // Step 1 or lower keeps the text. Every bind with step 2 or higher empties it.
        if (step > 1) {
            view.editableText.clear()
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bind:loadAvatar")
    fun loadAvatar(imageView: ImageView, imageUrl: String?) {
        // A null or empty URL skips loading and leaves whatever image the view already shows.
        if (!imageUrl.isNullOrEmpty()) {
            imageView.loadCircle(imageUrl, R.drawable.cv_bg_material)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bind:loadUrl")
    fun loadUrl(imageView: ImageView, imageUrl: String?) {
        // Uses the same null-or-empty guard as loadAvatar but loads through loadUrl instead of
        // loadCircle.
        if (!imageUrl.isNullOrEmpty()) {
            imageView.loadUrl(imageUrl, R.drawable.cv_bg_material)
        }
    }


}
