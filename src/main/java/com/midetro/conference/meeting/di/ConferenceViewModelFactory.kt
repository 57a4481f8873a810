/*
 * Builds any ViewModel whose class has a public constructor taking exactly one
 * ConferenceRepository, passing the same repository instance each time; a missing constructor or a
 * failing constructor call surfaces as a RuntimeException wrapping the cause.
 */
package com.midetro.conference.meeting.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetro.conference.meeting.data.ConferenceRepository

class ConferenceViewModelFactory(
    private val userRepository: ConferenceRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            val constructor = modelClass.getConstructor(
                ConferenceRepository::class.java
            )
            return constructor.newInstance(userRepository)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
