/*
 * Reads, writes and deletes match fingerprints in the Firestore "matches" collection, suspending
 * until each task finishes. Reads convert documents through toFingerprintOrNull and drop
 * incomplete ones. A Firestore error on a read shows an alert dialog and yields an empty list.
 * Deletes and saves catch nothing, so callers receive their failures.
 */
package app.report2

import android.content.Context
import tormevel.id.android.R
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.tasks.await

class MatchRepository(private val appContext: Context) {

    @JvmField val localStore = SharedPrefs(appContext)

    /**
     * Built on first access, so the collection reference is only created once a method needs it.
     */
    private val firestoreProvider = lazy {
        FirebaseFirestore.getInstance().collection("matches")
    }

    suspend fun fetchAllMatches(): List<Fingerprint> {
        return try {
            firestoreProvider.value.get().await().documents.mapNotNull { it.toFingerprintOrNull() }
        } catch (e: FirebaseFirestoreException) {
            androidx.appcompat.app.AlertDialog.Builder(appContext, R.style.AlertDialogStyle)
                .setMessage(e.message ?: "Failed to connect to firebase")
                .setPositiveButton("OK", null)
                .show()
            emptyList()
        }
    }

    /**
     * Filters on the userId field that saveMatch writes, so only that user's documents are read
     * and converted.
     */
    suspend fun fetchMatchesForUser(userId: Int): List<Fingerprint> {
        return try {
            firestoreProvider.value.whereEqualTo("userId", userId).get().await().documents.mapNotNull { it.toFingerprintOrNull() }
        } catch (e: FirebaseFirestoreException) {
            androidx.appcompat.app.AlertDialog.Builder(appContext, R.style.AlertDialogStyle)
                .setMessage(e.message ?: "Failed to connect to firebase")
                .setPositiveButton("OK", null)
                .show()
            emptyList()
        }
    }

    suspend fun deleteByUserId(userId: Int) {
        // The query runs before the batch is built, so documents added after it are not deleted.
        // With no matches, an empty batch is committed.
        val documents = firestoreProvider.value.whereEqualTo("userId", userId).get().await().documents
        // All matching documents are removed in a single batch commit.
        val batch = FirebaseFirestore.getInstance().batch()
        documents.forEach {
            batch.delete(it.reference)
        }
        batch.commit().await()
    }

    suspend fun saveMatch(fingerprint: Fingerprint) {
        // The uuid is the document id, so saving the same uuid again replaces the earlier
        // document.
        firestoreProvider.value.document(fingerprint.uuid).set(mapOf("uuid" to fingerprint.uuid, "hash" to fingerprint.hash, "userId" to fingerprint.userId, "email" to fingerprint.email, "mobileNumber" to fingerprint.mobileNumber, "created" to fingerprint.created, "lastMatched" to fingerprint.lastMatched)).await()
        
    }

    companion object {
        fun DocumentSnapshot.toFingerprintOrNull(): Fingerprint? {
            return try {
                // A missing hash, userId or created field throws at the !! and the document
                // becomes null. A missing email or mobileNumber falls back to empty. The uuid
                // comes from the document id, not a field.
                Fingerprint(
                    this.id,
                    this.getString("hash")!!,
                    this.getLong("userId")!!.toInt(),
                    this.getString("email") ?: "",
                    this.getString("mobileNumber") ?: "",
                    this.getDate("created")!!,
                    this.getDate("lastMatched")
                )
            } catch (e: NullPointerException) {
                null
            }
        }
    }
}
