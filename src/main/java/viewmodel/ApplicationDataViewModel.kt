package viewmodel

import analytics.DashboardChannel
import analytics.DashboardEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Data the main activity's screens share: the last special event a screen reported, and the
 * summaries they send to the analytics dashboard.
 */
class ApplicationDataViewModel : ViewModel() {

    private val _specialEvent = MutableLiveData<Any>()
    val specialEvent: LiveData<Any> get() = _specialEvent

    fun setSpecialEvent(event: Any) {
        _specialEvent.value = event
    }

    fun pushDashboardEvent(channel: DashboardChannel, event: DashboardEvent) {
        channel.send(event)
    }
}
