/*
 * Builds request parameter maps for team file operations, sends each one through FileApiService,
 * and wraps the response with the inherited handleNetResult. Every map starts with the current
 * user's token. The size query and all create, move, rename and delete calls then pass the
 * finished map and the current ticket to GeneralParamInterceptor.getSign and add the result under
 * "sign". The by-id and keyword queries send no sign.
 */
package com.belmevia.conference.file.data.remote

import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.Repository
import com.midetro.lib_common.data.network.interceptor.GeneralParamInterceptor
import com.belmevia.conference.file.data.bean.FileBean
import com.belmevia.conference.file.data.bean.TeamFileSizeBean

class FileRemoteRepository(private val fileApi: FileApiService) : Repository() {

    suspend fun queryTeamFileById(
        teamId: String?,
        parentId: String?,
        fileType: String?
    ): NetResult<FileBean> {
        // A null parentId or teamId is still put into the map as a key with a null value.
        val map = mutableMapOf(
            "token" to CurrentUser.token(),
            "owerId" to teamId,
            "parentId" to parentId
        )
        // Only the value "0" omits the filter, so fileType "1" sends fileType=1, while null
        // differs from "0" and is stored as a null value.
        if (fileType != "0") {
            map["fileType"] = fileType
        }
        return handleNetResult { fileApi.queryTeamFileById(map) }
    }

    suspend fun queryTeamFileSize(
        teamId: String?
    ): NetResult<List<TeamFileSizeBean>> {
        // Wraps the single team id in a bracketed list string, so teamId "t1" gives ['t1'], and a
        // null teamId gives ['null'] because Kotlin string concatenation renders null as "null".
        val map = mutableMapOf(
            "token" to CurrentUser.token(),
            "owerIdArr" to "['" + teamId + "']"
        )
        // The sign is computed over the token and owerIdArr entries, the only ones present at this
        // point.
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult { fileApi.queryTeamFileSize(map) }
    }

    suspend fun queryFilesByKeyword(
        keyword: String?
    ): NetResult<FileBean> {
        // Sends no owerId or parentId, so the search is not limited to one team or folder by this
        // map.
        val map = mutableMapOf(
            "token" to CurrentUser.token(),
            "nameLike" to keyword
        )
        // The keyword search goes through the same endpoint as the team file query.
        return handleNetResult { fileApi.queryTeamFileById(map) }
    }

    suspend fun createTeamFile(
        teamId: String?,
        parentId: String?,
        fileName: String?,
        fileKey: String?,
        fileUrl: String?,
        smallUrl: String?,
        fileSize: String?
    ): NetResult<FileBean> {
        // File creation sends fileType "2", while createTeamDir sends "1" for a directory.
        val map = mutableMapOf(
            "token" to CurrentUser.token(),
            "name" to fileName,
            "fileKey" to fileKey,
            "fileType" to "2",
            "downloadUrl" to fileUrl,
            "smallUrl" to fileUrl,
            "fileSize" to fileSize,
            "parentId" to parentId,
            "owerId" to teamId
        )
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return createTeamFileOrDir(map)
    }

    suspend fun createTeamDir(
        teamId: String?,
        parentId: String?,
        dirName: String?
    ): NetResult<FileBean> {
        val map = mutableMapOf(
            "token" to CurrentUser.token(),
            "name" to dirName,
            "fileType" to "1",
            "parentId" to parentId,
            "owerId" to teamId
        )
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return createTeamFileOrDir(map)
    }

    /**
     * Shared by createTeamFile and createTeamDir, which both hand over a map that is already
     * signed.
     */
    private suspend fun createTeamFileOrDir(
        args: Map<String, String?>
    ): NetResult<FileBean> {
        return handleNetResult {
            fileApi.createTeamFileOrDir(args)
        }
    }

    suspend fun moveTeamFileOrDir(
        teamId: String?,
        parentId: String?,
        fileIdArr: String?
    ): NetResult<FileBean> {
        val map = mutableMapOf(
            "token" to CurrentUser.token(),
            "idArr" to fileIdArr,
            "parentId" to parentId,
            "owerId" to teamId
        )
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult {
            fileApi.moveTeamFileOrDir(map)
        }
    }

    suspend fun renameTeamFileOrDir(
        teamId: String?,
        name: String?,
        fileId: String?
    ): NetResult<FileBean> {
        // The sign built below covers token, owerId, id and name.
        val map = mutableMapOf(
            "token" to CurrentUser.token(),
            "owerId" to teamId,
            "id" to fileId,
            "name" to name
        )
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult {
            fileApi.renameTeamFileOrDir(map)
        }
    }

    suspend fun delTeamFileOrDir(
        teamId: String?,
        fileId: String?
    ): NetResult<FileBean> {
        val map = mutableMapOf(
            "token" to CurrentUser.token(),
            "owerId" to teamId,
            "idArr" to fileId
        )
        val sign = GeneralParamInterceptor.getSign(map, CurrentUser.ticket())
        map["sign"] = sign
        return handleNetResult {
            fileApi.delTeamFileOrDir(map)
        }
    }

}
