/*
 * Process-wide startup that stores the application in a static slot, installs the keystore
 * provider, then starts Koin with appModule. All three companion accessors read that slot, so they
 * throw before onCreate runs.
 */
package com.caldavel.fismobile

import android.app.Application
import android.content.Context
import devicekeystore.AndroidKeyStoreProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class SmartHsaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before Koin starts, so anything created during or after startKoin can reach it.
        instance = this
        AndroidKeyStoreProvider.install()
        startKoin {
            androidContext(this@SmartHsaApplication)
            modules(appModule)
        }
    }

    companion object {
        lateinit var instance: SmartHsaApplication

        fun instance(): SmartHsaApplication = instance

        fun get(): SmartHsaApplication = instance

        fun getAppContext(): Context = instance.applicationContext
    }
}
