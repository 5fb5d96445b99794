package com.caldavel.fismobile.api.interceptor

import com.caldavel.fismobile.repository.model.user.UserInfo

/** Gives the signed-in user, or null before sign-in. */
interface UserInfoProvider {
    val userInfo: UserInfo?
}
