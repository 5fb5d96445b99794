package app.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

/** Emits after initialDelay, then once every period; an error is logged and ends the flow. */
@Suppress("UNCHECKED_CAST")
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}.catch(TickerFlowErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
