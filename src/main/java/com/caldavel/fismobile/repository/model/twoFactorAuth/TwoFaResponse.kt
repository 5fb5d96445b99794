/*
 * The three outcomes a two-factor step can report back to its caller.
 */
package com.caldavel.fismobile.repository.model.twoFactorAuth

enum class TwoFaResponse { SUCCESS, EXPIRED, ERROR }
