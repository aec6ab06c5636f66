package app.model

import app.printer2.PrintJob
import app.report2.Orientation
import app.report2.SettingsRepository
import androidx.datastore.preferences.core.Preferences
import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector

sealed class FlowOperator<T, R>(val next: FlowCollector<R>) : FlowCollector<T> {

    class GetOrders(next: FlowCollector<List<Order>>) : FlowOperator<
            RealmResults<Order>,
            List<Order>>(next) {
        override suspend fun emit(value: RealmResults<Order>) {
            next.emit(value.toList())
        }
    }

    class GetSettings(next: FlowCollector<Any?>) : FlowOperator<M1.Z_2<*>, Any?>(
        next
    ) {
        override suspend fun emit(value: M1.Z_2<*>) {
            // An S_2 rethrows its b into the collecting coroutine, and a c_2 forwards its b, which
            // may be null. Any other subtype is treated as an error.
            val data: Any? = when (value) {
                is M1.S_2<*> -> throw value.b
                is M1.c_2<*> -> value.b
                else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            next.emit(data)
        }
    }

    class OrderSummary(next: FlowCollector<String>) : FlowOperator<List<PrintJob>, String>(next) {
        override suspend fun emit(value: List<PrintJob>) {
            // groupBy keeps first-seen order, so jobs with statuses A, B, A give "A: 2, B: 1". An
            // empty list still emits an empty string.
            val ordersByStatus = value.groupBy { it.status.name }
            val summary = ordersByStatus.map { "${it.key}: ${it.value.size}" }.joinToString()
            next.emit(summary)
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
            // When k(constraints) holds, nothing is emitted. A side whose flag is false uses
            // n4.b_2.c.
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

    class NormalOrientation(next: FlowCollector<Orientation>) : FlowOperator<Preferences, Orientation>(next) {
        override suspend fun emit(value: Preferences) {
            val key = value[SettingsRepository.orientationKey]
            // A missing or unknown code falls back to LEFT_TO_RIGHT.
            val normal = Orientation.entries.find { it.code == key } ?: Orientation.LEFT_TO_RIGHT

            next.emit(normal)
        }
    }

    class ProcessorSupportsQmsMode(next: FlowCollector<Boolean>) : FlowOperator<Preferences, Boolean>(next) {
        override suspend fun emit(value: Preferences) {
            // A missing key reads as false.
            next.emit(value[SettingsRepository.qmsModeKey] ?: false)
        }
    }

    class GetCompleteCheckers(next: FlowCollector<List<Checker>>) : FlowOperator<RealmResults<Checker>, List<Checker>>(
        next
    ) {
        override suspend fun emit(value: RealmResults<Checker>) {
            // A checker with no items passes, because all() is true on an empty list.
            next.emit(value.filter { it.allItemsDone() })
        }
    }
}
