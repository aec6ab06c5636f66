/*
 * Defines collector stages that each take a value from an upstream flow, convert it and emit the
 * result to the FlowCollector they wrap. Each subclass fixes its input and output types. Placing
 * one in front of another collector adds a mapping step to the chain.
 */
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
            // Copies the live results into a plain List before emitting.
            next.emit(value.toList())
        }
    }

    class OrderSummary(next: FlowCollector<String>) : FlowOperator<List<PrintJob>, String>(next) {
        override suspend fun emit(value: List<PrintJob>) {
            // Groups jobs by status name and counts each group in order of first appearance. For
            // example, statuses A, A, B emit "A: 2, B: 1", and an empty list emits an empty
            // string.
            val ordersByStatus = value.groupBy { it.status.name }
            val summary = ordersByStatus.map { "${it.key}: ${it.value.size}" }.joinToString()
            next.emit(summary)
        }
    }

    class NormalOrientation(next: FlowCollector<Orientation>) : FlowOperator<Preferences, Orientation>(next) {
        override suspend fun emit(value: Preferences) {
            val key = value[SettingsRepository.orientationKey]
            // A missing key, or a code that matches no entry, falls back to LEFT_TO_RIGHT.
            val normal = Orientation.entries.find { it.code == key } ?: Orientation.LEFT_TO_RIGHT

            next.emit(normal)
        }
    }

    class ProcessorSupportsQmsMode(next: FlowCollector<Boolean>) : FlowOperator<Preferences, Boolean>(next) {
        override suspend fun emit(value: Preferences) {
            // An unset preference counts as false.
            next.emit(value[SettingsRepository.qmsModeKey] ?: false)
        }
    }

    class GetCompleteCheckers(next: FlowCollector<List<Checker>>) : FlowOperator<RealmResults<Checker>, List<Checker>>(
        next
    ) {
        override suspend fun emit(value: RealmResults<Checker>) {
            // Keeps only tickets whose lines are all DONE, which includes tickets with no lines.
            next.emit(value.filter { it.allItemsDone() })
        }
    }
}
