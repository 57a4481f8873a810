package com.midetro.lib_common

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.database.bean.ConferenceBean

/**
 * Opens the app's screens by ARouter path, so no module has to import another module's activity.
 * Each extra is put under the key the target's `$$ARouter$$Autowired` injector reads.
 * navigation() without a context starts from the application context (ARouter adds
 * FLAG_ACTIVITY_NEW_TASK).
 */
object Navigator {

    @JvmStatic
    fun to(path: String) {
        build(path).navigation()
    }

    @JvmStatic
    fun toMain() {
        build("/app/main").navigation()
    }

    @JvmStatic
    fun toLogin() {
        build("/user/login").navigation()
    }

    @JvmStatic
    fun toWebView(url: String?, title: String?) {
        build("/common/webView")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    // ---- contacts and groups ----

    /**
     * [from] is the caller's entry code ("100", "103", "104" or "105"). The profile screen works
     * out the friendship itself; [isFriend] goes along as an extra.
     */
    @JvmStatic
    fun toContactDetail(userId: String?, from: String, isFriend: Boolean) {
        build("/imm/contact/detail")
            .withString("userId", userId)
            .withString("from", from)
            .withBoolean("isFriend", isFriend)
            .navigation()
    }

    /** The page that sends a friend request. */
    @JvmStatic
    fun toVerifyPage(uid: String?, cubeId: String?) {
        build("/user/contact/verify")
            .withString("uid", uid)
            .withString("cubeId", cubeId)
            .navigation()
    }

    /** [from] is "person" or "team". */
    @JvmStatic
    fun toUserQr(name: String?, avatar: String?, qrUrl: String?, from: String) {
        build("/user/qrcode")
            .withString("name", name)
            .withString("avatar", avatar)
            .withString("qrUrl", qrUrl)
            .withString("from", from)
            .navigation()
    }

    /** The group card shown to someone not yet in the group. */
    @JvmStatic
    fun toGrouopDetailSimple(groupId: String?) {
        build("/imm/group/detail/simple")
            .withString("groupId", groupId)
            .navigation()
    }

    @JvmStatic
    fun toInputGroupVerify(groupId: String?) {
        build("/imm/group/verify")
            .withString("groupId", groupId)
            .navigation()
    }

    // ---- conferences ----
    // Joining and creating both open the add-conference page ("addType" 0 joins, 1 creates); the
    // conference interceptor watches that path.

    @JvmStatic
    fun joinConference() {
        build("/conference/addConference").navigation()
    }

    @JvmStatic
    fun joinConference(conNo: String?) {
        build("/conference/addConference")
            .withString("conNo", conNo)
            .navigation()
    }

    @JvmStatic
    fun joinConference(conNo: String?, topic: String?) {
        build("/conference/addConference")
            .withString("conNo", conNo)
            .withString("topic", topic)
            .navigation()
    }

    @JvmStatic
    fun joinConference(conference: ConferenceBean?) {
        build("/conference/addConference")
            .withSerializable("conference", conference)
            .navigation()
    }

    @JvmStatic
    fun joinConferenceFromKeyboard(conference: ConferenceBean?) {
        build("/conference/addConference")
            .withSerializable("conference", conference)
            .withBoolean("fromKeyboard", true)
            .navigation()
    }

    @JvmStatic
    fun createConference(teamId: String?, teamCube: String?) {
        build("/conference/addConference")
            .withString("teamId", teamId)
            .withString("teamCube", teamCube)
            .withInt("addType", 1)
            .navigation()
    }

    @JvmStatic
    @JvmOverloads
    fun toConferenceVideo(
        conference: ConferenceBean?,
        isAudioEnable: Boolean,
        isVideoEnable: Boolean,
        fromKeyboard: Boolean = false
    ) {
        build("/conference/video")
            .withSerializable("conference", conference)
            .withBoolean("isAudioEnable", isAudioEnable)
            .withBoolean("isVideoEnable", isVideoEnable)
            .withBoolean("fromKeyboard", fromKeyboard)
            .navigation()
    }

    /** By SDK conference id; the camera flag comes before the microphone flag here. */
    @JvmStatic
    fun toConferenceVideo(conferenceId: String?, cameraEnable: Boolean, isOpenMicrophone: Boolean) {
        build("/conference/video")
            .withString("conferenceId", conferenceId)
            .withBoolean("isVideoEnable", cameraEnable)
            .withBoolean("isAudioEnable", isOpenMicrophone)
            .navigation()
    }

    /** The detail page of one conference, by its number. */
    @JvmStatic
    fun toConListDetail(conNo: String?) {
        build("/conference/detail")
            .withString("conNo", conNo)
            .navigation()
    }

    @JvmStatic
    fun toConferenceSearchWithTeamId(teamId: String?) {
        build("/conference/search")
            .withString("teamId", teamId)
            .navigation()
    }

    /** Books a conference, for a team when the ids are not empty. */
    @JvmStatic
    fun toPreorderWithTeamId(teamId: String?, teamCube: String?) {
        build("/conference/calendar/bookConference")
            .withString("teamId", teamId)
            .withString("teamCube", teamCube)
            .navigation()
    }

    @JvmStatic
    fun toCallDetail(callHistoryDB: CallHistoryDB?) {
        build("/user/call/detail")
            .withSerializable("callHistoryDB", callHistoryDB)
            .navigation()
    }

    // ---- team files ----

    /** One folder of a team's files; [level] 1 is the team's root. */
    @JvmStatic
    fun toFileList(teamId: String?, parentId: String?, title: String?, level: Int) {
        build("/file/list")
            .withString("teamId", teamId)
            .withString("parentId", parentId)
            .withString("title", title)
            .withInt("level", level)
            .navigation()
    }

    @JvmStatic
    fun toFileMove(
        teamId: String?,
        parentId: String?,
        title: String?,
        moveFileNum: String?,
        oldFolderId: String?,
        level: Int
    ) {
        build("/file/move")
            .withString("teamId", teamId)
            .withString("parentId", parentId)
            .withString("title", title)
            .withString("moveFileNum", moveFileNum)
            .withString("oldFolderId", oldFolderId)
            .withInt("level", level)
            .navigation()
    }

    @JvmStatic
    fun toFileUploading(teamId: String?) {
        build("/file/upload")
            .withString("teamId", teamId)
            .navigation()
    }

    /** The team files whose name holds [keyword], searched on the server. */
    @JvmStatic
    fun toFileSearch(keyword: String?) {
        build("/file/search")
            .withString("keyword", keyword)
            .navigation()
    }

    @JvmStatic
    fun toFileDetail(fileId: String?) {
        build("/file/detail")
            .withString("fileId", fileId)
            .navigation()
    }

    @JvmStatic
    fun toImageDetail(fileId: String?, imageUrl: String?, fileName: String?, needDownload: Boolean) {
        build("/file/image")
            .withString("fileId", fileId)
            .withString("imageUrl", imageUrl)
            .withString("title", fileName)
            .withBoolean("needDownload", needDownload)
            .navigation()
    }

    /** [path] is a local file or a URL. */
    @JvmStatic
    fun toVideoView(path: String?, fileName: String?) {
        build("/file/video")
            .withString("path", path)
            .withString("fileName", fileName)
            .navigation()
    }

    /** A file known only by its URL (chat search, profile files). */
    @JvmStatic
    fun toFileDetailOthers(fileUrl: String?, fileName: String?) {
        build("/file/other")
            .withString("fileUrl", fileUrl)
            .withString("fileName", fileName)
            .navigation()
    }

    private fun build(path: String): Postcard = ARouter.getInstance().build(path)
}
