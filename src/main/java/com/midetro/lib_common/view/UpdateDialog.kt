/*
 * Shows an app-update prompt. Builder collects texts, a force flag and click listeners. build()
 * packs the texts and flag into a Bundle, passes the listeners straight to a new instance, and
 * shows it. onCreate reads the Bundle back into fields. onCreateView then fills the layout, wires
 * the buttons and a check toggle, and hides the cancel path when the update is forced.
 */
package com.midetro.lib_common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.midetro.lib_common.R

class UpdateDialog : DialogFragment() {

    private val tag1 = "UpdateDialog"

    private var cancelTxt = "以后再说"
    private var okTxt = "立即更新"
    private var title = "版本更新"
    lateinit var content: String
    private var isForce = false
    lateinit var url: String
    lateinit var apkName: String
    private var noCheck = false
    lateinit var tvContent: TextView
    private var onClickListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.UpdateDialog)
        // A missing key becomes an empty string, replacing the field defaults such as cancelTxt.
        // Builder always puts every key, even when empty.
        content = arguments?.getString("content").orEmpty()
        isForce = arguments?.getBoolean("isForce") ?: false
        url = arguments?.getString("downloadUrl").orEmpty()
        apkName = arguments?.getString("apkName").orEmpty()
        cancelTxt = arguments?.getString("cancelTxt").orEmpty()
        okTxt = arguments?.getString("okTxt").orEmpty()
        title = arguments?.getString("title").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.l_dialog_update, container)
        tvContent = view.findViewById(R.id.tv_content)
        // Each comma becomes a space plus a newline, so "a,b,c" shows as "a \nb \nc". An empty
        // content splits to [""] and reduces to "".
        val splits = content.split(",")
            .reduce { s, s1 -> "$s \n$s1" }
        tvContent.text = splits

        view.findViewById<TextView>(R.id.tv_title).text = title

        view.findViewById<TextView>(R.id.tv_delay).apply {
            text = cancelTxt
            // The caller's listener runs, then the dialog is dismissed. Listeners are kept only in
            // fields, not arguments, so a recreated dialog has none.
            if (cancelListener != null) {
                setOnClickListener {
                    cancelListener?.onClick(it)
                    dismiss()
                }
            } else {
                setOnClickListener { dismiss() }
            }
        }.also { tvDelay ->
            view.findViewById<TextView>(R.id.tv_ok).apply {
                text = okTxt
                // Without an ok listener, no click handler is attached here, and the dialog does
                // not dismiss itself from this button.
                if (onClickListener != null) {
                    setOnClickListener {
                        onClickListener?.onClick(it)
                        dismiss()
                    }
                }
            }.also { tvOk ->
                view.findViewById<ImageView>(R.id.iv_no).setOnClickListener {
                    noCheck = !noCheck
                    val id =
                        if (noCheck) R.drawable.ic_finish else R.drawable.l_shape_ring
                    it.setBackgroundResource(id)
                    tvOk.tag = noCheck
                    tvDelay.tag = noCheck
                }
                // Seeds the tags with false before any tap, so listeners never read a null tag.
                tvOk.tag = noCheck
                tvDelay.tag = noCheck
            }
        }
        /*返回键监听*/
        isCancelable = !isForce
        // A forced dialog cannot be dismissed by back or outside touch. Its only way out is the ok
        // button.
        if (isForce) {
            view.findViewById<TextView>(R.id.tv_delay).visibility = View.GONE
            view.findViewById<View>(R.id.view_blank).visibility = View.GONE
        }
        return view
    }

    /**
     * Private, so listeners can only arrive through Builder.build before the dialog is shown.
     */
    private fun setOkClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
    }

    private fun setCancelClickListener(onClickListener: View.OnClickListener?) {
        this.cancelListener = onClickListener
    }

    /**
     * Chained setters return the Builder itself. from must be called before build, or the lateinit
     * activity throws.
     */
    class Builder {

        private var content: String = ""
        private var url: String = ""
        private var apkName: String = ""
        private var title = ""
        private var cancelTxt = ""
        private var okTxt = ""
        private var isForce = false
        private var onClickListener: View.OnClickListener? = null
        private var cancelClickListener: View.OnClickListener? = null
        private lateinit var activity: FragmentActivity

        fun from(activity: FragmentActivity) = this.apply {
            this.activity = activity
        }

        fun title(txt: String) = this.apply {
            this.title = txt
        }

        fun cancelTxt(txt: String) = this.apply {
            this.cancelTxt = txt
        }

        fun okTxt(txt: String) = this.apply {
            this.okTxt = txt
        }

        /**
         * The argument is stored as isForce: true hides the cancel button and blocks dismissal by
         * back.
         */
        fun cancelable(cancelable: Boolean) = this.apply {
            this.isForce = cancelable
        }

        fun content(content: String) = this.apply {
            this.content = content
        }
        fun downloadUrl(url: String) = this.apply {
            this.url = url
        }

        fun apkName(apkName: String) = this.apply {
            this.apkName = apkName
        }

        fun okListener(onClickListener: View.OnClickListener) =
            this.apply { this.onClickListener = onClickListener }

        fun cancelListener(onClickListener: View.OnClickListener) =
            this.apply { this.cancelClickListener = onClickListener }

        /**
         * Creates and shows a new dialog on each call, tagged "updateDialog" in the activity's
         * fragment manager.
         */
        fun build() {
            val argument = Bundle().apply {
                putBoolean("isForce", isForce)
                putString("content", content)
                putString("downloadUrl", url)
                putString("apkName", apkName)
                putString("title", title)
                putString("okTxt", okTxt)
                putString("cancelTxt", cancelTxt)
            }
            val dialog = UpdateDialog().apply {
                arguments = argument
                // this@Builder is needed because inside apply, onClickListener would resolve to
                // the dialog's own field.
                setOkClickListener(this@Builder.onClickListener)
                setCancelClickListener(this@Builder.cancelClickListener)
            }
            dialog.show(activity.supportFragmentManager, "updateDialog")
        }

    }
}
