/*
 * Lets the user rename a group. The screen shows the current name and a character counter. On
 * submit, the trimmed name goes to CubeGroupRepository.updateGroupInfo on an IO thread, with
 * results delivered on the main thread. Success posts a "refresh_group" event and closes the
 * screen; failure toasts and logs the error. cubeGroup must be injected before the view is filled.
 */
package cube.ware.service.message.info.group.name;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.eventbus.EventBusUtil;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnTwiceSubscriber;

import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.ActivityEditGroupNameBinding;

public class EditGroupNameActivity extends AppCompatActivity {
    CubeGroup cubeGroup;
    ActivityEditGroupNameBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything reads cubeGroup; without the extra, cubeGroup stays null
        // and reading groupName below throws.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_edit_group_name);
        binding.setUi(this);
        binding.etGroupName.setText(cubeGroup.groupName);
        // Sets the counter for the starting text, e.g. a 5-character name shows "5/20".
        nameChanged(cubeGroup.groupName);

        binding.tvSubmit.setOnClickListener(v->{
            String newName=binding.etGroupName.getText().toString().trim();
            // A name that is empty after trimming is refused with a toast saying the team name
            // cannot be empty.
            if(!TextUtils.isEmpty(newName)){
                switchSetting(cubeGroup,newName);
            }else{
                ToastUtils.showShort("团队名称不能为空");
            }
        });
    }


    public void nameChanged(CharSequence s){
        String content=s.toString();
        int length=content.length();
        // The "/20" is fixed text and the count is not capped, so 25 characters shows "25/20".
        binding.tvCount.setText(length+"/20");
    }

    public void switchSetting(CubeGroup group,String newName){
        CubeGroupRepository
                .getInstance()
                .updateGroupInfo(group,newName,-1,-1,"","")
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup group) {
                        EventBusUtil.post("refresh_group");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.toString());
                        LogUtils.e(e.toString());
                    }
                });
    }
}
