/*
 * Creates ViewModels reflectively through a public constructor whose only parameter is
 * IMRepository, reusing one repository for all of them; lookup or construction errors are rethrown
 * wrapped in a RuntimeException.
 */
package com.midetro.conference.meeting.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetro.conference.meeting.data.IMRepository

class IMViewModelFactory(
    private val userRepository: IMRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            val constructor = modelClass.getConstructor(
                IMRepository::class.java
            )
            return constructor.newInstance(userRepository)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
