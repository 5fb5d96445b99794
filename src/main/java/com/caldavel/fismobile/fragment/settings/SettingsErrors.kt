package com.caldavel.fismobile.fragment.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.profile.DependentsViewModel
import com.caldavel.fismobile.api.exception.ApiException
import com.google.gson.internal.i_2

/** The user has not registered for online access yet. */
val ApiException.isNotRegistered: Boolean
    get() = i_2.y(this)

/** The server's error 115: the account is locked out. */
val ApiException.isException115: Boolean
    get() = errorResponse?.code == 115

/** The user id the password-change code is requested for: the signed-in user's. */
fun DependentsViewModel.authCode(): LiveData<String?> = MutableLiveData(repository.userInfo?.username)

/** The signed-in user's id, as the settings rows read it. */
val DependentsViewModel.username: LiveData<String?> get() = authCode()
