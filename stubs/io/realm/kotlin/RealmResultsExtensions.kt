// Stand-in for Realm's Kotlin extension on RealmResults (realm-android-kotlin-extensions), over the in-memory Realm stand-in.
package io.realm.kotlin

import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow

/** The results as a flow: these results now, then again after each commit that changes them. */
fun <T> RealmResults<T>.toFlow(): Flow<RealmResults<T>> = asFlow()
