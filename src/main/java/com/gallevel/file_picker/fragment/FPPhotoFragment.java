/*
 * Shows the device's images in a four-column grid and lets the user toggle them into the
 * activity's shared selection. readLocalMedia loads folders through LocalMediaLoader, takes the
 * first folder's items sorted by modification time into mLocalMedias, and hands that same list to
 * the adapter, so click positions index mLocalMedias directly. Selecting an item checks the
 * maximum count and, for files that exist, the single-file size limit, while deselecting is always
 * allowed. After each toggle the activity summary, the adapter row and the cell's check mark are
 * all updated.
 */
package com.gallevel.file_picker.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gallevel.file_picker.FPChooseMainActivity;
import com.gallevel.file_picker.FPSelectedFileConfig;
import com.gallevel.file_picker.FileConfiguration;
import com.gallevel.file_picker.LocalMediaLoader;
import com.gallevel.file_picker.R;
import com.gallevel.file_picker.adapter.PhotoVideoAdapter;
import com.gallevel.file_picker.entity.LocalMedia;
import com.gallevel.file_picker.entity.LocalMediaFolder;
import com.gallevel.file_picker.utils.ToastUtil;
import com.gallevel.file_picker.widget.GridSpacingItemDecoration;
import com.gallevel.file_picker.widget.TheAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FPPhotoFragment extends Fragment {
    public PhotoVideoAdapter mAdapter;
    private FileConfiguration fileConfiguration;
    private FPSelectedFileConfig selectedFileConfig;

    private FPChooseMainActivity activity;

    /**
     * After bindData this list is the adapter's list object, and it stays empty until the loader
     * callback fills it.
     */
    private List<LocalMedia> mLocalMedias = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fp_fragment_local_pv,
                container, false);
        initConfiguration();
        initView(contentView);
        readLocalMedia();
        return contentView;
    }

    private void initConfiguration() {
        activity = (FPChooseMainActivity) getActivity();
        if(activity == null){
            throw new RuntimeException("未获取到文件信息");
        }
        fileConfiguration = activity.fileConfiguration;
        selectedFileConfig = activity.selectedFileConfig;
    }

    private void initView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.director_file_rv);
        recyclerView.setHasFixedSize(true);
        // Four columns with 4 dp spacing; the decoration's column count has to match the
        // GridLayoutManager span count below.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                dip2px(getActivity(), 4), false));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
        mAdapter = new PhotoVideoAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, holder, position) -> {
            clickedItem(holder, position);
        });
    }

    private void clickedItem(RecyclerView.ViewHolder holder, int position){
        if (holder instanceof PhotoVideoAdapter.ViewHolder) {
            // The position is valid here because mLocalMedias and the adapter's list are the same
            // object.
            LocalMedia media = mLocalMedias.get(position);
            File file = new File(media.getPath());
            if (media.isChecked()) {
                selectedFileConfig.selectedMedias.remove(media);
            } else {
                if(selectedFileConfig.selectedFileNum() >= fileConfiguration.maxFileNum){
                    showOverSizeDialog();
                    return ;
                }
                // The size check runs only for files that exist. length() is in bytes and is
                // compared with singleFileMax(), while the message shows singleMaxSize followed by
                // "M".
                if(file.exists()){
                    if(file.length() > fileConfiguration.singleFileMax()) {
                        ToastUtil.showToast(getActivity(), "单个文件大小不允许超过" + fileConfiguration.singleMaxSize + "M");
                        return ;
                    }
                }
                selectedFileConfig.selectedMedias.add(media);
            }
            media.isChecked = !media.isChecked;
            activity.updateShowFileInfo();
            mAdapter.notifyItemChanged(position);
            // Applies the check mark and fade straight to the held cell, on top of the
            // notifyItemChanged rebind.
            selectImage((PhotoVideoAdapter.ViewHolder) holder, media.isChecked);
        }
    }

    private void selectImage(PhotoVideoAdapter.ViewHolder contentHolder, boolean isChecked) {
        contentHolder.ivCheckBox.setSelected(isChecked);
        // A checked cell plays the modal_in animation, dims the thumbnail to 40% opacity and shows
        // the checked background; an unchecked cell returns to full opacity with no animation.
        if (isChecked) {
            Animation in = AnimationUtils.loadAnimation(getActivity(), R.anim.modal_in);
            contentHolder.ivCheckBox.startAnimation(in);
            contentHolder.ivPicture.setAlpha(0.4F);
            contentHolder.ivCheckBox.setBackgroundResource(R.drawable.fp_ic_checked);
        } else {
            contentHolder.ivPicture.setAlpha(1.0F);
            contentHolder.ivCheckBox.setBackgroundResource(R.drawable.fp_ic_unchecked);
        }
    }

    private void showOverSizeDialog() {
        new TheAlertDialog().from(getActivity())
                .confirmTxt("知道了")
                .contentTxt("你最多可以选择" + fileConfiguration.maxFileNum + "个文件")
                .build()
                .show();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.75 gives
        // 11.5, stored as 11, and at density 1.5 gives 6.5, stored as 6.
        return (int)(dpValue * scale + 0.5F);
    }

    private void readLocalMedia() {
        LocalMediaLoader mediaLoader = new LocalMediaLoader(getActivity(), 1);
        mediaLoader.loadAllImage(new LocalMediaLoader.LocalMediaLoadListener() {
            @Override
            public void loadComplete(List<LocalMediaFolder> folders) {
                // Only the first folder's items are shown, and they replace whatever is
                // already in the list.
                if(folders.size() > 0){
                    LocalMediaFolder updateFolder = folders.get(0);
                    mLocalMedias.clear();
                    mLocalMedias.addAll(updateFolder.getImages());
                    // newest first
                    Collections.sort(mLocalMedias, new Comparator<LocalMedia>() {
                        @Override
                        public int compare(LocalMedia o1, LocalMedia o2) {
                            long lastUpdateAt = o1.getLastUpdateAt();
                            long lastUpdateAt1 = o2.getLastUpdateAt();
                            // Returns -1 when o1 is newer, which puts it first. Collections.sort
                            // is stable, so items with equal timestamps keep the loader's order.
                            return lastUpdateAt == lastUpdateAt1 ? 0 : (lastUpdateAt < lastUpdateAt1) ? 1 : -1;
                        }
                    });
                    // The adapter receives mLocalMedias itself, and an empty first folder leaves
                    // the grid unchanged because bindData ignores empty lists.
                    mAdapter.bindData(mLocalMedias);
                }
            }
        });
    }
}
