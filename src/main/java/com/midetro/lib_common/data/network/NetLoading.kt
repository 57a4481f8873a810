/*
 * Marker result emitted before a request is invoked, with code -1 and null data.
 */
package com.midetro.lib_common.data.network

class NetLoading : NetResult<Nothing>()
