/*
 * Binds contact or group rows in a single-layout result list. The title is highlighted against the
 * item's key, and the avatar is loaded as a circle. The placeholder image depends on whether the
 * adapter was built for groups.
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

public class ContactResultAdapter extends CommonAdapter<SearchItemViewModel> {

    /**
     * Set once in the constructor, so one adapter instance uses a single placeholder style for all
     * its rows.
     */
    boolean isTeam;

    ContactResultAdapter(Context context, int layoutId, List<SearchItemViewModel> data, boolean isTeam) {
        super(context, layoutId, data);
        this.isTeam = isTeam;
    }

    @Override
    protected void convert(ViewHolder holder, SearchItemViewModel item, int position) {

        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        tvName.setText(StringUtil.searchContentSpanColor(item.title, item.key, R.color.tips_text));
        // Team lists fall back to the team avatar and others to the user avatar while the face
        // image loads or if none is given.
        final int placeHolder = isTeam ? R.drawable.l_ic_avatar_team : R.drawable.l_ic_avatar_user;
        LibExtKt.loadCircle(ivAvatar, item.face, placeHolder);
    }
}
