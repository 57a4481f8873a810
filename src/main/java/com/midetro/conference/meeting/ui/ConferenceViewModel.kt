/*
 * Backs a conference screen by turning contact lookups, conference-engine member queries and
 * network requests into LiveData that the UI observes. The shared state is two maps keyed by cube
 * id: joinedMemberMap holds display beans and joinedSmartMemberMap holds engine members. Member,
 * stream and message lookups fill these maps. Chat, tip and toast methods read them first and
 * query the repository only for cube ids they don't hold. Lookups run in viewModelScope coroutines
 * or in engine callbacks, and clearCache empties both maps.
 */
package com.midetro.conference.meeting.ui

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.common.utils.log.LogUtil
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.meeting.bottomsheet.bean.JoinedMemerBean
import com.midetro.conference.meeting.data.ConferenceRepository
import com.midetro.conference.meeting.data.bean.AddCallResult
import com.midetro.conference.meeting.data.bean.ConferenceJoin
import com.midetro.conference.meeting.data.bean.ConferenceNetBean
import com.midetro.conference.meeting.data.bean.ConferenceVideoBean
import com.midetro.conference.meeting.data.bean.ContactSelectBean
import com.midetro.conference.meeting.data.bean.InviteBean
import com.midetro.conference.meeting.data.bean.TipBean
import com.midetro.conference.meeting.ui.conferenevideo.ChatBean
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceCache
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.data.network.NetLoading
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.NetSuccess
import cube.service.CubeEngine
import cube.service.message.MessageDirection
import cube.service.message.MessageStatus
import cube.service.message.TextMessage
import cube.service.smartconference.SmartCallback
import cube.service.smartconference.SmartConferenceStream
import cube.service.smartconference.SmartMember
import cube.ware.api.CubeUI
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

class ConferenceViewModel(internal val conferenceRepository: ConferenceRepository) : BaseViewModel() {
    val TAG = "ConferenceViewModel_dev"

    //群列表 网络返回数据
    var conferenceResult = MediatorLiveData<NetResult<ConferenceNetBean>>()
    /**
     * The LiveData currently attached to conferenceResult, kept so the next requestConferences can
     * detach it; null until the first request.
     */
    private var conferenceSource: LiveData<*>? = null

    //所有联系人 本地
    var contactResult = MediatorLiveData<MutableList<ContactDB>>()

    //聊天消息
    var chatMessageResult = MediatorLiveData<ChatBean>()

    var chatMessages = MediatorLiveData<List<ChatBean>>()

    //会议信息
    var conferenceData = MutableLiveData<ConferenceBean>()

    /**
     * Name-plus-event notices, written by queryTip, which addStreams and recoverMessages also
     * call.
     */
    var tipData = MediatorLiveData<TipBean>()

    /**
     * Set directly from conferenceData's cached qrUrl, or from a repository request when that is
     * empty.
     */
    var qrUrlData = MediatorLiveData<String>()

    //会议对外网络请求
    var joinResult = MediatorLiveData<NetResult<ConferenceJoin>>()
    var inviteResult = MediatorLiveData<NetResult<InviteBean>>()
    var createResult = MediatorLiveData<NetResult<ConferenceJoin>>()
    /**
     * Also returned by getAddCallHistoryResult, so both names refer to the same LiveData.
     */
    internal val addCallHistoryResult = MediatorLiveData<NetResult<AddCallResult>>()
    var delayResult = MediatorLiveData<Long>()
    var cancelResult = MediatorLiveData<NetResult<List<String>>>()

    var toastResult = MediatorLiveData<String>()


    var joinedContacts = MediatorLiveData<MutableList<ContactSelectBean>>()

    var joinedContact = MediatorLiveData<ContactSelectBean>()
    /**
     * Cube id to display bean. Later writes for the same cube overwrite earlier ones, so the most
     * recent lookup path decides the shown name.
     */
    internal val joinedMemberMap = hashMapOf<String, ContactSelectBean>()
    /**
     * Cube id to engine member, filled only by queryContactsBySmartMembers and
     * queryContactBySmartMember; queryMemberAndRefreshUi reads it when a sender has no display
     * bean.
     */
    internal val joinedSmartMemberMap = hashMapOf<String, SmartMember>()

