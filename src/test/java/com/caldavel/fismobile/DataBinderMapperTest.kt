/*
 * Checks which generated binding class data binding picks for an inflated layout, including its
 * sw600dp variant. The mapper must return null for a layout it has no binding for, and throw when
 * a view's root tag belongs to a different layout. Two further tests bind one view twice through
 * TextBindings and expect the second binding to replace the first. Edits must no longer reach the
 * earlier field, and changes to the earlier field must no longer reach the view.
 */
package com.caldavel.fismobile

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.test.core.app.ApplicationProvider
import databinding.DatePickerViewBindingImpl
import databinding.DatePickerViewBindingSw600dpImpl
import databinding.FragmentHomeBindingImpl
import databinding.TextBindings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    private val inflater get() = LayoutInflater.from(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() = stopKoin()

    @Test
    fun rootTagPicksTheBindingClass() {
        val binding = DataBindingUtil.inflate<FragmentHomeBindingImpl>(inflater, R.layout.fragment_home, null, false)
        assertEquals(FragmentHomeBindingImpl::class.java, binding.javaClass)
        // Inflating with a parent and attachToParent true must still yield the layout's own
        // binding class, not something derived from the frame.
        assertEquals(DatePickerViewBindingImpl::class.java,
            DataBindingUtil.inflate<DatePickerViewBindingImpl>(inflater, R.layout.date_picker_view, FrameLayout(inflater.context), true).javaClass)
        // simple_list_item_1 is a framework layout, so the test expects the mapper to have no
        // binder for it and return null.
        assertNull(DataBinderMapperImpl().getDataBinder(null, binding.root, android.R.layout.simple_list_item_1))
    }

    @Test(expected = IllegalArgumentException::class)
    fun foreignTagIsRefused() {
        val view = inflater.inflate(R.layout.fragment_home, null)
        // The view's root tag comes from fragment_home while the layout id passed is
        // fragment_settings, and this mismatch is expected to raise IllegalArgumentException.
        DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_settings)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun variantLayoutGivesItsVariantClass() {
        // With the sw600dp qualifier set, date_picker_view resolves to its sw600dp resource, which
        // has its own generated class.
        val binding = DataBindingUtil.inflate<DatePickerViewBindingSw600dpImpl>(inflater, R.layout.date_picker_view, null, false)
        assertEquals(DatePickerViewBindingSw600dpImpl::class.java, binding.javaClass)
    }

    @Test
    fun inputBoundAgainLeavesItsEarlierFieldAlone() {
        val input = EditText(inflater.context)
        val first = ObservableField("Ann")
        TextBindings.bindTwoWay(input, first)
        TextBindings.bindTwoWay(input, ObservableField("Bob"))
        // Typing after the rebind must update only the second field, so the first still holds
        // "Ann".
        input.setText("Cy")
        assertEquals("Ann", first.get())
    }

    @Test
    fun viewShownAgainFollowsOnlyItsNewField() {
        val view = TextView(inflater.context)
        val first = ObservableField("Ann")
        TextBindings.show(view, first)
        TextBindings.show(view, ObservableField("Bob"))
        // After the view was rebound to the second field, a change to the first must not overwrite
        // the view's text, which stays "Bob".
        first.set("Cy")
        assertEquals("Bob", view.text.toString())
    }
}
