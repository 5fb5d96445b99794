/*
 * Holds attribute-id arrays for styled-attribute lookups, plus extension helpers that live in the
 * companion object. collectUntilCancelled runs a flow into a collector and decides whether a
 * failure is returned to the caller or rethrown, by comparing it with the collector's own error
 * and the current job's cancellation. The two d0_2 predicates inspect U0() and X0(), and
 * isRecursiveTypeChain recurses through c_2.g. The class's own override of a is a no-op.
 */
package app.navigation

import app.types.d0_2
import app.types.u_2

import com.caldavel.fismobile.R

import fg.c_2
import je.n_2
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.g_2
import me.e_2
import me.x0_2
import nf.h_2
import rf.a_2
import ug.a0_2
import ug.b_2
import xd.w_2

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class NavigationHelper : b_2 {
    companion object {
        // 16842755 is android:name
        @JvmField
        val activityNavigatorAttrs = intArrayOf(16842755, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage)

        @JvmField
        val navHostAttrs = intArrayOf(R.attr.navGraph)

        @JvmField
        val navIncludeAttrs = intArrayOf(R.attr.graph)

        /**
         * Collects this flow into [collector]. Returns an upstream exception that is left to the caller,
         * or null when collection completed normally.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        suspend fun <T> Flow<T>.collectUntilCancelled(collector: FlowCollector<T>): Throwable? {
            // The holder is handed to g_2 along with the collector, and its h field is read after
            // a failure to tell errors raised by the collector apart from upstream ones.
            val downstreamError = w_2<Throwable>()
            try {
                collect(g_2(collector, downstreamError))
                return null
            } catch (e: Throwable) {
                val fromDownstream: Throwable? = downstreamError.h
                // an exception thrown by the collector itself is rethrown as it is
                if (fromDownstream == null || fromDownstream != e) {
                    val job = coroutineContext[Job]
                    // An exception that is exactly the job's own cancellation exception is
                    // rethrown unchanged at the end instead of being returned.
                    val cancelledByJob = job != null && job.isCancelled && job.getCancellationException() == e
                    if (!cancelledByJob) {
                        // With no recorded collector error, an upstream failure is handed back as
                        // the return value rather than thrown.
                        if (fromDownstream == null) {
                            return e
                        }
                        // When both errors exist, a cancellation defers to the collector's error
                        // and is attached as suppressed; any other upstream error stays primary
                        // and carries the collector's error as suppressed.
                        if (e is CancellationException) {
                            fromDownstream.addSuppressed(e)
                            throw fromDownstream
                        }
                        e.addSuppressed(fromDownstream)
                        throw e
                    }
                }
                throw e
            }
        }

        /** True for inline class types other than Result, and for type parameters whose upper bound is one. */
        @JvmStatic
        fun d0_2.isRecursiveTypeChain(): Boolean {
            val descriptor = U0().w()
            if (descriptor != null && h_2.b(descriptor) && a_2.g(descriptor as e_2) != n_2.f) {
                return true
            }
            // Recursion continues only while the descriptor is an x0_2, passing c_2.g of it, and
            // stops at the first descriptor that matches neither check.
            val typeParameter = U0().w() as? x0_2 ?: return false
            return c_2.g(typeParameter).isRecursiveTypeChain()
        }

        @JvmStatic
        fun d0_2.isFlexibleType(): Boolean = X0() is u_2
    }

    /**
     * Intentionally empty, so both the call and the response are ignored.
     */
    override fun a(call: ug.d0_2?, response: a0_2) = Unit
}
