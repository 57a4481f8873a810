/*
 * Binds file search rows in a single-layout result list. The title is highlighted against the
 * item's key, and the icon is chosen from the title's file extension. Size and time are shown
 * together in the date view, and only when the item has no attached messages.
 */
package cube.ware.service.message.search.search.result;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.common.CommonUtil;
import com.gallevel.file_picker.FileIconMapper;
import com.midetro.lib_common.adapter.CommonAdapter;
import com.midetro.lib_common.adapter.ViewHolder;

import cube.ware.service.message.R;
import cube.ware.service.message.search.model.SearchItemViewModel;
import cube.ware.utils.FileUtil;
import cube.ware.utils.StringUtil;

import java.util.List;

public class FileResultAdapter extends CommonAdapter<SearchItemViewModel> {

    FileResultAdapter(Context context, int layoutId, List<SearchItemViewModel> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, SearchItemViewModel item, int position) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvSize = holder.getView(R.id.tv_size);
        TextView tvDate = holder.getView(R.id.tv_date);
        tvTitle.setText(StringUtil.searchContentSpanColor(item.title, item.key, R.color.tips_text));

        ivAvatar.setImageResource(FileIconMapper.getIcon(FileUtils.getFileExtension(item.title)));
        // The check reads item.messages directly, so it must not be null. When it is empty, size
        // and time share tv_date, separated by two spaces, with the time formatted as "MM/dd
        // HH:mm". When it is not empty, this method sets neither size nor date.
        if (item.messages.isEmpty()) {
            // INVISIBLE rather than GONE keeps the size view's space in the layout, so the other
            // views stay in place.
            tvSize.setVisibility(View.INVISIBLE);
            tvDate.setText(FileUtil.formatFileSize(CommonUtil.getContext(), item.fileSize) + "  " + TimeUtils.millis2String(item.timestamp, "MM/dd HH:mm"));
        }

    }
}
