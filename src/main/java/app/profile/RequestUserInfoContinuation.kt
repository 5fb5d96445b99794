/*
 * Forwards the username and nullable authentication method to loadUserInfo.
 */
package app.profile

internal suspend fun TwoFaViewModel.fetchUserInfo(
    username: String,
    authenticationMethod: Int?
) = loadUserInfo(
    userName = username,
    authenticationMethod = authenticationMethod
)
