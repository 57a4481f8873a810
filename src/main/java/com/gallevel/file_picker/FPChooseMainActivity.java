/*
 * Reads the FileConfiguration from the launching intent, falling back to defaults, then builds a
 * two-page ViewPager whose tab strip TabLayout.setupWithViewPager fills from the pager adapter.
 * The public fileConfiguration and selectedFileConfig fields are the state both tabs share.
 * updateShowFileInfo turns the selection's count and byte total into the bar text and the OK
 * label. confirm checks that byte total against totalMaxSize before returning the paths with the
 * configured result code, and onBackPressed lets the storage tab climb folders before the activity
 * closes.
 */
package com.gallevel.file_picker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gallevel.file_picker.adapter.FPPagerAdapter;
import com.gallevel.file_picker.entity.LocalMedia;
import com.gallevel.file_picker.fragment.FPFileFragment;
import com.gallevel.file_picker.fragment.FPPhotoFragment;
import com.gallevel.file_picker.utils.FileUtil;
import com.gallevel.file_picker.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's host: a picture/video tab and a phone storage tab sharing one selection, and a bar
 * telling how many files (and how much) are picked. OK hands the paths back under "FILE_LIST".
 */
public class FPChooseMainActivity extends AppCompatActivity {
    /**
     * FilePicker.build puts the Serializable FileConfiguration under this key, and onCreate reads
     * it back with the same key.
     */
    public static final String EXTRA_CONFIGURATION = "fileConfiguration";
    public static final String FILE_LIST = "FILE_LIST";

    /**
     * Not null after onCreate; without the extra it holds the defaults of 9 files, 1024 MB per
     * file and 1 GB in total.
     */
    public FileConfiguration fileConfiguration;
    public FPSelectedFileConfig selectedFileConfig = new FPSelectedFileConfig();

    private final List<TabInfo> tabList = new ArrayList<>();
    /**
     * Kept apart from tabList so onBackPressed can reach the storage tab's folder state.
     */
    private FPFileFragment fileFragment;
    private ViewPager viewPager;
    private TextView tvSelectedInfo;
    private Button btnOk;

    /**
     * One tab of the pager: its title and its fragment.
     */
    public static class TabInfo {
        private final String title;
        private final Fragment fragment;

        public TabInfo(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public String getTitle() {
            return title;
        }

        public Fragment getFragment() {
            return fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The configuration must be in place before the fragments read it in onCreateView.
        fileConfiguration = (FileConfiguration) getIntent().getSerializableExtra(EXTRA_CONFIGURATION);
        if (fileConfiguration == null) {
            fileConfiguration = new FileConfiguration();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fp_activity_choose_main);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvSelectedInfo = findViewById(R.id.tv_selected_info);
        btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> confirm());

        fileFragment = new FPFileFragment();
        // Tab order matters, because onBackPressed identifies the storage tab by its pager index
        // 1.
        tabList.add(new TabInfo("图片/视频", new FPPhotoFragment()));
        tabList.add(new TabInfo("手机存储", fileFragment));
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FPPagerAdapter(getSupportFragmentManager(), tabList));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        updateShowFileInfo();
    }

    /**
     * 刷新底部已选文件的数量和大小
     */
    public void updateShowFileInfo() {
        int num = selectedFileConfig.selectedFileNum();
        // With files of 1536 and 1024 bytes picked, this reads "已选2个，共2.50KB" and the button reads
        // "发送(2/9)" under the defaults.
        tvSelectedInfo.setText("已选" + num + "个，共" + FileUtil.formatFileSize(selectedFileConfig.selectedSize()));
        btnOk.setText(fileConfiguration.okBtnTxt + "(" + num + "/" + fileConfiguration.maxFileNum + ")");
        // Disabled at zero, so confirm is never reached with nothing picked.
        btnOk.setEnabled(num > 0);
    }

    private void confirm() {
        // Both sides are in bytes, since totalMaxSize is stored in bytes. When the total is over
        // the limit, the picker stays open with its selection intact.
        if (selectedFileConfig.selectedSize() > fileConfiguration.totalMaxSize) {
            ToastUtil.showToast(this, "所选文件总大小超过剩余空间");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : selectedFileConfig.selectedMedias) {
            paths.add(media.getPath());
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(FILE_LIST, paths);
        // resultCode is RESULT_OK unless FilePicker.resultCode set another; leaving through
        // iv_back or the back key sets no result, so the caller gets RESULT_CANCELED.
        setResult(fileConfiguration.resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // On the storage tab, back climbs to the parent folder until the storage root.
        if (viewPager.getCurrentItem() == 1 && fileFragment.mAdapter != null && !fileFragment.isRoot) {
            fileFragment.back();
            return;
        }
        super.onBackPressed();
    }
}
