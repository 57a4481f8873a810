package com.belmevia.conference.file.data.remote

import com.belmevia.conference.file.data.bean.FileBean
import com.belmevia.conference.file.data.bean.TeamFileSizeBean
import com.midetro.lib_common.data.network.NetResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Team file endpoints. Every path begins with "/", so it resolves against the host root of the
 * base URL. Files and directories share one create endpoint; fileType "1" is a directory, "2" a file.
 */
interface FileApiService {

    //团队文件列表（owerId + parentId），或按名称搜索（nameLike）
    @FormUrlEncoded
    @POST("/s100/fileStorage/queryFileList")
    suspend fun queryTeamFileById(@FieldMap args: Map<String, String?>): NetResult<FileBean>

    //团队已用空间，owerIdArr 为团队 id 数组
    @FormUrlEncoded
    @POST("/s100/fileStorage/queryFileSize")
    suspend fun queryTeamFileSize(@FieldMap args: Map<String, String?>): NetResult<List<TeamFileSizeBean>>

    @FormUrlEncoded
    @POST("/s100/fileStorage/createFileOrDir")
    suspend fun createTeamFileOrDir(@FieldMap args: Map<String, String?>): NetResult<FileBean>

    //idArr 为文件 id 的 JSON 数组
    @FormUrlEncoded
    @POST("/s100/fileStorage/moveFileOrDir")
    suspend fun moveTeamFileOrDir(@FieldMap args: Map<String, String?>): NetResult<FileBean>

    @FormUrlEncoded
    @POST("/s100/fileStorage/renameFileOrDir")
    suspend fun renameTeamFileOrDir(@FieldMap args: Map<String, String?>): NetResult<FileBean>

    @FormUrlEncoded
    @POST("/s100/fileStorage/delFileOrDir")
    suspend fun delTeamFileOrDir(@FieldMap args: Map<String, String?>): NetResult<FileBean>
}
