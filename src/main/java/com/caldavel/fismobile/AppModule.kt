package com.caldavel.fismobile

import org.koin.dsl.module

/** The app's own Koin module: every view model, provider and service that the code resolves. */
val appModule = module {
}
