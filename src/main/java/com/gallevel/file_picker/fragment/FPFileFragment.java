/*
 * Browses external storage one directory at a time, starting at its root, and lists the non-hidden
 * entries that report a non-zero length, in FileComparator order, through an FPFileAdapter.
 * Tapping a directory stores the scroll position under the directory being left and then opens the
 * tapped one; back() opens the parent and restores the position stored for it. Tapping a file
 * toggles it in the activity's shared FPSelectedFileConfig, checked against FileConfiguration
 * limits, and then asks the activity to refresh its summary. onCreateView first reads both
 * configurations from the hosting FPChooseMainActivity, then builds the views, then wires the
 * click listener, and loads the listing last.
 */
package com.gallevel.file_picker.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevel.file_picker.FPChooseMainActivity;
import com.gallevel.file_picker.FPSelectedFileConfig;
import com.gallevel.file_picker.FileConfiguration;
import com.gallevel.file_picker.R;
import com.gallevel.file_picker.adapter.FPFileAdapter;
import com.gallevel.file_picker.entity.LocalMedia;
import com.gallevel.file_picker.utils.ToastUtil;
import com.gallevel.file_picker.widget.FileComparator;
import com.gallevel.file_picker.widget.TheAlertDialog;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FPFileFragment extends Fragment {
    /**
     * Set by getFileListByDirector, and true only when the path shown is exactly the root label.
     */
    public boolean isRoot = true;
    public FPFileAdapter mAdapter;
    private FileConfiguration fileConfiguration;
    private FPSelectedFileConfig selectedFileConfig;

    private FPChooseMainActivity activity;

    private TextView mDirectorNameTv;

    private RecyclerView mDirectorFileRv;
    private View mBackDirectorLayout;

    private File mCurrentDirector;
    /**
     * Maps a directory to {first visible adapter position, that child's top offset in pixels}.
     * Entries are overwritten on a later save and never removed.
     */
    private Map<File, int[]> positionMap = new HashMap<>();

    public FPFileFragment(){
    }

    public static class HiddenFilter implements FileFilter, Serializable {
        @Override
        public boolean accept(File pathname) {
            // On Android's Unix-style storage, File.isHidden is true for names that start with a
            // dot, so those entries are dropped.
            return !pathname.isHidden();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fp_fragment_local_file,
                container, false);
        // Configuration must come first because createLocalMedias, reached from initData, reads
        // selectedFileConfig, and initListener needs the adapter that initView creates.
        initConfiguration();
        initView(contentView);
        initListener();
        initData();
        return contentView;
    }

    private void initConfiguration() {
        // A host of another activity type throws ClassCastException here, and a detached fragment
        // gets the RuntimeException below.
        activity = (FPChooseMainActivity) getActivity();
        if(activity == null){
            throw new RuntimeException("未获取到文件信息");
        }
        fileConfiguration = activity.fileConfiguration;
        selectedFileConfig = activity.selectedFileConfig;
    }

    protected void initView(View contentView) {
        mDirectorNameTv = contentView.findViewById(R.id.director_name_tv);
        mDirectorFileRv = contentView.findViewById(R.id.director_file_rv);
        mBackDirectorLayout = contentView.findViewById(R.id.back_director_layout);
        mDirectorFileRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new FPFileAdapter(getActivity());
        mDirectorFileRv.setAdapter(mAdapter);
        mBackDirectorLayout.setOnClickListener(v -> back());
    }

    protected void initListener() {
        mAdapter.setOnItemClickListener((v, holder, position) -> {
            LocalMedia fileInfo = mAdapter.getFileInfoByPosition(position);
            if (fileInfo != null && fileInfo.isDirectory) {
                // The scroll state is saved under the directory being left before the listing is
                // replaced, which lets back() restore it later.
                saveRecyclePosition(mCurrentDirector);
                getFileListByDirector(fileInfo.path);
            } else {
                toggleSelected(fileInfo, position);
            }
        });
    }

    private void toggleSelected(LocalMedia fileInfo, int position) {
        // The count limit is checked only when adding; an already checked item is not stopped by
        // it.
        if (!fileInfo.isChecked && selectedFileConfig.selectedFileNum() >= fileConfiguration.maxFileNum) {
            showOverNumDialog();
            return;
        }

        if(fileInfo.size > fileConfiguration.totalMaxSize){
            ToastUtil.showToast(getActivity(), "该文件过大，无法发送");
            return;
        }
        if(fileInfo.isChecked) {
            selectedFileConfig.removeSelectedFile(fileInfo);
        } else {
            selectedFileConfig.addFileToSelected(fileInfo);
        }
        // The item's flag is flipped only after the shared selection changes, and then the
        // activity summary and this single row are refreshed.
        boolean newStatus = !fileInfo.isChecked;
        fileInfo.isChecked = newStatus;
        activity.updateShowFileInfo();
        mAdapter.notifyItemChanged(position);
    }

    protected void initData() {
        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        getFileListByDirector(sdPath);
    }

    private void getFileListByDirector(String path) {
        // Replaces the emulated storage prefix with a root label, so
        // "/storage/emulated/0/Download" displays as the label followed by "/Download". Only the
        // exact root path equals the bare label, so only the root hides the back row.
        String pathDisplay = path.replace("/storage/emulated/0", "手机");
        mDirectorNameTv.setText(pathDisplay);
        if("手机".equals(pathDisplay)){
            mBackDirectorLayout.setVisibility(View.GONE);
            isRoot = true;
        }else{
            mBackDirectorLayout.setVisibility(View.VISIBLE);
            isRoot = false;
        }
        mCurrentDirector = new File(path);
        createLocalMedias();
    }

    /**
     * When listFiles returns null or an empty array, the adapter is cleared.
     */
    private void createLocalMedias() {
        // listFiles returns null when the path is not a readable directory, and that case falls
        // through to an empty list.
        File[] files = mCurrentDirector.listFiles(new HiddenFilter());
        List<LocalMedia> localMediaArrayList = new ArrayList<>();
        if(files != null && files.length > 0) {
            // Arrays.asList is backed by the array, so the sort reorders the array in place.
            List<File> filesList = Arrays.asList(files);
            Collections.sort(filesList, new FileComparator());
            if(filesList.size() <= 0){
                return;
            }
            for (File file : filesList) {
                // Entries need a non-empty path, must still exist and must report a length above
                // zero. convertFromFile also receives the shared selected list.
                if(!TextUtils.isEmpty(file.getPath()) && file.exists() && file.length() > 0){
                    localMediaArrayList.add(LocalMedia.convertFromFile(file, selectedFileConfig.selectedMedias));
                }
            }

        }
        mAdapter.refreshList(localMediaArrayList);
    }

    public void back() {
        if(mCurrentDirector != null) {
            // getParentFile returns null at the filesystem root, so back() does nothing there;
            // above the storage root the listing may come back empty.
            File parent = mCurrentDirector.getParentFile();
            if (parent != null && parent.isDirectory()) {
                String parentPath = parent.getAbsolutePath();
                getFileListByDirector(parentPath);
                // This runs after getFileListByDirector has made the parent the current directory,
                // and the parent's position was saved when its child was opened.
                recoverRecyclePosition(mCurrentDirector);
            }
        }
    }

    private void saveRecyclePosition(File key){
        RecyclerView.LayoutManager mLayoutManager = mDirectorFileRv.getLayoutManager();
        if(mLayoutManager == null){
            return;
        }
        // The first attached child is the anchor. For example, item 12 sitting 40 px above the top
        // is saved as {12, -40} and later restored with scrollToPositionWithOffset(12, -40).
        View view = mLayoutManager.getChildAt(0);
        if(view == null){
            return ;
        }
        int top = view.getTop();
        int position = mLayoutManager.getPosition(view);
        int[] value = {position, top};
        positionMap.put(key, value);
    }

    private void recoverRecyclePosition(File target){
        @SuppressWarnings("ConstantConditions")
        LinearLayoutManager mLayoutManager= (LinearLayoutManager) mDirectorFileRv.getLayoutManager();
        int[] value = positionMap.get(target);
        if(value == null || mLayoutManager == null){
            return;
        }
        mLayoutManager.scrollToPositionWithOffset(value[0], value[1]);
    }

    private void showOverNumDialog() {
        // No dialog is shown once the fragment is detached from its activity.
        if(getActivity() == null){
            return ;
        }
        new TheAlertDialog().from(getActivity())
                .confirmTxt("知道了")
                .contentTxt("你最多可以选择" + fileConfiguration.maxFileNum + "个文件")
                .build()
                .show();
    }
}