    var addStreamResult = MediatorLiveData<ConferenceVideoBean>()
    var addStreamsResult = MediatorLiveData<List<ConferenceVideoBean>>()


    /**
     * A null teamId is sent as an empty string; every other filter defaults to empty except
     * updateTime, which defaults to "0".
     */
    fun requestConferences(
        beginTime: String = "", endTime: String = "", updateTime: String = "0",
        state: String = "", stateList: String = "", teamId: String? = "",
        content: String = "",
    ) {
        val netResult =
            conferenceRepository.requestConferences(
                beginTime,
                endTime,
                updateTime,
                state,
                stateList,
                teamId ?: "",
                content
            )
        // Each call replaces the previous source, so only the latest request updates conferenceResult.
        conferenceSource?.let { conferenceResult.removeSource(it) }
        conferenceSource = netResult
        conferenceResult.addSource(netResult, Observer {
            conferenceResult.value = it
        })
    }

    /**
     * If the repository returns null, contactResult is set to null rather than to an empty list.
     */
    fun queryContact() {
        viewModelScope.launch {
            contactResult.value = conferenceRepository.loadAllContact()?.toMutableList()
        }
    }

    /**
     * A null contact list becomes empty, so the result always holds at least the current user,
     * placed at index 0.
     */
    fun queryContactWithSelf() {
        viewModelScope.launch {
            val contacts = conferenceRepository.loadAllContact()?.toMutableList() ?: mutableListOf()
            val selfDb = JoinedMemerBean.getSelfDb()
            contacts.add(0, selfDb)
            contactResult.value = contacts
        }
    }

    /**
     * The cube ids keep the input order, so the posted list follows the engine member order.
     */
    fun queryContactsBySmartMembers(smartMembers: List<SmartMember>) {
        val cubeList = mutableListOf<String>()
        smartMembers.forEach {
            cubeList.add(it.cubeId)
        }
        viewModelScope.launch {
            // One batched lookup for all ids; ids missing from it fall back to a single-contact
            // query inside the loop.
            val findContacts = conferenceRepository.findContacts(cubeList)
            val list = mutableListOf<ContactSelectBean>()
            for (cube in cubeList) {
                val smartMember = findSmartMember(cube, smartMembers);
                if (smartMember != null) {
                    joinedSmartMemberMap.put(cube, smartMember)
                }

                val contact = findContacts?.find { it.cube == cube } ?: conferenceRepository.queryContact(cube)
                if (contact != null) {
                    // The third argument is true only when an engine member was matched for this
                    // cube.
                    val selectBean = ContactSelectBean(contact, smartMember, smartMember != null)
                    list.add(selectBean)
                    joinedMemberMap[selectBean.cube] = selectBean
                } else {
                    // Expects cube ids of at least four characters, because the suffix starts at
                    // length minus four. For example, cube 10023456 is labelled with suffix 3456.
                    val selectBean =
                        ContactSelectBean(cube, "未知用户${cube.substring(cube.length - 4)}")
                    smartMember?.let { selectBean.setSmartMember(it) }
                    list.add(selectBean)
                    joinedMemberMap[selectBean.cube] = selectBean
                }
            }
            // postValue hands the finished list to observers on the main thread in one update,
            // after every cube has been resolved.
            joinedContacts.postValue(list)
        }

    }

    /**
     * Linear scan returning the first member whose cubeId equals cube; TextUtils.equals also
     * treats two nulls as equal.
     */
    fun findSmartMember(cube: String, members: List<SmartMember>): SmartMember? {
        for (smartMember in members) {
            if (TextUtils.equals(cube, smartMember.cubeId)) {
                return smartMember
            }
        }
        return null;
    }


