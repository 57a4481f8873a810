/*
 * Adapter for a contact's file list, built on CommonAdapter with the row layout given by the
 * caller. For each position, convert skips null entries and looks up the row's iv_image and
 * tv_name views.
 */
package cube.ware.service.message.info;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.midetro.lib_common.adapter.CommonAdapter;
import com.midetro.lib_common.adapter.ViewHolder;

import cube.ware.data.model.UserViewModel;
import cube.ware.service.message.R;

import java.util.List;

public class ContactFileAdapter extends CommonAdapter<UserViewModel.UserFilesBean> {
    public ContactFileAdapter(Context context, int layoutId, List<UserViewModel.UserFilesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserViewModel.UserFilesBean item, int position) {
        if (item == null) {
            return;
        }
        ImageView ivImage = holder.getView(R.id.iv_image);
        TextView tvName = holder.getView(R.id.tv_name);
    }

}
