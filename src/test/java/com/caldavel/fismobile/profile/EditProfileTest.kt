/*
 * A test that calls EditProfileViewModel directly, without a screen. After signIn it takes the
 * view model from the global Koin context and fills the form from the stored profile and the
 * states array, whose entries carry a state code before a "|". It then changes the city, mobile
 * number and state, saves, and reads the result from the server's store.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.DEMO_USER
import com.caldavel.fismobile.waitFor
import app.profile.EditProfileViewModel
import backend.BackendServer
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.R
import com.caldavel.fismobile.apiUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.AppRepository

/** The edit-profile save as its click runs it: the form filled from the profile, changed, sent. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun changedFormIsSavedWithTheStateCodes() {
        signIn(server)
        // signIn has started Koin, so the view model comes straight from the global context.
        val viewModel = GlobalContext.get().get<EditProfileViewModel>()
        val states = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.states)
        viewModel.updateFromProfile(server.store.employees[0].profile, states)
        val form = viewModel.form
        // The stored profile's state is matched to an array entry. The part before "|" of the
        // chosen entry is the code, here IL.
        assertEquals("IL", states[form.stateIndex].substringBefore("|"))
        // The shipping address does not differ from home. The last assertion relies on this.
        assertFalse(form.shippingAddressDiffers)

        form.city.field.set("Chatham")
        form.mobileNumber.field.set("(217) 555-0199")
        // The index of the entry whose code is WI. The save sends the code, not the index.
        form.stateIndex = states.indexOfFirst { it.startsWith("WI|") }
        viewModel.saveProfile()
        // saveRequest turns true once the save has finished. Only then are the store's values
        // read.
        waitFor { viewModel.saveRequest.value == true }

        val saved = server.store.employees[0].profile
        assertEquals("Chatham", saved.city)
        assertEquals("WI", saved.state)
        // The formatted number is stored as its ten digits only.
        assertEquals("2175550199", saved.mobileNumber)
        // The shipping city follows the changed home city, because the form says the shipping
        // address does not differ.
        assertEquals("Chatham", saved.shippingAddressCity)
    }
}