    /**
     * A null or empty member list is ignored and errors are only logged, so joinedContacts keeps
     * its previous value in both cases.
     */
    fun queryContactsByCid(conferenceId: String) {
        ConferenceManager.queryMembers(conferenceId, object : SmartCallback<List<SmartMember>> {
            override fun onSuccess(members: List<SmartMember>?, vararg objects: Any?) {
                if (!members.isNullOrEmpty()) {
                    queryContactsBySmartMembers(members)
                }
            }

            override fun onError(code: Int, desc: String) {
                LogUtil.e(TAG, "查询会议成员失败" + code + desc);
            }

        })
    }

    /**
     * The engine member is cached before the display bean, and both maps get an entry whether or
     * not a local contact exists.
     */
    fun queryContactBySmartMember(smartMember: SmartMember) {
        viewModelScope.launch {
            val queryContact = conferenceRepository.queryContact(cube = smartMember.cubeId)
            joinedSmartMemberMap[smartMember.cubeId] = smartMember
            val selectBean: ContactSelectBean
            if (queryContact != null) {
                selectBean = ContactSelectBean(queryContact, smartMember, true)
            } else {
                // The string templates turn a null member name into the text "null".
                selectBean =
                    ContactSelectBean("${smartMember.cubeId}", "${smartMember.name}", true)
            }

            joinedContact.value = selectBean
            joinedMemberMap[selectBean.cube] = selectBean
        }
    }

    //是否都已经存在
    fun getContactsFromCache(cubes: List<String>): List<ContactSelectBean>? {
        val list = mutableListOf<ContactSelectBean>()
        // The return inside forEach exits getContactsFromCache itself, because forEach is inline.
        cubes.forEach() {
            if (!joinedMemberMap.containsKey(it)) {
                return null
            } else {
                joinedMemberMap[it]?.let { it1 ->
                    list.add(it1)
                }

            }
        }
        return list
    }

    /**
     * Applies fixed media settings to the engine config object: VP8 with hardware decoding,
     * 640x480, 300–800 bitrate and 20 fps.
     */
    fun setConfig() {
        //0 会议配置导入
        val cubeConfig = ConferenceManager.getCubeConfig()
        //设置硬编解码
        cubeConfig.setHardwareDecoding(true);
        cubeConfig.setVideoCodec("VP8")
        //根据分辨率设置码率的上下限
        //设置视频宽度
        cubeConfig.setVideoWidth(640)
        //设置视频高度
        cubeConfig.setVideoHeight(480)
        //设置视频最小码率
        cubeConfig.setVideoMinBitrate(300)
        //设置视频码率上限
        cubeConfig.setVideoMaxBitrate(800)
        //设置fps
        cubeConfig.setVideoFps(20)
    }

    /**
     * The target id is used both as receiver and as groupId. The sender is the current UI cube id,
     * and the message is marked traceless and not secret.
     */
    fun sendMessage(content: String, to: String) {
        val message = TextMessage(content)
        message.setSender(CubeUI.getInstance().cubeId)
        message.setReceiver(to)
        message.direction = MessageDirection.Sent
        message.status = MessageStatus.Sending
        message.isSecret = false
        message.isTraceless = true
        message.isAnonymous = false
        message.groupId = to
        // 发送消息
        CubeEngine.getInstance().messageService.sendMessage(message)
    }

    fun queryMemberAndRefreshUi(cube: String, msg: TextMessage) {
        // A cached bean gives the name at once. Otherwise a database lookup runs, and an unknown
        // sender is labelled only by the last four characters of the cube.
        val select: ContactSelectBean? = joinedMemberMap[cube]
        if (select == null) {
            viewModelScope.launch {
                val contact = conferenceRepository.queryContact(cube = cube)
                val chatMessage = if (contact != null) {
                    ChatBean(contact.name, msg.content)
                } else {
                    ChatBean("${cube.substring(cube.length - 4)}", msg.content)
                }
                // The engine member comes from joinedSmartMemberMap, which may be null here;
                // showWithMember then asks the engine.
                showWithMember(cube, chatMessage, joinedSmartMemberMap[cube])
            }
        } else {
            showWithMember(cube, ChatBean(select.getName(), msg.content), select.getSmartMember())
        }
    }

