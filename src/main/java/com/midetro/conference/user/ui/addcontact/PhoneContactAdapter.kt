/*
 * Shows phone-book contacts in a RecyclerView, each row with an avatar, a name that can be
 * highlighted by a search keyword, and a status button whose label and style follow the contact's
 * state. The owner supplies rows through setData and the keyword through setKeyword, and binding
 * reads both. Tapping the status button either passes the first phone number to the registered
 * OnPhoneItemClickListener or opens the verify page, depending on the state and on whether that
 * number is the current user's.
 */
package com.midetro.conference.user.ui.addcontact

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.showHighlightTxt
import com.midetro.conference.user.data.bean.PhoneContactEntity
import com.midetro.conference.user.databinding.ItemPhoneContactBinding
import com.midetro.lib_common.loadCircle
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.data.CurrentUser

class PhoneContactAdapter(val ctx: Context) : RecyclerView.Adapter<PhoneContactAdapter.PhoneContactViewHolder>() {

  private val list = arrayListOf<PhoneContactEntity>()
  private var onItemClickListener: OnPhoneItemClickListener? = null
  private var keyword: String = ""

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PhoneContactViewHolder {
    val binding = ItemPhoneContactBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
    return PhoneContactViewHolder(binding)
  }

  override fun getItemCount(): Int = list.size

  override fun onBindViewHolder(
    holder: PhoneContactViewHolder,
    position: Int
  ) {
    val bean = list[position]
    holder.bind(bean)
    // Holders are reused, so the plain branch writes both the text and the color rather than
    // keeping whatever an earlier bind left on the view.
    if (keyword.isNotEmpty()) {
      holder.binding.tvName.showHighlightTxt(bean.name, keyword)
    } else {
      holder.binding.tvName.text = bean.name
      holder.binding.tvName.setTextColor(Color.parseColor("#626262"))
    }
    //点击button时跳转到验证页面
    holder.binding.tvStatus.setOnClickListener {
      // Each contact needs at least one phone number. If the first number equals the signed-in
      // user's mobile, the listener is called whatever the state is; otherwise jump decides by
      // state.
      if (bean.phones[0].toString() == CurrentUser.mobile()) {
        invite(bean.phones[0])
      } else {
        jump(bean)
      }
    }
  }

  private fun invite(mobile: String) {
    LogUtils.e("mobile is:$mobile")
    onItemClickListener?.onClicked(mobile)
  }

  /**
   * The list is not refreshed here, so the new keyword appears only on rows bound afterwards, for
   * example after setData.
   */
  fun setKeyword(key: String) {
    keyword = key
  }

  private fun jump(bean: PhoneContactEntity) {
    // State 0 sends the first number to the listener, and 1 opens the verify page with uid and
    // cubeId as strings. Any other state, such as 2, does nothing.
    when (bean.state) {
      0 -> invite(bean.phones[0])
      1 -> Navigator.toVerifyPage(
          bean.uid.toString(),
          bean.cubeId.toString()
      )
      else -> {}
    }
  }

  fun setData(data: ArrayList<PhoneContactEntity>) {
    list.clear()
    list.addAll(data)
    notifyDataSetChanged()
  }

  fun setOnClickedListener(onItemClickListener: OnPhoneItemClickListener) {
    this.onItemClickListener = onItemClickListener
  }

  inner class PhoneContactViewHolder(val binding: ItemPhoneContactBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Loaded once per holder and reused for every row that holder binds.
     */
    private val bgInvite: Drawable = ctx.getResources().getDrawable(R.drawable.u_shape_phone_contact_state_invite)
    private val bgAdd: Drawable = ctx.getResources().getDrawable(R.drawable.u_shape_phone_contact_state_add)
    private val colorInvete: Int = Color.parseColor("#333333")
    private val colorAdd: Int = Color.parseColor("#ffffff")
    private val colorAdded: Int = Color.parseColor("#999999")

    fun bind(contactBean: PhoneContactEntity) {
      binding.contactBean = contactBean

      // A null face and an empty face both fall back to the contact placeholder. A non-empty one
      // is loaded as a circle, with the default avatar resource passed along.
      if (contactBean.face != null) {
        if (contactBean.face.isNotEmpty()) {
          binding.ivAvatar.loadCircle(
              contactBean.face, R.drawable.l_ic_def_avatar
          )
        }else{
          binding.ivAvatar.setImageResource(R.drawable.ic_phone_contact_default)
        }
      } else {
        binding.ivAvatar.setImageResource(R.drawable.ic_phone_contact_default)
      }
      LogUtils.e("${contactBean.name},,," + "${contactBean.state}")

      val tvStatus = binding.tvStatus
      changeStateShow(tvStatus, contactBean.state)
      // Runs the pending data-binding update for contactBean now rather than on the next frame, so
      // the row is complete before it is drawn.
      binding.executePendingBindings()
    }

    private fun changeStateShow(
      tv: TextView,
      state: Int
    ) {
      // Maps state to label, background and text color: 0 is invite, 1 is add friend, and 2 is
      // already added with no background. Any other value gets a fallback label styled like 2.
      when (state) {
        0 -> {
          tv.text = "邀请"
          tv.background = bgInvite
          tv.setTextColor(colorInvete)
        }
        1 -> {
          tv.text = "加好友"
          tv.background = bgAdd
          tv.setTextColor(colorAdd)
        }
        2 -> {
          tv.text = "已添加"
          tv.background = null
          tv.setTextColor(colorAdded)
        }
        else -> {
          tv.text = "unknow"
          tv.background = null
          tv.setTextColor(colorAdded)
        }
      }
    }
  }

  interface OnPhoneItemClickListener {
    fun onClicked(mobile: String)
  }
}
