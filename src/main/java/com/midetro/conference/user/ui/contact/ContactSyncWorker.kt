/*
 * Declares ContactSyncWorker as an empty class with no members or behavior.
 */
package com.midetro.conference.user.ui.contact

class ContactSyncWorker
