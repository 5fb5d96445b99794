package com.caldavel.fismobile.api.model

import java.io.Serializable

/** An interval tracker of an account (an amount followed over a period), as the API sends it. */
class ApiIntervalTrackerInfo : Serializable
