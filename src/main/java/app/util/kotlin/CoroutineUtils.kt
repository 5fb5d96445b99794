/*
 * Stateless helpers: a padded log line, cancellable delays, fixed-width duration text, name
 * escaping, collection merging and a binary search. The type helpers branch on whether X0()
 * returns a bg.x_2 or a bg.l0_2, and throw for anything else.
 */
package app.util.kotlin

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import c4.f9_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

object CoroutineUtils {

  fun logMessage(t: xg.a_2, q: xg.c_2, msg: String) {
    // msg is left-aligned and padded to 22 characters, so the values after it line up.
    xg.d_2.i.fine("${q.f} ${String.format("%-22s", msg)}: ${t.c}")
  }

  @OptIn(InternalCoroutinesApi::class)
  suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
      // if timeMillis == Long.MAX_VALUE then just wait forever like awaitCancellation, don't schedule.
      if (timeMillis < Long.MAX_VALUE) {
        (cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay).scheduleResumeAfterDelay(timeMillis, cont)
      }
    }
  }

  suspend inline fun delayDuration(timeout: Duration) {
    // A positive duration under one millisecond, such as 300 µs, truncates to 0 and is raised to 1
    // so it still suspends. Zero or negative durations never suspend.
    val delayMillis = if (timeout.isPositive()) timeout.inWholeMilliseconds.coerceAtLeast(1) else 0L
    delay(delayMillis)
  }

  /**
   * Picks the unit that keeps the number under 1000, and rounds half away from zero by adding the
   * offsets before truncating division. For example, 999_400 ns gives "999 µs", 999_500 ns gives
   * "1 ms", and -1_500 ns gives "-2 µs".
   */
  fun formatDuration(nanoSeconds: Long): String {
    val sb = StringBuilder()
    if (nanoSeconds <= -999_500_000) {
      sb.append((nanoSeconds - 500_000_000) / 1_000_000_000).append(" s ")
    } else if (nanoSeconds <= -999_500) {
      sb.append((nanoSeconds - 500_000) / 1_000_000).append(" ms")
    } else if (nanoSeconds <= 0) {
      sb.append((nanoSeconds - 500) / 1_000).append(" \u00b5s")
    } else if (nanoSeconds < 999_500) {
      sb.append((nanoSeconds + 500) / 1_000).append(" \u00b5s")
    } else if (nanoSeconds < 999_500_000) {
      sb.append((nanoSeconds + 500_000) / 1_000_000).append(" ms")
    } else {
      sb.append((nanoSeconds + 500_000_000) / 1_000_000_000).append(" s ")
    }
    // Seconds carry a trailing space to match "ms" and "µs", so %6s lines every result up, as in "
    // 1 ms".
    return String.format("%6s", sb.toString())
  }

  object NameUtils {

    fun hf.c_2.getName(index: Int): kf.f_2 {
      return kf.f_2.e(getString(index))
    }

    fun hf.c_2.getClassId(index: Int): kf.b_2 {
      return kf.b_2.f(b(index), a(index))
    }
  }


  fun androidx.lifecycle.t_2.getViewModel(
    clazz: KClass<*>,
    qualifier: uh.a_2? = null,
    parameters: (() -> Any?)? = null
  ): ViewModel =
    mh.b_2.b(com.google.gson.internal.i_2.q(this as ComponentCallbacks), f9_2(clazz, this, qualifier, parameters))


  val bg.d0_2.isFlexible: Boolean get() = X0() is bg.x_2

  /**
   * For a bg.x_2 this returns its i field, while upperBound returns j. A bg.l0_2 is returned
   * unchanged by both.
   */
  val bg.d0_2.lowerIfFlexible: bg.l0_2
    get() {
      val unwrapped = X0()
      return when (unwrapped) {
        is bg.x_2 -> unwrapped.i
        is bg.l0_2 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
      }
    }

  val bg.d0_2.upperBound: bg.l0_2
    get() {
      val unwrapped = X0()
      return when (unwrapped) {
        is bg.x_2 -> unwrapped.j
        is bg.l0_2 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
      }
    }

  fun bg.d0_2.asFlexibleType(): bg.x_2 {
    return X0() as bg.x_2
  }

  fun bg.d0_2.asSimpleType(): bg.l0_2 {
    val unwrapped = X0()
    return (unwrapped as? bg.l0_2)
      ?: throw IllegalStateException("This is should be simple type: $this")
  }


  /**
   * An empty collection returns a, even when a is null, and a null a returns collection itself. A
   * LinkedHashSet a is changed in place. Anything else is copied into a new set, so [1, 2] merged
   * with [2, 3] gives {1, 2, 3} in first-seen order.
   */
  fun mergeCollections(a: Collection<Any?>?, collection: Collection<Any?>): Collection<Any?>? {
    if (collection.isEmpty()) return a
    if (a == null) return collection
    if (a is java.util.LinkedHashSet) {
      a.addAll(collection)
      return a
    }
    val targetSet = java.util.LinkedHashSet(a)
    targetSet.addAll(collection)
    return targetSet
  }

  fun filterKnown(c: ArrayList<uf.i_2?>): ig.c_2<uf.i_2> {
    val typeArguments = ig.c_2<uf.i_2>()
    for (pr in c) {
      if (pr != null && pr !== uf.i_2.b_2.b) typeArguments.add(pr)
    }
    return typeArguments
  }

  val kf.f_2.escapedIdentifier: String
    get() {
      val keyword: Boolean = mf.n_2.a.contains(asString())
      // Names listed in mf.n_2.a, or names with any character other than a letter, digit or
      // underscore, get backticks, so my-name becomes `my-name`.
      return if (keyword || !asString().all { it.isLetterOrDigit() || it == '_' })
        "`${asString()}`"
      else
        asString()
    }

  fun List<kf.f_2>.joinNames(): String {
    return buildString {
      for (part in this@joinNames) {
        if (isNotEmpty()) append(".")
        append(part.escapedIdentifier)
      }
    }
  }

  fun bg.l0_2.withArguments(
    newArguments: List<*>,
    newAttributes: bg.z0_2
  ): bg.l0_2 {
    return if (newArguments.isEmpty() && newAttributes === T0()) {
      this
    } else if (newArguments.isEmpty()) {
      c1_3(newAttributes)
    } else {
      bg.e0_2.f(newAttributes, U0(), newArguments, V0(), null)
    }
  }

  fun bg.d0_2.replaceTypeArguments(
    newArguments: List<*> = S0(),
    newAnnotations: ne.h_2 =
      annotations, newArgumentsForUpperBound: List<*> = newArguments
  ): bg.d0_2 {
    // && binds before ||, so the type is rebuilt when the arguments are a different non-empty list
    // or the annotations object differs.
    return if (newArguments.isNotEmpty() && newArguments !== S0() || newAnnotations !== annotations) {
      val annotations =
        ca.z_2.C(this.T0(), if (newAnnotations is ne.l_2 && newAnnotations.isEmpty()) ne.h_2.a_2.a else newAnnotations)
      val currentType = X0()
      when (currentType) {
        is bg.x_2 ->
          bg.e0_2.c(
            currentType.i.withArguments(newArguments, annotations),
            currentType.j.withArguments(newArgumentsForUpperBound, annotations)
          )

        is bg.l0_2 -> currentType.withArguments(newArguments, annotations)
        else -> throw NoWhenBranchMatchedException()
      }
    } else {
      this
    }
  }

  fun bg.l0_2.withArgumentsOrDefaults(typeArguments: List<*> = this.S0(),
                                      attrs: bg.z0_2 = this.T0()): bg.l0_2 =
    withArguments(typeArguments, attrs)

  /* Find the segment containing index. */
  fun segment(w: hh.w_2, i: Int): Int {
    // The search looks for i + 1, not i. On a miss, (-a - 1).inv() equals a. For example,
    // directory [0, 3, 7] with i = 4 ends with a = 2.
    val index = i + 1
    val segments = w.l.size
    val directory = w.m

    var a = 0
    var b = segments - 1
    while (a <= b) {
      // ushr keeps the midpoint right even if a + b overflows. The search assumes w.m is sorted
      // ascending.
      val middle = (a + b) ushr 1
      val segmentIndex = directory[middle]
      if (segmentIndex < index) {
        a = middle + 1
      } else if (segmentIndex > index) {
        b = middle - 1
      } else {
        return middle
      }
    }

    // Not found: the insertion point of the search.
    return (-a - 1).inv()
  }
}
