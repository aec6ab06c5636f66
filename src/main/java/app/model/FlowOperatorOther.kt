/*
 * Three flow operators, each taking one upstream value, converting it and passing the result to
 * the wrapped next collector. Calls share no state. Two of them may drop a value instead of
 * forwarding it, so the collector downstream can receive fewer emissions than arrive upstream.
 */
package app.model

import app.printer2.PrintJob
import app.report2.Orientation
import app.report2.SettingsRepository
import androidx.datastore.preferences.core.Preferences
import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector

/** The library code (DataStore's state unwrapping, Coil's size resolution from Compose sizes and constraints) merged into FlowOperator; kept apart, out of the build. */
abstract class FlowOperatorOther {
    class GetSettings(next: FlowCollector<Any?>) : FlowOperator<M1.Z_2<*>, Any?>(
        next
    ) {
        override suspend fun emit(value: M1.Z_2<*>) {
            // Two subtypes are accepted: one rethrows its carried error into the collecting
            // coroutine, the other forwards its payload. Any other value fails with an error.
            val data: Any? = when (value) {
                is M1.S_2<*> -> throw value.b
                is M1.c_2<*> -> value.b
                else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            next.emit(data)
        }
    }

    class ToFahrenheit(next: FlowCollector<n4.h_2>) : FlowOperator<j0.f_2, n4.h_2>(next) {
        override suspend fun emit(value: j0.f_2) {
            val packed = value.a
            // Both packed halves hold NaN: the size is unspecified.
            val size = if (packed == 9205357640488583168L) {
                n4.h_2.c
            } else if (j0.f_2.d(packed) >= 0.5 && j0.f_2.b(packed) >= 0.5) {
                val width = j0.f_2.d(packed)
                // A non-finite half becomes n4.b_2.c instead of going through V9.a_2.u. For
                // example, a finite width with an infinite height gives one converted and one
                // fixed dimension.
                val widthDimension: t5.a_2 = if (width.isFinite()) n4.a_2(V9.a_2.u(j0.f_2.d(packed))) else n4.b_2.c
                val height = j0.f_2.b(packed)
                val heightDimension: t5.a_2 = if (height.isFinite()) n4.a_2(V9.a_2.u(j0.f_2.b(packed))) else n4.b_2.c
                n4.h_2(widthDimension, heightDimension)
            } else {
                null
            }
            size?.let { next.emit(it) }
        }
    }

    class ToFahrenheitInt(next: FlowCollector<n4.h_2>) : FlowOperator<X0.a_2, n4.h_2>(next) {
        override suspend fun emit(value: X0.a_2) {
            val constraints = value.a
            // When k holds for the constraints, nothing is emitted. Otherwise each side takes h or
            // g only when d or c is true for it.
            val size = if (!X0.a_2.k(constraints)) {
                val width: t5.a_2 = if (X0.a_2.d(constraints)) n4.a_2(X0.a_2.h(constraints)) else n4.b_2.c
                val height: t5.a_2 = if (X0.a_2.c(constraints)) n4.a_2(X0.a_2.g(constraints)) else n4.b_2.c

                n4.h_2(width, height)
            } else {
                null
            }
            size?.let { next.emit(it) }
        }
    }
}
