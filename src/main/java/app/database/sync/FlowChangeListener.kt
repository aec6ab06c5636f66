package app.database.sync

import app.flow.SyncPolicy
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

/**
 * The listener a Realm results flow puts on its results: at each change it sends them (frozen when the
 * policy asks for a full copy) while the flow is collected. kind 0 is the flow of a Realm, 1 of a DynamicRealm.
 */
class FlowChangeListener(
    private val scope: ProducerScope<Any>,
    private val syncPolicy: SyncPolicy,
    private val kind: Int,
) : RealmChangeListener<RealmResults<Any>> {
    override fun onChange(results: RealmResults<Any>) {
        if (scope.isActive) scope.trySend(if (syncPolicy.includeFullCopy) results.freeze() else results)
    }
}