    /** A sender the engine does not know, shown as a plain member: ChatBean's labels need a member with roles. */
    private fun unknownMember(cube: String): SmartMember =
        SmartMember.newInstance().also { it.cubeId = cube; it.roles = mutableListOf() }

    /** Shows the message once its sender's engine member is known, asking the engine when not. */
    private fun showWithMember(cube: String, chatMessage: ChatBean, member: SmartMember?) {
        // With a member present, the message is published immediately and the engine is not
        // queried.
        if (member != null) {
            chatMessage.member = member
            chatMessageResult.value = chatMessage
            return
        }
        // Queries within the conference id held by ConferenceCache, so this depends on that id
        // being set for the current meeting.
        ConferenceManager.queryMember(ConferenceCache.getConferenceId(), cube, object : SmartCallback<SmartMember> {
            override fun onSuccess(found: SmartMember?, vararg objects: Any?) {
                // A found member re-enters this method and takes the direct path above; a null
                // result or an error falls back to an unnamed member with no roles.
                if (found != null) showWithMember(cube, chatMessage, found)
                else chatMessageResult.postValue(chatMessage.also { it.member = unknownMember(cube) })
            }

            override fun onError(code: Int, desc: String) {
                LogUtil.e(TAG, "查询引擎成员失败")
                chatMessageResult.postValue(chatMessage.also { it.member = unknownMember(cube) })
            }
        })
    }

    //使用姓名+事件后缀
    fun queryTip(cube: String, event: String) {
        // A cached bean supplies the name directly. Otherwise the contact database is queried and
        // an unknown cube gets the generic unknown-user name with the same event.
        val select: ContactSelectBean? = joinedMemberMap.get(cube);
        if (select == null) {
            viewModelScope.launch {
                val contact = conferenceRepository.queryContact(cube = cube)
                tipData.value = if (contact != null) {
                    TipBean().apply {
                        this.name = contact.name
                        this.event = event
                    }
                } else {
                    TipBean().apply {
                        this.name = "未知用户"
                        this.event = event
                    }
                }
            }
        } else {
            tipData.value = TipBean().apply {
                this.name = select.getName()
                this.event = event
            }
        }
    }

    /**
     * Same lookup order as queryTip, but an unknown sender yields a toast holding only the event
     * text, with no name.
     */
    fun showToast(cube: String, event: String) {
        val select: ContactSelectBean? = joinedMemberMap.get(cube);
        if (select == null) {
            viewModelScope.launch {
                val contact = conferenceRepository.queryContact(cube = cube)
                val buffer = StringBuffer();
                if (contact != null) {
                    buffer.append(contact.name)
                }
                buffer.append(event)
                toastResult.value = buffer.toString()
            }
        } else {
            toastResult.value = (select.getName() + event)
        }
    }


    /**
     * Linear scan over the contacts' cube ids; an empty list returns false.
     */
    fun isInList(cubes: MutableList<ContactDB>, cube: String): Boolean {
        cubes.forEach() {
            if (cube == it.cube)
                return true
        }
        return false
    }

    /**
     * A null conference code is sent as an empty string.
     */
    fun joinConference(conNo: String, conCode: String?) {
        runJoinConference(conNo, conCode ?: "")
    }

