/*
 * Builds one tappable share item from a DialogBean: it inflates the item layout, fills in the icon
 * and title, and forwards clicks on the whole item to a listener as this BeanView. The listener is
 * read at click time, so it may be set after construction; with none set, clicks do nothing.
 */
package cube.ware.widget.sharedialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cube.ware.service.message.R;

public class BeanView {

    private RelativeLayout relativeLayout;
    private DialogBean     dialogBean;

    public BeanView(Context context, DialogBean dialogBean) {
        this.dialogBean = dialogBean;
        relativeLayout =
                (RelativeLayout) View.inflate(context, R.layout.dialog_bottom_share_item, null);
        // Zero width with weight 1 makes the items in one LinearLayout row share its width
        // equally.
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(0,
                                                                     ViewGroup.LayoutParams.MATCH_PARENT,
                                                                     1.0f));
        ImageView icon = (ImageView) relativeLayout.findViewById(R.id.share_icon);
        TextView title = (TextView) relativeLayout.findViewById(R.id.share_title);
        // A zero resource id or an empty title keeps whatever the layout defines.
        if (dialogBean.getResourceId() != 0) {
            icon.setImageResource(dialogBean.getResourceId());
        }
        if (!TextUtils.isEmpty(dialogBean.getTitle())) {
            title.setText(dialogBean.getTitle());
        }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(BeanView.this);
                }
            }
        });
    }

    public DialogBean getDialogBean() {
        return dialogBean;
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    /**
     * Read only inside the click handler, so it may still be null when the item is built.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {

        void onClick(BeanView beanView);
    }
}
