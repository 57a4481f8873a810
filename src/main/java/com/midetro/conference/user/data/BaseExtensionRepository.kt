package com.midetro.conference.user.data

import com.midetro.lib_common.data.network.Repository

/**
 * Base of UserRepository, whose extension functions (LoginNetwork, LogoutFlow, ...) sit in the
 * files beside it.
 */
open class BaseExtensionRepository : Repository()
