package com.caldavel.fismobile.api.service

import com.caldavel.fismobile.repository.model.challenge.Question
import com.caldavel.fismobile.api.model.ApiAnswersRequest
import com.caldavel.fismobile.api.model.ApiEnrollRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiChallengeService {
    /** The user's own security questions, to be answered at sign-in. */
    @GET("users/{userId}/challenge")
    suspend fun challenge(@Path("userId") userId: String): List<Question>

    /** Every question the user may choose from when setting up security questions. */
    @GET("users/{userId}/master-questions")
    suspend fun masterQuestions(@Path("userId") userId: String): List<Question>

    /** Sets the user's security questions and their answers, at sign-up. */
    @POST("users/{userId}/challenge")
    suspend fun enroll(@Path("userId") userId: String, @Body request: ApiEnrollRequest)

    /** Checks the answers to the user's security questions; an error reply means a wrong answer. */
    @POST("users/{userId}/challenge/answers")
    suspend fun answerQuestions(@Path("userId") userId: String, @Body request: ApiAnswersRequest)
}
