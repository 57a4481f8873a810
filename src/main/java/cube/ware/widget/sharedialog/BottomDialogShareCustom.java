/*
 * Shows a bottom sheet of share targets built from a list of DialogBean items and carries out the
 * chosen action. The constructor seeds a ShareBean with the URL and lays out one BeanView per item
 * in rows of up to four; tapping an item calls back into onClick(BeanView). For WeChat or QQ a
 * background task first fetches the page to fill in its title and an image, then hands the bean to
 * ShareUtils; browser and copy act on the URL directly.
 */
package cube.ware.widget.sharedialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.common.utils.ScreenUtil;
import com.common.utils.ToastUtil;

import cube.ware.service.message.R;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class BottomDialogShareCustom extends BottomDialogBase implements View.OnClickListener, BeanView.OnClickListener {

    @Override
    protected void onCreate() {

    }
    @Override
    protected void init() {
        super.init();
    }

    private static final String TAG       = BottomDialogShareCustom.class.getSimpleName();
    public static final  int    SHARE_CARD = 1;//分享卡片
    public static final  int    SHARE_FILE = 2;//文件传递

    private       String          mUrl;
    private       ShareBean       shareBean;
    private       List<DialogBean> datas;
    private       Context         context;
    /**
     * Maximum number of items per row; lists of this size or fewer get a shorter, single-row
     * sheet.
     */
    private final static int      lineCount = 4;


    public BottomDialogShareCustom(Context context,
                                   String mUrl,
                                   List<DialogBean> datas) {
        super(context);
        this.datas = datas;
        this.mUrl = mUrl;
        this.context = context;
        // The URL is stored as both text and url; the background task later reads it back from
        // text, and the fixed title remains only if the page yields no title.
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("示例应用");
        shareBean.setText(mUrl);
        shareBean.setUrl(mUrl);
        this.shareBean = shareBean;
        setView();
    }


    private void setView() {
        setContentView(R.layout.dialog_bottom_share_card);

        findViewById(R.id.share_cancel).setOnClickListener(this);
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.item_container);


        // With at most lineCount items, for example three, the content area is fixed at 180dp and
        // the item container at 110dp to fit one row.
        if (datas.size() <= lineCount) {
            View bottomContent = findViewById(R.id.dialog_bottom_content);
            ViewGroup.LayoutParams contentParams = bottomContent.getLayoutParams();
            contentParams.height = ScreenUtil.dip2px(180);
            bottomContent.setLayoutParams(contentParams);

            ViewGroup.LayoutParams layoutParams = llContainer.getLayoutParams();
            layoutParams.height = ScreenUtil.dip2px(110);
            llContainer.setLayoutParams(layoutParams);
        }

        // 每行最多放 lineCount 个条目
        List<BeanView> beanViews = buildView(datas);
        int nowCount = 0;
        // Each pass inflates a row with weight 1, so rows split the container height equally, and
        // moves the leading views into it before dropping them from the list.
        while (beanViews.size() > lineCount) {
            LinearLayout linearLayout =
                    (LinearLayout) View.inflate(getContext(), R.layout.dialog_bottom_share_ll, null);
            llContainer.addView(linearLayout);
            List<BeanView> subList = beanViews.subList(nowCount, lineCount);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                       0,
                                                                       1.0f));
            for (int i = nowCount; i < subList.size(); i++) {
                linearLayout.addView(subList.get(i).getRelativeLayout());
            }
            beanViews.removeAll(subList);
        }

        // Whatever is left, for example one item out of nine, goes into a last row of its own.
        if (beanViews.size() != 0) {
            LinearLayout linearLayout =
                    (LinearLayout) View.inflate(getContext(), R.layout.dialog_bottom_share_ll, null);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                       0,
                                                                       1.0f));
            llContainer.addView(linearLayout);
            for (int i = nowCount; i < beanViews.size(); i++) {
                linearLayout.addView(beanViews.get(i).getRelativeLayout());
            }
        }
    }

    /**
     * Wraps each item in a BeanView whose clicks are routed to this dialog, keeping the input
     * order.
     */
    private List<BeanView> buildView(List<DialogBean> datas) {
        // Returns an empty list when there is no data.
        if (datas == null || datas.isEmpty()) {
            return new ArrayList<>();
        }
        List<BeanView> beanViewList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            DialogBean dialogBean = datas.get(i);
            BeanView view = new BeanView(getContext(), dialogBean);
            view.setOnClickListener(this);
            beanViewList.add(view);
        }
        return beanViewList;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.share_cancel) {
            dismiss();
        }
    }

    @Override
    public void onClick(BeanView beanView) {
        // The platform string is matched against the SharePlatform constants; an unmatched value
        // only dismisses the sheet.
        String platform = beanView.getDialogBean().getPlatform();
        if (SharePlatform.WECHAT.equals(platform)) {
            // The client check runs before any network work, so a missing app only shows a toast
            // and returns without dismissing.
            if (new Wechat().isClientValid()) {
                new QueryUrlInfoAsyncTask(this, Wechat.NAME).execute();
            } else {
                ToastUtil.showToast("尚未安装微信");
                return;
            }
        } else if (SharePlatform.QQFRIEND.equals(platform)) {
            if (new QQ().isClientValid()) {
                new QueryUrlInfoAsyncTask(this, QQ.NAME).execute();
            } else {
                ToastUtil.showToast("尚未安装QQ");
                return;
            }
        } else if (SharePlatform.BROSWER.equals(platform)) {
            // Opens the URL with ACTION_VIEW so the system picks a handler such as a browser.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mUrl));
            getContext().startActivity(intent);
            dismiss();
        } else if (SharePlatform.COPY.equals(platform)) {
            copyToClipboardWithBackgroud(getContext(), mUrl);
            ToastUtil.showToast("已复制到剪贴板");
        }
        // Reached by every branch except the two missing-client returns, so the sheet closes as
        // soon as an action starts, before the WeChat or QQ task finishes.
        dismiss();
    }

    /**
     * Static with a weak reference so the pending page fetch does not hold the dialog in memory;
     * each step re-reads the reference and stops if it has been cleared.
     */
    private static class QueryUrlInfoAsyncTask extends AsyncTask<Void, Void, ShareBean> {

        private WeakReference<BottomDialogShareCustom> dialogReference;
        private int                                    type;
        /**
         * ShareSDK platform name passed on to ShareUtils.startShare once the fetch ends.
         */
        private String                                 platform;

        QueryUrlInfoAsyncTask(BottomDialogShareCustom dialog, String platform) {
            dialogReference = new WeakReference<>(dialog);
            this.platform = platform;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            BottomDialogShareCustom dialog = dialogReference.get();
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
        }

        @Override
        protected ShareBean doInBackground(Void... voids) {
            BottomDialogShareCustom dialog = dialogReference.get();
            if (dialog == null) {
                return null;
            }
            // Changes the dialog's own ShareBean in place, so getShareBean() reflects the fetched
            // title and image afterwards.
            ShareBean bean   = dialog.getShareBean();
            String    url    = bean.getText();
            try {
                // Downloads and parses the page with a 5000 ms timeout; a bad URL, a timeout or an
                // HTTP error lands in the catch below.
                Document doc = Jsoup.parse(new URL(url), 5000);
                Element head = doc.head();
                String title = head.getElementsByTag("title").text();
                if (!TextUtils.isEmpty(title)) {
                    bean.setTitle(title);
                }
                // Images are searched in the whole document; an .ico source wins, otherwise the
                // first img's absolute src is used, and an empty result leaves the image URL
                // unset.
                Elements links = doc.getElementsByTag("img");
                String image = getImage(links);
                if (links.size() > 0) {
                    if (TextUtils.isEmpty(image)) {
                        image = links.get(0).attr("abs:src");
                    }
                    if (!TextUtils.isEmpty(image)) {
                        bean.setImageUrl(image);
                    }
                }
            } catch (Exception e) {
                // On failure the bean is still returned with whatever was set before the error, so
                // sharing goes ahead with the URL and the current title.
                e.printStackTrace();
            }
            return bean;
        }

        @Override
        protected void onPostExecute(ShareBean bean) {
            super.onPostExecute(bean);
            BottomDialogShareCustom dialog = dialogReference.get();
            if (dialog == null) {
                return;
            }
            // Runs on the main thread with the possibly partly filled bean; if the dialog
            // reference was cleared the share is skipped.
            ShareUtils.startShare(dialog.getContext(), bean, platform);
            dialog.dismiss();
        }
    }

    /**
     * 在img标签中查找以.ico结尾的图片地址，找不到时返回null
     */
    public static String getImage(Elements links) {
        // Null or empty input yields null. "abs:src" resolves each src against the page's base URI
        // and gives an empty string when it cannot, which never matches ".ico".
        if (links != null && links.size() != 0) {
            for (int i = 0; i < links.size(); i++) {
                Element link = links.get(i);
                String image = link.attr("abs:src");
                if (image.endsWith(".ico")) {
                    return image;
                }
            }
        }
        return null;
    }


    public static void copyToClipboardWithBackgroud(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cData = ClipData.newPlainText("text", content);
        cmb.setPrimaryClip(cData);
    }


}
