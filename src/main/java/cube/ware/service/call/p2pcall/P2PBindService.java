/*
 * A bound service that, when bound, puts itself in the foreground with a minimum-importance
 * notification on Android O and later. The notification's channel name ties it to camera use
 * during a meeting. The returned binder has no methods, so binding only starts this foreground
 * state.
 */
package cube.ware.service.call.p2pcall;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;

import cube.ware.service.message.R;

public class P2PBindService extends Service {


    LocalBinder binder = new LocalBinder();

    class LocalBinder extends Binder {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        protectCamera();
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * NotificationChannel exists only from API 26, so older versions skip both the notification
     * and the foreground state.
     */
    private void protectCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtils.e("显示通知。。。。");
            String channelId = "camera_notification";
            NotificationChannel channel = new NotificationChannel(channelId, "会议进行中相机使用提示", NotificationManager.IMPORTANCE_MIN);
            NotificationManager m = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists is allowed, so repeated binds do not fail
            // here.
            m.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, channelId).setAutoCancel(false).setSmallIcon(R.drawable.l_ic_def_avatar).build();
            // Notification id 1 is reused, so each later bind replaces the same notification
            // rather than adding another.
            startForeground(1, notification);
        }
    }
}
