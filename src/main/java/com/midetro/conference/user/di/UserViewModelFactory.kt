/*
 * Creates ViewModels by reflection: it calls the requested class's public constructor that takes
 * one UserRepository. Any reflection failure, such as a missing constructor, is rethrown wrapped
 * in RuntimeException.
 */
package com.midetro.conference.user.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetro.conference.user.data.UserRepository

class UserViewModelFactory(private val userRepository: UserRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        try {
            return modelClass.getConstructor(UserRepository::class.java).newInstance(userRepository)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
