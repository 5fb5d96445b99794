package auth

/** A challenge the server sets a signing-in user; userInfo.status 3 asks for an account unlock. */
data class ChallengeResponse(val challenge: String?, val userInfo: ChallengeUserInfo?)

data class ChallengeUserInfo(val status: Int)
