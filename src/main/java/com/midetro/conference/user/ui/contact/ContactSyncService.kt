/*
 * Runs a background service that keeps contacts synced and the user token refreshed, on a
 * CountDownTimer and on demand through event-bus events. onStartCommand registers for events,
 * keeps the shared contactSyncResult observed and starts the timer. onDestroy undoes those three
 * steps in reverse order. The companion object holds the repository and the shared
 * MediatorLiveData, so other code can call syncContactData and read the latest result without
 * binding. Logout events only cancel the timer; the service itself keeps running.
 */
package com.midetro.conference.user.ui.contact

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.common.eventbus.Event
import com.common.eventbus.EventBusUtil
import com.midetro.conference.user.data.UserRepository
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.data.network.NetResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***
 * 同步联系人的服务。
 */
class ContactSyncService: Service() {
    /**
     * Tick period in milliseconds: 30 * 1000 = 30000, that is, 30 seconds.
     */
    val interval: Long = 30 * 1000

    /**
     * Returns a plain Binder with no methods, so a bound client gets no API; the work is driven by
     * start commands and events.
     */
    override fun onBind(intent: Intent): IBinder {
        return Binder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        EventBusUtil.register(this)
        LogUtils.d("启动了同步联系人的服务！！！")
        // A sync's LiveData runs only while observed: the service observes it, contacts page or not.
        contactSyncResult.observeForever(keepSyncing)
        countDownTimer.start()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The observer body is empty on purpose; only the active observation matters. onDestroy must
     * pass this same instance to removeObserver to detach it.
     */
    private val keepSyncing = Observer<NetResult<ContactSyncBean>> { }

    override fun onDestroy() {
        countDownTimer.cancel()
        contactSyncResult.removeObserver(keepSyncing)
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, interval) {
        // Each tick runs the contact sync first and the token refresh second.
        override fun onTick(millisUntilFinished: Long) {
            LogUtils.d("count down timer ticked...")
            syncContactData()
            refreshUserToken()
        }

        override fun onFinish() {

        }
    }

    companion object {
        /**
         * This is resolved when the companion is first touched; the !! throws if
         * UserInsContainer.INST is still null at that point.
         */
        val userRepository: UserRepository = UserInsContainer.INST!!.userRepository
        /**
         * This object is shared across the process: the service keeps it active, and anyone
         * calling syncContactData reads the newest result from it.
         */
        val contactSyncResult: MediatorLiveData<NetResult<ContactSyncBean>> =
            MediatorLiveData<NetResult<ContactSyncBean>>()

        /**
         * Remembers the attached source so the next sync can detach it; otherwise an older sync
         * LiveData would stay attached and could overwrite a newer result.
         */
        private var lastSyncSource: LiveData<*>? = null

        /**
         * Each call replaces the previous source of the shared result with the newly returned LiveData.
         */
        fun syncContactData() {
            val data = userRepository.syncContactsTiming();
            LogUtils.d("调用了联系人同步接口。。。")
            lastSyncSource?.let { contactSyncResult.removeSource(it) }
            lastSyncSource = data
            contactSyncResult.addSource(data) {
                contactSyncResult.value = it
            }
        }

        fun refreshUserToken(){
            val data = userRepository.refreshUserToken();
            // The empty observer only keeps the returned LiveData active; the refresh result
            // itself is not read here.
            data.observeForever {

            }
        }
    }

    /**
     * Main thread is needed because syncContactData calls addSource and removeSource, which
     * LiveData allows only on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEventBusCome(event: Event<T>?) {
        event?.let {
            // Unknown event names are ignored. Both logout events only cancel the timer, leaving
            // the event registration and observer in place until onDestroy.
            when (it.eventName) {
                "sync_contact" -> {
                    syncContactData()
                }

                "user_logout" -> {
                    countDownTimer.cancel()
                }

                "to_logout_account" -> {
                    countDownTimer.cancel()
                }

            }
        }
    }
    
}
