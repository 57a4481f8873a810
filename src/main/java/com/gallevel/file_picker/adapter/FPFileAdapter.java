/*
 * Shows a list of LocalMedia entries as rows: directories get a shared folder icon and their name
 * only, while files get an icon chosen from their extension, a formatted size, a modification time
 * and a checkbox that mirrors isChecked. refreshList copies the caller's items into the adapter's
 * own list and redraws every row. Row taps are passed to the registered OnItemClickListener
 * together with the holder and the position used at bind time.
 */
package com.gallevel.file_picker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevel.file_picker.FileIconMapper;
import com.gallevel.file_picker.R;
import com.gallevel.file_picker.entity.LocalMedia;
import com.gallevel.file_picker.utils.FileUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FPFileAdapter extends RecyclerView.Adapter<FPFileAdapter.ViewHolder> {
    /**
     * The adapter owns this list, and refreshList clears and refills it, so later changes to the
     * caller's list show only after the next refresh.
     */
    private List<LocalMedia> fileList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Loaded once in the constructor and handed to every ViewHolder, so all folder rows share this
     * one drawable.
     */
    private Drawable folderDrawable;
    private OnItemClickListener onItemClickListener;

    public FPFileAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        Resources resources = context.getResources();
        this.folderDrawable = resources.getDrawable(R.drawable.fp_ic_file_folder);
    }

    /**
     * An empty list clears the view, and a null list throws from addAll after the old items have
     * already been cleared.
     */
    public void refreshList(List<LocalMedia> fileList) {
        this.fileList.clear();
        this.fileList.addAll(fileList);
        notifyDataSetChanged();
    }

    @Override
    public FPFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.fp_item_local_file, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView, folderDrawable);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FPFileAdapter.ViewHolder holder, final int position) {
        LocalMedia file = fileList.get(position);
        holder.setView(file);

        // The lambda captures the position from this bind, so the listener receives the index the
        // row had when it was last bound.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(holder.itemView, holder, position);
        });

    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Indexes the adapter's own copy, so positions from clicks on this adapter match it;
     * out-of-range positions throw IndexOutOfBoundsException.
     */
    public LocalMedia getFileInfoByPosition(int position){
        return fileList.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        Drawable folderDrawable;
        ImageView ivIcon;
        TextView tvName;
        TextView tvDate;
        TextView tvSize;
        CheckBox checkBox;

        public ViewHolder(View itemView, Drawable folderDrawable) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSize = itemView.findViewById(R.id.tv_size);
            tvDate = itemView.findViewById(R.id.tv_date);
            checkBox = itemView.findViewById(R.id.checkbox);
            this.folderDrawable = folderDrawable;
        }

        public void setView(LocalMedia localMedia) {
            if (localMedia.isDirectory) {
                ivIcon.setImageDrawable(folderDrawable);

                tvName.setText(localMedia.name);
                // INVISIBLE keeps the checkbox's space so folder names line up with file names,
                // while date and size are removed with GONE.
                checkBox.setVisibility(View.INVISIBLE);
                tvDate.setVisibility(View.GONE);
                tvSize.setVisibility(View.GONE);
            } else {
                String fileExtension = FileUtil.getFileExtension(localMedia.name);
                ivIcon.setImageResource(FileIconMapper.getIcon(fileExtension));

                tvName.setText(localMedia.name);
                tvSize.setText(FileUtil.formatFileSize(localMedia.size));
                // Holders are recycled between folder and file rows, so the file branch has to
                // restore every visibility that the folder branch hid.
                tvSize.setVisibility(View.VISIBLE);
                tvDate.setText(dateToString(localMedia.lastUpdateAt));
                tvDate.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(localMedia.isChecked);
            }
        }

        private String dateToString(long timestamp){
            // A new formatter with the default locale and time zone is built on each call, and the
            // year is left out; for example, 3 March at 14:05 local time prints "03-03 14:05".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
            Date date = new Date(timestamp);
            return simpleDateFormat.format(date);
        }
    }
}
