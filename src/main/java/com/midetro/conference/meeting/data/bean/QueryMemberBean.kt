/*
 * Wraps one ServerMemberBean in a Serializable holder; serialization succeeds only if that member
 * is serializable too.
 */
package com.midetro.conference.meeting.data.bean

import java.io.Serializable

data class QueryMemberBean(val member: ServerMemberBean): Serializable
