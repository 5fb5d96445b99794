package com.google.gson.internal

import com.caldavel.fismobile.api.exception.ApiException

/** The checks of i_2 as called on the error. */
fun ApiException.A(): Boolean = i_2.A(this)

fun ApiException.u(): Boolean = i_2.u(this)

fun ApiException.w(): Boolean = i_2.w(this)

fun ApiException.x(): Boolean = i_2.x(this)
