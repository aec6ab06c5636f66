/*
 * Serves four callback interfaces from one pair of fields, and target must be the type the called
 * method casts it to. A click passes index to the side sheet's w, getAsInt passes it to
 * TemplateReader.j, and then() treats it as the token version a fetch started with. get() treats
 * it as a mutation batch id: it loads that batch for the current uid, removes it, releases the id
 * and re-reads the documents the batch touched.
 */
package app.redemption;

import app.auth.TokenProvider;
import app.batches.MutationBatch;
import app.checks.StateChecks;
import app.documents.DocumentReader;
import app.promotion.PromotionHelper;
import app.mutations.MutationDb;
import app.persistence.SqlDatabase;
import app.persistence.SqlPersistence;
import app.sql.SqlStatement;
import app.supplier.ValueCallback;
import app.tokens.TokenResult;
import app.view.ViewClickCommand;
import android.database.Cursor;
import android.view.View;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.machinezoo.fingerprintio.utils.TemplateReader;
import com.machinezoo.noexception.throwing.ThrowingIntSupplier;
import java.util.HashSet;

/**
 * The part of BatchRejectTask that R8 merged into it from library code (a side sheet's click, Firestore's
 * mutation batch rejection and auth token fetch, a fingerprint template read): library code, left out of
 * the build. What index and target hold depends on the interface in use.
 */
public final class BatchRejectTaskOther implements ThrowingIntSupplier, ValueCallback, Continuation, ViewClickCommand {
    public final int index;
    public final Object target;

    /**
     * Any object can be stored here, so pairing target with the wrong entry point fails later with
     * a ClassCastException at the cast.
     */
    public BatchRejectTaskOther(Object obj, int i) {
        this.target = obj;
        this.index = i;
    }

    @Override
    public boolean onClick(View v) {
        ((SideSheetBehavior) this.target).w(this.index);
        return true;
    }

    @Override
    public Object get() {
        Object[] args = new Object[3];
        SqlPersistence sqlPersistence = (SqlPersistence) this.target;
        MutationDb mutationDb = sqlPersistence.db;
        int batchId = this.index;
        // SUBSTR caps the blob read at the length bound as args[0], here the first 1000000 bytes.
        SqlStatement statement = ((SqlDatabase) mutationDb.database).query("SELECT SUBSTR(mutations, 1, ?) FROM mutations WHERE uid = ? AND batch_id = ?");
        args[0] = 1000000;
        Integer boxedBatchId = batchId;
        args[1] = (String) mutationDb.uid;
        args[2] = boxedBatchId;
        // The argument order matches the three placeholders: length, uid, batch id.
        statement.bindArgs(args);
        Cursor cursor = statement.openCursor();
        MutationBatch batch;
        try {
            // When no row matches, batch stays null and the check after the cursor closes fails
            // with the nonexistent-batch message.
            if (cursor.moveToFirst()) {
                batch = mutationDb.decodeBatch(batchId, cursor.getBlob(0));
            } else {
                batch = null;
            }
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }
        cursor.close();
        StateChecks.check(batch != null, "Attempt to reject nonexistent batch!");
        sqlPersistence.db.removeBatch(batch);
        sqlPersistence.db.verify();
        sqlPersistence.batchStore.release(batchId);
        SqlStatement documents = sqlPersistence.documents;
        HashSet keys = batch.getKeys();
        // The documents keyed by the removed batch are read again and written back before the
        // lookup for the same keys is returned.
        documents.update(((DocumentReader) documents.source).readAll(keys));
        return sqlPersistence.documents.lookup(batch.getKeys());
    }

    @Override
    public int getAsInt() {
        return TemplateReader.j((TemplateReader) this.target, this.index);
    }

    @Override
    public Object then(Task task) {
        TokenProvider tokenProvider = (TokenProvider) this.target;
        int i = this.index;
        synchronized (tokenProvider) {
            // A version that changed while the fetch ran makes its result stale, so a fresh fetch
            // is started and returned instead.
            if (i != tokenProvider.tokenVersion) {
                PromotionHelper.logFirestore(1, "FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return tokenProvider.getFreshToken();
            }
            if (task.isSuccessful()) {
                return Tasks.forResult(((TokenResult) task.getResult()).token);
            }
            return Tasks.forException(task.getException());
        }
    }
}
