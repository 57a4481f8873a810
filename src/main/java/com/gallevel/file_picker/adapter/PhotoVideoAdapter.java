/*
 * Shows LocalMedia items as grid thumbnails through FPImageLoader: items of type 2 load as video
 * frames with a duration badge, and all others load as images. bindData takes the caller's list by
 * reference and redraws. Taps on a cell reach the listener only if one is set, and each bind
 * writes the holder's adapter position back onto the media item.
 */
package com.gallevel.file_picker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevel.file_picker.R;
import com.gallevel.file_picker.entity.LocalMedia;
import com.gallevel.file_picker.utils.FPImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoVideoAdapter extends RecyclerView.Adapter<PhotoVideoAdapter.ViewHolder> {
    private Context mContext;
    /**
     * bindData replaces this with the caller's list object without copying it, so the caller and
     * the adapter then share one list.
     */
    private List<LocalMedia> mLocalMedias = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PhotoVideoAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fp_item_pv_file, parent,
                false);
        // The holder gets the context given to the adapter, not the parent's context, and uses it
        // for image loading.
        return new ViewHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalMedia media = mLocalMedias.get(position);
        holder.setView(media);
        holder.contentView.setOnClickListener(v -> {
            // Taps are ignored until a listener is registered.
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(holder.contentView, holder, position);
            }
        });
        // Records the row's current adapter position on the media item itself.
        media.position = holder.getAdapterPosition();
    }

    @Override
    public int getItemCount() {
        return mLocalMedias.size();
    }

    public void bindData(List<LocalMedia> medias) {
        // A null or empty list keeps the current items but still triggers a redraw, so this method
        // cannot clear the grid.
        if (medias != null && medias.size() > 0) {
            this.mLocalMedias = medias;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public ImageView ivPicture;
        public ImageView ivCheckBox;
        LinearLayout llCheck;
        TextView tvDuration;
        RelativeLayout rlDuration;
        private Context context;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.contentView = itemView;
            this.context = context;
            ivPicture = itemView.findViewById(R.id.picture);
            ivCheckBox = itemView.findViewById(R.id.check);
            llCheck = itemView.findViewById(R.id.ll_check);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            rlDuration = itemView.findViewById(R.id.rl_duration);
        }

        public void setView(LocalMedia localMedia) {
            String picturePath = localMedia.getPath();
            // Type 2 takes the video path with a duration label, and every other type is loaded as
            // a still image with the badge hidden.
            if (localMedia.getType() == 2) {
                FPImageLoader.loadVideo(Uri.fromFile(new File(picturePath)),
                        context, ivPicture, R.drawable.fp_chat_image_selector_bg);
                long duration = localMedia.getDuration();
                rlDuration.setVisibility(View.VISIBLE);
                // The label prefix is placed in front of the mm:ss text from timeParse.
                tvDuration.setText("时长：" + timeParse(duration));
            } else {
                FPImageLoader.loadImage(picturePath, context, ivPicture,
                        R.drawable.fp_chat_image_selector_bg, false);
                rlDuration.setVisibility(View.GONE);
            }
        }

        /**
         * Turns milliseconds into zero-padded minutes:seconds. For example, 125600 gives minute 2,
         * remainder 5600, rounded to 6, so the result is "02:06". Minutes are not capped, so
         * 6000000 gives "100:00".
         */
        String timeParse(long duration) {
            String time = "";
            long minute = duration / 60000;
            long seconds = duration % 60000;
            // Rounding to the nearest second can reach 60: for 59600 the remainder rounds to 60,
            // which carries into the minutes and gives "01:00".
            long second = Math.round((float)seconds / 1000);
            if (second >= 60) {
                minute++;
                second -= 60;
            }
            if (minute < 10) {
                time += "0";
            }
            time += minute + ":";
            if (second < 10) {
                time += "0";
            }
            time += second;
            return time;
        }
    }
}