    /**
     * Splits the selection into user ids, phones, emails and cube ids. The current user and the
     * current cube are excluded.
     */
    fun inviteConference(beans: MutableList<ContactSelectBean>, conference: ConferenceBean) {

        val userids = mutableListOf<Long>()
        val cubeids = mutableListOf<String>()
        val phones = mutableListOf<String>()
        val emails = mutableListOf<String>()
        beans.forEach() {
            //过滤已经有uid的联系人
            if (!userids.contains(it.getUid()) && CurrentUser.userId() != it.getUid().toString()) {
                if (it.getUid() != 0L) {
                    userids.add(it.getUid())
                } else if (it.getPhone() != null) {
                    phones.add(it.getPhone()!!)
                } else if (it.getEmail() != null) {
                    emails.add(it.getEmail()!!)
                }
            }
            // Cube ids are collected independently of the uid branch, so a bean can contribute
            // both a uid and a cube id.
            if (!cubeids.contains(it.getCubeId())) {
                if (CubeUI.getInstance().cubeId != it.getCubeId()) {

                    cubeids.add(it.getCubeId());
                }
            }
        }
        observeInviteConference(conference, userids, phones, emails, cubeids)
    }

    //不考虑创建团队
    fun createConference(teamId: String?, teamCube: String?, topic: String?) {
        // Null team id, team cube and topic are each passed on as empty strings.
        observeCreateConference(teamId ?: "", teamCube ?: "", topic ?: "")
    }

    //获取二维码
    fun requestQRUrl(
        conId: Int? = conferenceData.value?.getConid(),
        conNo: Long? = conferenceData.value?.getConNo()
    ) {
        val url = conferenceData.value?.qrUrl
        // A non-empty cached QR url is used directly and no request is made.
        if (!TextUtils.isEmpty(url)) {
            qrUrlData.value = url
            return
        }
        // Only success and error are handled; loading states change nothing.
        qrUrlData.addSource(conferenceRepository.getQrUrl(conId, conNo)) {
            when (it) {
                is NetSuccess -> {
                    qrUrlData.value = it.data.qrUrl
                }
                is NetError -> {
                    toastResult.value = "获取会议二维码失败"
                }
            }
        }
    }

    /**
     * 添加新的Stream
     * @param streams
     */
    fun addStreams(streams: List<SmartConferenceStream>) {
        val cubeList = mutableListOf<String>()
        streams.forEach {
            cubeList.add(it.cubeId)
        }

        val list = mutableListOf<ConferenceVideoBean>()
        // Streams are resolved one after another in a single coroutine, so the list order matches
        // the input order.
        viewModelScope.launch {
            for (stream in streams) {
                val contact = conferenceRepository.queryContact(cube = stream.cubeId)
                val bean: ConferenceVideoBean
                if (contact == null) {
                    bean = ConferenceVideoBean(stream)
                    list.add(bean)
                    // An unknown cube gets a placeholder bean named after the stream. The engine
                    // query that follows can replace it through queryContactBySmartMember.
                    joinedMemberMap[bean.cubeId] = ContactSelectBean(stream.cubeId,"${stream.name}")

                    queryContactByCube(stream.conferenceId, stream.cubeId)

                } else {
                    bean = ConferenceVideoBean(stream)
                    list.add(bean)
                    val bean1 = ContactSelectBean(contact, stream)
                    // Each stream with a known contact is also emitted on its own through
                    // joinedContact, before the combined list is published.
                    joinedContact.value = bean1
                    joinedMemberMap[bean.cubeId] = bean1
                }

                // Cube ids waiting in TEMP_ADD_LIST get one "entered" tip; removing them first
                // keeps a later stream for the same cube from repeating it.
                if (ConferenceTempStatus.TEMP_ADD_LIST.contains(stream.cubeId)) {
                    ConferenceTempStatus.TEMP_ADD_LIST.remove(stream.cubeId)
                    queryTip(stream.cubeId ,"已进入会议")
                }

            }

            // Every stream adds one bean, so the list is empty only when streams is empty.
            if (list.isNotEmpty()) {
                addStreamsResult.value = list
            }

        }
    }

    /**
     * A null member or an error leaves the placeholder bean unchanged; errors are only logged.
     */
    fun queryContactByCube(conferenceId: String, cube: String) {
        ConferenceManager.queryMember(
            conferenceId,
            cube,
            object : SmartCallback<SmartMember> {
                override fun onSuccess(member: SmartMember?, vararg objects: Any?) {
                    if (member != null) {
                        queryContactBySmartMember(member)
                    }

                }

                override fun onError(code: Int, desc: String) {
                    LogUtil.e(TAG, "查询引擎成员失败")

                }

            })
    }


