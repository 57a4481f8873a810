/*
 * Binds the mixed search result list, where each SearchItemViewModel's item type picks one of the
 * row layouts registered in initItemType. convert dispatches on that type to fill the row and to
 * wire its click to a method on the owning RealSearchActivity. Contact, group and type-5 rows
 * share one layout, while chat-record and file rows each have their own. Type 0 is a plain hint
 * line. The "see more" rows only attach a click asking the activity to expand one category.
 * Matching text is highlighted using the key each item carries, in the tips_text colour.
 */
package cube.ware.service.message.search.search;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUtil;
import com.common.utils.glide.GlideUtil;
import com.gallevel.file_picker.FileIconMapper;
import com.midetro.lib_common.LibExtKt;

import cube.ware.service.message.R;
import cube.ware.service.message.search.model.SearchItemViewModel;
import cube.ware.utils.FileUtil;
import cube.ware.utils.StringUtil;

import java.util.List;

public class RealSearchAdapter extends BaseMultiItemQuickAdapter<SearchItemViewModel, BaseViewHolder> {

    /**
     * Receives every row click; it is assigned in the constructor, so it is set before any row can
     * be bound.
     */
    private RealSearchActivity mActivity;
    private String key;

    RealSearchAdapter(RealSearchActivity activity, List<SearchItemViewModel> data) {
        super(data);
        initItemType();
        this.mActivity = activity;
    }

    /**
     * With BaseMultiItemQuickAdapter, the item type from each model selects the layout registered
     * here, so any type the models carry needs an entry. Types 6 and 52 get layouts but have no
     * case in convert, so their rows show the layout as inflated.
     */
    private void initItemType() {
        super.addItemType(1, R.layout.ms_item_search_result_contacts);
        super.addItemType(2, R.layout.ms_item_search_result_contacts);
        super.addItemType(5, R.layout.ms_item_search_result_contacts);
        super.addItemType(3, R.layout.ms_item_search_result_message);
        super.addItemType(4, R.layout.ms_item_search_result_file);
        super.addItemType(6, R.layout.item_search_real);

        super.addItemType(0, R.layout.item_tv_hint);

        super.addItemType(22, R.layout.item_show_more);
        super.addItemType(32, R.layout.item_show_more);
        super.addItemType(42, R.layout.item_show_more);
        super.addItemType(82, R.layout.item_show_more);
        super.addItemType(52, R.layout.item_search_verify);
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItemViewModel item) {
        // The view type equals the item type registered in initItemType, so these case numbers
        // must stay in step with those registrations.
        int layoutID = helper.getItemViewType();
        switch (layoutID) {
            case 1:
            case 2: //群组
            case 5:
                showGroupItem(helper, item);
                break;
            case 3: //聊天记录
                showChatItem(helper, item);
                break;
            case 4: //文件
                showFileItem(helper, item);
                break;
            // Hint rows only show the model's hint text and get no click listener.
            case 0:
                TextView hint = helper.getView(R.id.hint_tv);
                hint.setText(item.hint);
                break;
            // See-more rows carry no data of their own; the click only tells the activity which
            // category to expand (22 contacts, 82 groups, 42 files, 32 chat records).
            case 22: //查看更多联系人
                helper.itemView.setOnClickListener(v -> mActivity.SeeMoreLinkman());
                break;
            case 82: //查看更多群
                helper.itemView.setOnClickListener(v -> mActivity.SeeMoreGroup());
                break;
            case 42: //查看更多文件
                helper.itemView.setOnClickListener(v -> mActivity.SeeMoreFiles());
                break;
            case 32: //查看更多聊天记录
                helper.itemView.setOnClickListener(v -> mActivity.SeeMoreChatRecord());
                break;
        }
    }

    /**
     * 展示文件
     */
    private void showFileItem(BaseViewHolder helper, SearchItemViewModel item) {
        // The whole model goes to the activity, so it can decide how to open the file.
        helper.itemView.setOnClickListener(v -> mActivity.onClickFile(item));
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSize = helper.getView(R.id.tv_size);
        TextView tvDate = helper.getView(R.id.tv_date);
        tvTitle.setText(StringUtil.searchContentSpanColor(item.title, item.key, R.color.tips_text));
        // The size goes through FileUtil.formatFileSize with the application context from
        // CommonUtil, not the activity.
        tvSize.setText(FileUtil.formatFileSize(CommonUtil.getContext(), item.fileSize));
        tvDate.setText(TimeUtils.millis2String(item.timestamp));
        // The icon comes from the extension of the title, so a title of "report.pdf" looks up the
        // icon for "pdf".
        ivAvatar.setImageResource(FileIconMapper.getIcon(FileUtils.getFileExtension(item.title)));
    }

    /**
     * 展示聊天记录
     */
    private void showChatItem(BaseViewHolder helper, SearchItemViewModel item) {
        helper.itemView.setOnClickListener(v -> mActivity.onClickChatRecord(item));
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDate = helper.getView(R.id.tv_date);
        // The avatar is loaded as a circle, with the user placeholder standing in until the face
        // image loads.
        LibExtKt.loadCircle(ivAvatar, item.face, R.drawable.l_ic_avatar_user);
        tvTitle.setText(item.name);
        // The matched message content, highlighted against the key, goes into the tv_date view
        // rather than a date.
        tvDate.setText(StringUtil.searchContentSpanColor(item.content, item.key, R.color.tips_text));
    }

    /**
     * 展示群组或联系人信息
     */
    private void showGroupItem(BaseViewHolder helper, SearchItemViewModel item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        tvName.setText(StringUtil.searchContentSpanColor(item.title, item.key, R.color.tips_text));
        GlideUtil.loadCircleImage(item.face, mActivity, ivAvatar, R.drawable.default_head_user);
        // Only item.type 2 opens a group, by its cube value and title; any other type, such as 1
        // or 5, hands the whole model to onClickContact.
        if (item.type == 2) {
            helper.itemView.setOnClickListener(v -> mActivity.onClickGroup(item.cube, item.title));
        } else {
            helper.itemView.setOnClickListener(v -> mActivity.onClickContact(item));
        }
    }


}
