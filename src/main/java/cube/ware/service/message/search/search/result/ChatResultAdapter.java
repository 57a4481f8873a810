/*
 * Binds chat-record rows in a single-layout result list. The sender name is the title, and the
 * avatar is loaded as a circle with the user placeholder. The matched message content, highlighted
 * against the item's key, is shown in the tv_date view, the same placement showChatItem uses in
 * RealSearchAdapter.
 */
package cube.ware.service.message.search.search.result;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.midetro.lib_common.LibExtKt;
import com.midetro.lib_common.adapter.CommonAdapter;
import com.midetro.lib_common.adapter.ViewHolder;

import cube.ware.service.message.R;
import cube.ware.service.message.search.model.SearchItemViewModel;
import cube.ware.utils.StringUtil;

import java.util.List;

public class ChatResultAdapter extends CommonAdapter<SearchItemViewModel> {

    public ChatResultAdapter(Context context, int layoutId, List<SearchItemViewModel> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, SearchItemViewModel item, int position) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvSize = holder.getView(R.id.tv_size);
        TextView tvDate = holder.getView(R.id.tv_date);
        tvDate.setText(StringUtil.searchContentSpanColor(item.content, item.key, R.color.tips_text));
        LibExtKt.loadCircle(ivAvatar, item.face, R.drawable.l_ic_avatar_user);
        tvTitle.setText(item.name);
    }
}
