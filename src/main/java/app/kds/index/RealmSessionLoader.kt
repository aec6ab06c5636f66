/*
 * Works as a suspend function that pipes Realm query results into a flow collector, with the query
 * chosen by the mode set at construction.
 */
package app.kds.index

import app.data.CheckerRepository.findCheckers
import app.model.Checker
import app.model.OrderTab as Status
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.toFlow
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class RealmSessionLoader(private val mode: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    // Mode 0 turns an id into its checker; any other mode turns a checker into the matching results of the last 24 hours
    override suspend operator fun invoke(scope: FlowCollector<Any?>, value: Any?) = when (mode) {
        0 -> scopeId(scope, value as String)
        else -> scopeGroup(scope, value as Checker?)
    }

    private suspend fun scopeId(scope: FlowCollector<Any?>, id: String) {
        // The Realm instance stays open while emitAll suspends on the live results, and it closes
        // when collection ends.
        Realm.getDefaultInstance().use { realm ->
            val results = realm.where(Checker::class.java).equalTo("id", id).findAll().toFlow()
            // Each update of the results emits its first checker, or null when no checker has that
            // id.
            scope.emitAll(results.map { it.firstOrNull() })
        }
    }

    private suspend fun scopeGroup(scope: FlowCollector<Any?>, group: Checker?) {
        val results = if (group == null) {
            // A null checker gives an empty flow, so nothing is emitted.
            flowOf<RealmResults<*>>()
        } else {
            // The cutoff is now minus 86,400,000 ms, which is 24 hours in milliseconds.
            val since = Date(Date().time - TimeUnit.HOURS.toMillis(24L))
            findCheckers(
                if (group.isCompleted) Status.COMPLETED else Status.PREPARING,
                group.key,
                since
            ).toFlow()
        }
        scope.emitAll(results)
    }
}
