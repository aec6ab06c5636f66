package app.flow

/**
 * Realm's flow factory (RealmFlowFactory): how the flows of Realm results are made; includeFullCopy
 * (returnFrozenObjects) sends a frozen copy of the results at each change instead of the live results.
 */
class SyncPolicy(@JvmField val includeFullCopy: Boolean)
