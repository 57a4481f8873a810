/*
 * Converts a Cube MessageEntity into a CubeMessage, but only for custom messages: null input and
 * any non-CustomMessage give null. For a CustomMessage it copies the "operate" header, the
 * direction and a JSON form of all headers. A message whose non-empty onlyReceivers list lacks the
 * receiver's cubeId is dropped. getHeaders serializes the header map with Gson and returns null
 * when the map is empty.
 */
package com.midetro.conference.user.util

import com.common.utils.EmptyUtil
import com.common.utils.GsonUtil
import com.common.utils.log.LogUtil
import cube.service.message.CustomMessage
import cube.service.message.MessageEntity
import cube.ware.data.model.message.CubeMessageDirection
import cube.ware.data.room.model.message.CubeMessage

/**
 * 消息类型转换
 */
fun MessageEntity?.convert(): CubeMessage? {
    // 防止消息空指针异常
    if (this == null) {
        return null
    }
    val msg = CubeMessage()
    if (this is CustomMessage) {
        msg.apply {
            this.operate = this@convert.getHeader("operate")
            this.messageDirection = CubeMessageDirection.parse(this@convert)
            this.customHeaders = getHeaders(this@convert)
        }
        // 去掉自定义消息不是发给自己的,此处判断是否为发给自己的消息
        if (onlyReceivers.isNotEmpty() && !onlyReceivers.contains(receiver.cubeId)) {
            LogUtil.i("不是发给自己的自定义消息不做处理====>${msg}")
            return null
        }
        return msg
    }
    return null
}

fun getHeaders(messageEntity: MessageEntity): String? {
    val headers: Map<String, Any>? = messageEntity.headers
    if (EmptyUtil.isNotEmpty(headers)) {
        return GsonUtil.toJson(headers)
    }
    return null
}
