/*
 * Shows one contact's profile screen and lets the user message, call, view a QR code or delete the
 * contact. On create it injects the userId extra, binds the layout with itself as ui, and asks the
 * presenter to check friendship. The presenter answers through showNotFriendView, then
 * showContactView, and a deletion ends in delSuccess. Fields filled by those answers (isFriend,
 * cubeId, name, registerMobile, user) are read later by the click handlers, so they keep their
 * defaults until the lookups return.
 */
package cube.ware.service.message.info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.common.base.BaseActivity;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.midetro.lib_common.MsgEvent;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.view.IOSAlertDialog;

import cube.ware.api.CubeUI;
import cube.ware.core.CubeNavigator;
import cube.ware.data.model.UserViewModel;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.ActivityContactDetailsBinding;
import cube.ware.service.message.databinding.IncludeContactDetailBinding;
import cube.ware.utils.CallPermissionUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactDetailActivity extends BaseActivity<ContactDetailPresenter> implements
    ContactDetailContract.View {

  private ActivityContactDetailsBinding binding;

  @Autowired
  public String userId;

  @Autowired
  public String from;

  /**
   * Set from the fetched profile; it is the target for chat, call and delete, and stays null until
   * showContactView runs.
   */
  public String cubeId;

  private String name;
  private String registerMobile;

  private UserViewModel.UserBean user = null;

  /**
   * Set by showNotFriendView before the profile arrives; it decides whether showContactView fills
   * the detail fields and whether call() adds a friend instead.
   */
  public boolean isFriend;

  @Override
  protected int getContentViewId() {
    return R.layout.activity_contact_details;
  }

  @Override
  protected ContactDetailPresenter createPresenter() {
    return new ContactDetailPresenter(this, this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so userId is set before checkUserId uses it below.
    ARouter.getInstance().inject(this);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_details);
    binding.setUi(this);
    addScrollListener();
    mPresenter.checkUserId(userId);
  }


  @Override
  public void showNotFriendView(Boolean isFriend) {
    this.isFriend = isFriend;
    // Only the non-friend case changes views: message, details and more are hidden and the call
    // button becomes an add-friend action; a true flag leaves the layout as it is.
    if (!isFriend) {
      binding.tvMsg.setVisibility(View.GONE);
      binding.tvCall.setText("添加好友");
      binding.content.friendLl.setVisibility(View.GONE);
      binding.ivMore.setVisibility(View.GONE);
    }
  }

  @Override
  public void delSuccess() {
    showMessage("删除成功");
    finish();
    EventBus.getDefault().post(new MsgEvent(3003));
  }

  @Override
  public void showContactView(UserViewModel userViewModel) {
    if (userViewModel == null) {
      return;
    }
    user = userViewModel.user;
    name = user.name;
    cubeId = user.cube;
    GlideUtil.loadImage(user.headShot, this, binding.faceIv, false);
    binding.displayNameTv.setText(name);
    IncludeContactDetailBinding content = binding.content;
    registerMobile = user.registerMobile;
    content.tvName.setText(name);
    // Non-friends see only avatar and name; everything below needs isFriend, which
    // showNotFriendView set first.
    if (!isFriend) {
      return;
    }
    content.tvCompany.setText(user.getShowCompanyTxt());
    content.tvPhone.setText(user.getShowPhoneTxt());
    content.tvEmail.setText(user.getShowEmailTxt());
    content.tvWebsite.setText(user.getShowWebsiteTxt());
    content.tvLocation.setText(user.getShowLocationTxt());
    content.tvIntro.setText(user.getShowIntroTxt());
    // When the duty text is "-", the duty view is hidden instead of showing the dash.
    if (user.getShowDutyTxt().equals("-")) {
      binding.tvDuty.setVisibility(View.GONE);
    } else {
      binding.tvDuty.setText(user.getShowDutyTxt());

    }
    setFileView(userViewModel.userFiles);
  }

  private void setFileView(List<UserViewModel.UserFilesBean> files) {
    // Each file goes through addFileImage before display; a null or empty list hides the file
    // heading instead.
    if (files != null && files.size() > 0) {
      for (UserViewModel.UserFilesBean file : files
      ) {
        UserViewModel.UserFilesBean.addFileImage(file);
      }
      showFileView(files);
    } else {
      binding.content.tvFileTxt.setVisibility(View.GONE);
    }
  }

  private void showFileView(List<UserViewModel.UserFilesBean> files) {
    // A new layout manager and adapter are set on each call, replacing any earlier list.
    binding.content.rcFile.setLayoutManager(new LinearLayoutManager(this));
    ContactFileAdapter adapter = new ContactFileAdapter(this, R.layout.ms_item_contact_file, files);
    binding.content.rcFile.setAdapter(adapter);
    adapter.setOnItemClickListener((view, viewHolder, position) -> {
      //TODO 文件点击事件
    });
  }


  public void call() {
    // Non-friends are sent to the verification page instead. Friends get the permission check
    // before a call unless a call is already active, in which case only a toast appears. Before
    // the profile loads, cubeId is still null.
    if (!isFriend) {
      Navigator.toVerifyPage(userId, cubeId);
      return;
    }
    if (CubeUI.getInstance().isCalling()) {
      ToastUtil.showToast(R.string.calling_please_try_again_later);
    } else {
      CallPermissionUtil.checkPermissionBoforeCall(cubeId, this, registerMobile);
    }
  }

  public void msg() {
    // Opens a one-to-one chat using cubeId and name from the loaded profile.
    CubeNavigator.P2PChatActivity(this, cubeId, name);
  }

  public void toQr() {
    // Does nothing until the profile has loaded and set user.
    if (user != null) {
      Navigator.toUserQr(name, user.headShot, user.qrUrl, "person");
    }
  }


  public void showDelDialog() {
    // A new bottom sheet is built on each tap, wired to the presenter and this contact's userId.
    MoreDialog dialog = new MoreDialog(this);
    dialog.configEvent(mPresenter, userId);
    dialog.show();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  private void addScrollListener() {
      binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        // Past 105 dp of scroll the header turns opaque white with the title and dark icons; below
        // that it is transparent with white icons. For example, at 3 px per dp the switch happens
        // at 315 px.
        if (SizeUtils.px2dp(scrollY) >= 105) {
          binding.tvTitle.setVisibility(View.VISIBLE);
          binding.ivBack.setImageResource(R.drawable.l_ic_back);
          binding.ivMore.setImageResource(R.drawable.l_ic_more_black);
          binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
          binding.tvTitle.setVisibility(View.GONE);
          binding.ivBack.setImageResource(R.drawable.l_ic_back_white);
          binding.ivMore.setImageResource(R.drawable.l_ic_more_white);
          binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
      });
  }

  class MoreDialog extends BottomSheetDialog {

    MoreDialog(Context context) {
      super(context);
      setContentView(R.layout.dialog_detail_more);
    }

    void configEvent(final ContactDetailPresenter presenter, final String uid) {
      // Delete closes the sheet, then asks for confirmation; only the positive button calls
      // delContact, with cubeId read from the activity at tap time.
      findViewById(R.id.tv_del).setOnClickListener(v -> {
        dismiss();
        new IOSAlertDialog(getContext()).init()
            .setMsg("同时会将你从对方的列表中删除，且不再显示此人的聊天会话")
            .setCancelable(false)
            .setNegativeButton("取消", v12 -> {

            })
            .setPositiveButton("确认删除", v1 -> presenter.delContact(uid, cubeId))
            .show();
      });

      findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

  }
}
