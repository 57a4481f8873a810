/*
 * Shows a message whose content is a link as a preview card. bindView puts the raw text in a
 * clickable link line, then asks UrlHelper.queryUrl for page metadata. The callback fills in the
 * title, description and icon block, or hides it. Taps on the root layout or the link line open
 * the link in the in-app web view, adding an http scheme when none is present. The copy icon puts
 * the raw content on the clipboard, and onDestroy stops pending lookups through UrlHelper.
 */
package cube.ware.service.message.chat.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.ClickUtil;
import com.common.utils.ScreenUtil;
import com.common.utils.ToastUtil;
import com.common.utils.fetcher.FetcherResult;
import com.common.utils.glide.GlideUtil;

import cube.ware.api.CommonCallback;
import cube.ware.core.CubeNavigator;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.adapter.ChatMessageAdapter;
import cube.ware.service.message.chat.helper.UrlHelper;
import cube.ware.service.message.manager.MessagePopupManager;
import cube.ware.utils.ClipBoardUtil;

import java.util.Map;

public class MsgViewHolderUrl extends BaseMsgViewHolder {

    private TextView titleTv;
    private TextView descTv;
    private TextView urlTv;
    private ImageView picIv;
    private ImageView copyIv;
    private LinearLayout titleLl;
    private LinearLayout rootLl;


    public MsgViewHolderUrl(ChatMessageAdapter adapter, BaseViewHolder helper, CubeMessage data, int position, Map<String, CubeMessage> msgCache) {
        super(adapter, helper, data, position, msgCache);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_chat_message_url_pic;
    }

    @Override
    protected void initView() {
        titleTv = findViewById(R.id.url_title);
        descTv = findViewById(R.id.url_des);
        urlTv = findViewById(R.id.url_url);
        picIv = findViewById(R.id.url_img);
        copyIv = findViewById(R.id.copy_iv);
        titleLl = findViewById(R.id.title_ll);
        rootLl = findViewById(R.id.item_ll);
        // The root layout and the link line share one handler; onItemClick tells them apart by
        // view id.
        urlTv.setOnClickListener(this::onItemClick);
        rootLl.setOnClickListener(this::onItemClick);
        copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies mData.getContent() directly rather than getDisplayText(), so the
                // null-to-empty fallback is not applied here.
                ClipBoardUtil.copyText(mContext, mData.getContent());
                ToastUtil.showToast("已复制");
            }
        });

    }

    protected void bindView() {
        // Sent messages use the white send background and received ones the receive background;
        // the content container, not a text view, carries the bubble.
        if (!isReceivedMessage()) {
            mUserHeadSend.setVisibility(View.GONE);
            mUserHeadReceive.setVisibility(View.VISIBLE);
            mContentContainer.setBackgroundResource(R.drawable.selector_chat_send_bg_white);
        } else {
            mUserHeadReceive.setVisibility(View.INVISIBLE);
            mUserHeadSend.setVisibility(View.VISIBLE);
            mContentContainer.setBackgroundResource(R.drawable.selector_chat_receive_bg);
        }
        urlTv.setText(getDisplayText());
        // LinkMovementClickMethod makes links inside the text tappable; it is set on every bind
        // because the view may be reused for another message.
        urlTv.setMovementMethod(LinkMovementClickMethod.getInstance());
        urlTv.setTextColor(Color.parseColor("#4393F9"));
        // The preview block is filled only when this callback runs, so until then it keeps
        // whatever state the layout or an earlier bind left.
        UrlHelper.queryUrl(mData.getContent(), new CommonCallback<FetcherResult>() {
            @Override
            public void onSucceed(FetcherResult fetcherResult) {
                // With no page title the whole title block is hidden, even if a description or
                // icon came back.
                if (TextUtils.isEmpty(fetcherResult.pageTitle)) {
                    titleLl.setVisibility(View.GONE);
                } else {
                    titleLl.setVisibility(View.VISIBLE);
                    titleTv.setText(fetcherResult.pageTitle);
                    if (!TextUtils.isEmpty(fetcherResult.pageDescription)) {
                        descTv.setText(fetcherResult.pageDescription);
                    } else {
                        // With a title but no description, the raw link text fills the description
                        // line so it is not left empty.
                        descTv.setText(getDisplayText());
                    }
                    if (!TextUtils.isEmpty(fetcherResult.pageIconURL)) {
                        // A missing icon URL shows the no-link placeholder, which is also the
                        // placeholder while a real icon is loading.
                        GlideUtil.loadRoundImage(fetcherResult.pageIconURL, mContext, picIv, ScreenUtil.px2dip(8), R.drawable.ic_nolinkbitmap);
                    } else {
                        GlideUtil.loadImage(R.drawable.ic_nolinkbitmap, mContext, picIv, R.drawable.ic_nolinkbitmap, false);
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                // A failed lookup hides the preview and leaves only the link line visible.
                titleLl.setVisibility(View.GONE);
            }
        });
        MessagePopupManager.showMessagePopup(this, rootLl, this);

    }

    /**
     * Turns null content into an empty string so setText and the scheme check below never receive
     * null.
     */
    private String getDisplayText() {
        if (mData.getContent() != null) {
            return mData.getContent();
        } else {
            return "";
        }
    }

    protected void onItemClick(View v) {
        super.onItemClick(v);
        // Navigation happens only when ClickUtil.isNormalClick accepts the view, and only for the
        // two ids wired in initView.
        if (ClickUtil.isNormalClick(v)) {
            if (v.getId() == R.id.item_ll || v.getId() == R.id.url_url) {
                String url = getDisplayText();
                // links without a scheme are opened as http
                if (!getDisplayText().contains("://")) {
                    url = "http://" + url;
                }
                CubeNavigator.toWebView(url, "");
            }
        }
    }


    @Override
    public void onDestroy() {
        // stopAll is called without any argument tied to this message or holder.
        UrlHelper.stopAll();
    }
}
