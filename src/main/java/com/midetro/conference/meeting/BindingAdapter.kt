/*
 * Data-binding adapters that tie an EditText to other views. One shows a clear button only while
 * the field holds non-blank text and clears the field on click. Another also hides that button
 * without window focus, and a third makes the text bold while the field is non-blank. Each adapter
 * adds a TextWatcher on every bind, and the watchers react only to later text changes, not to the
 * current text.
 */
package com.midetro.conference.meeting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

object BindingAdapter {

    @androidx.databinding.BindingAdapter("bind:inputClose")
    @JvmStatic
    fun inputClose(view:ImageView, editText: EditText) {
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s:Editable?) {
                // Blank or whitespace-only text hides the button with GONE, so it takes no layout
                // space.
                view.visibility = if  (s?.toString().isNullOrBlank()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {
            }

            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {

            }
        })

        view.setOnClickListener(object:View.OnClickListener {
            override fun onClick(v:View) {
                // Clearing the text fires afterTextChanged with empty text, which hides the button
                // again.
                editText.text.clear()
            }
        })
    }

    @androidx.databinding.BindingAdapter("bind:inputTest")
    @JvmStatic
    fun inputTest(view:ImageView, se: String) {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })
    }

    @androidx.databinding.BindingAdapter("bind:editTextBold")
    @JvmStatic
    fun editTextBold(editText: EditText,flag:Boolean) {
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s:Editable?) {
                // Faux-bold is turned on in the paint while the text is non-blank and off when it
                // is blank.
                editText.paint.isFakeBoldText = !s?.toString().isNullOrBlank()
            }

            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {
            }

            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {

            }
        })
    }

    @androidx.databinding.BindingAdapter("bind:inputCloseFocusShow")
    @JvmStatic
    fun inputCloseFocusShow(view:ImageView, editText: EditText) {
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s:Editable?) {
                // hasWindowFocus reports whether the window holding the field has focus, not
                // whether the field itself is focused.
                view.visibility = if  (s?.toString().isNullOrBlank() || !editText.hasWindowFocus()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {

            }

            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {
            }
        })

        view.setOnClickListener(object:View.OnClickListener {
            override fun onClick(v:View) {
                editText.text.clear()
            }
        })
    }
}