    /**
     * Both maps must be cleared together, or chat lookups could pair a stale engine member with a
     * missing bean.
     */
    fun clearCache() {
        joinedSmartMemberMap.clear()
        joinedMemberMap.clear()
    }

    /**
     * Returns the map itself, so changes made by callers affect this ViewModel's cache.
     */
    fun getJoinedMemberMap(): MutableMap<String, ContactSelectBean> {
        return joinedMemberMap
    }

    fun getAddCallHistoryResult(): MediatorLiveData<NetResult<AddCallResult>> {
        return addCallHistoryResult
    }

    fun addCallHistory(key: String, callTime: Long, callType: Int, talkTime: Int) {
        observeAddCallHistory(key, callTime, callType, talkTime)
    }

    fun cancelConference(conid: String, conNo: String) {
        observeCancelConference(conid, conNo)

    }

    /**
     * The extension duration is passed on as nullable, while ids default to empty strings.
     */
    fun delayConference(conid: String?, conNo: String?, langTime: Long?) {
        observeDelayConference(conid ?: "", conNo ?: "", langTime)
    }


    fun recoverMessages(messages: MutableList<TextMessage>) {


        // A set, so each sender is looked up once however many messages it sent.
        val cubeList = hashSetOf<String>()
        messages.forEach {
            cubeList.add(it.sender.cubeId)

        }


        viewModelScope.launch {
            // 先查本地
            val contacts = conferenceRepository.findContacts(cubeList.toList())
            val cachedBeans: MutableList<ContactSelectBean> = mutableListOf()
            for (cube in cubeList) {
                var contact: ContactDB? = null
                if (contacts != null) {
                    for (temp in contacts) {
                        if (temp.cube == cube) {
                            contact = temp
                            break
                        }
                    }
                }
                if (contact != null) {
                    // Local hits are not stored in joinedMemberMap here; the loop after this one
                    // stores them.
                    val cacheBean = ContactSelectBean(contact, null)
                    cachedBeans.add(cacheBean)
                } else {
                    //远程请求
                    val ids = mutableListOf<String>()
                    ids.add(cube)
                    val pullFriendsResult = conferenceRepository.pullFriendsResult(ids)
                    when (pullFriendsResult) {
                        is NetError -> {
                            // A failed remote pull leaves the bean with an empty name.
                            val bean = ContactSelectBean(cube, "", null)
                            cachedBeans.add(bean)
                            joinedMemberMap[bean.cube] = bean
                        }
                        is NetSuccess -> {
                            val list = pullFriendsResult.data
                            // Takes the first entry of a successful reply, if there is one.
                            val contactDB = list.firstOrNull()
                            val bean = if (contactDB != null) ContactSelectBean(contactDB, null)
                            else ContactSelectBean(cube, "", null)
                            cachedBeans.add(bean)
                            joinedMemberMap[bean.cube] = bean
                        }
                        is NetLoading -> {
                            // While still loading, the label is a generic prefix plus the last
                            // four characters of the cube.
                            val bean = ContactSelectBean(cube, "用户" + cube.substring(cube.length - 4), null)
                            cachedBeans.add(bean)
                            joinedMemberMap[bean.cube] = bean
                        }
                    }


                }
            }
            // Every locally found contact is stored as a name-only bean, with no engine member
            // attached.
            for (contact in contacts.orEmpty()) {
                joinedMemberMap[contact.cube] =
                    ContactSelectBean(contact.cube, contact.name, null)

            }

            // Publishes only when at least one sender was resolved.
            if (cachedBeans.isNotEmpty()) {
                joinedContacts.value = cachedBeans
            }
            // Queues one join tip per message, not per sender, so a sender with three messages
            // produces three tips.
            for (msg in messages) {
                val sender = msg.sender
                queryTip(sender.cubeId, "已加入会议")
            }
        }

    }
}
