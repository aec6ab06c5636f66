/*
 * Feeds a producer channel from query results when a check on them passes. It opens a dynamic
 * realm for the configuration through the cache and adds a change listener that forwards updates.
 * It then sends the results, or what n() gives when the policy asks for a full copy, and waits for
 * the channel to close. When the check fails, it only waits for close.
 */
package app.database.sync

import app.common.CloseCallback
import app.flow.SyncPolicy
import io.realm.RealmCache
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.DynamicRealmCopy
import io.realm.internal.OsSharedRealm
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RealmIntSyncCoroutine(private val realm: RealmResults<Any>, private val config: RealmConfiguration?, private val syncPolicy: SyncPolicy) {
    suspend operator fun invoke(value: ProducerScope<Any>) {
        if (realm.c.h()) {
            requireNotNull(config) { "A non-null RealmConfiguration must be provided" }
            // Opens an instance for the configuration through the cache
            val dbRealm = RealmCache.getCache(config.c, true).doCreateRealmOrGetFromCache(config, DynamicRealmCopy::class.java, OsSharedRealm.VersionID.LIVE) as DynamicRealmCopy
            // The listener is added before the first send, so later changes also reach the
            // channel.
            val listener = FlowChangeListener(value, syncPolicy, 1)
            realm.addChangeListener(listener)

            if (syncPolicy.includeFullCopy) value.send(realm.n()) else value.send(realm)

            // This suspends until the channel closes, and the callback then receives the opened
            // realm, the results and the listener.
            value.awaitClose(CloseCallback(dbRealm, realm, listener, 7))
        }
        else value.awaitClose {}
    }
}
