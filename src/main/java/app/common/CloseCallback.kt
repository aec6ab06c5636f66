package app.common

import io.realm.BaseRealm
import io.realm.RealmChangeListener
import io.realm.RealmResults
/**
 * What a Realm results flow does when its collector goes away (awaitClose): stops listening to the results
 * and closes the Realm the flow opened. kind 6 is the flow of a Realm, 7 of a DynamicRealm.
 */
class CloseCallback(
    private val flowRealm: BaseRealm,
    private val results: RealmResults<Any>,
    private val listener: RealmChangeListener<RealmResults<Any>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        results.removeChangeListener(listener)
        flowRealm.close()
    }
}
