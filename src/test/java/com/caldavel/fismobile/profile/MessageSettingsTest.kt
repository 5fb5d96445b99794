package com.caldavel.fismobile.profile

import com.caldavel.fismobile.DEMO_USER
import com.caldavel.fismobile.waitFor
import app.profile.NotificationMethodViewModel
import backend.BackendServer
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.repository.model.notification.DeliveryMethodType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import repository.AppRepository

/** Message settings as the settings screens run them: load, pick a method, choose its delivery. */
@RunWith(RobolectricTestRunner::class)
class MessageSettingsTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun chosenDeliveryMethodIsSaved() {
        signIn(server)
        val viewModel = GlobalContext.get().get<NotificationMethodViewModel>()
        viewModel.load()
        waitFor { viewModel.containerState.value != null }
        val settings = viewModel.containerState.value!!
        assertEquals(listOf("2175550101"), settings.phones.map { it.number })
        assertEquals(listOf("CLAIMS", "STATEMENTS"), settings.methods.map { it.name })

        viewModel.selectedNotificationMethod = settings.methods[1]
        viewModel.updatePreferredDeliveryMethod(DeliveryMethodType.EMAIL)
        waitFor { viewModel.methodList.value != null }

        assertEquals(DeliveryMethodType.EMAIL, server.store.employees[0].notificationMethods[1].preferredDeliveryMethod)
    }
}
