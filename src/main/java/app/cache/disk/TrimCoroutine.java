/*
 * A coroutine body that does background upkeep on a DiskLruCache. While holding the cache's
 * monitor, it skips closed or uninitialized caches, trims the cache to size, and rebuilds the
 * journal once redundantOpCount reaches 2000. invoke builds a fresh instance through create and
 * runs invokeSuspend at once, so the body finishes without suspending.
 */
package app.cache.disk;

import app.callbacks2.CoroutineUtils;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DiskLruCache cache;

   public TrimCoroutine(DiskLruCache cache, Continuation continuation) {
      // Arity 2 matches the Function2 invoke, which takes the coroutine scope and the
      // continuation.
      super(2, continuation);
      this.cache = cache;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each run gets its own instance bound to the same cache and the new continuation.
      return (Continuation)(new TrimCoroutine(this.cache, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TrimCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      DiskLruCache cache = this.cache;
      // Same monitor that CacheSnapshot.close takes, so trimming never overlaps with snapshot
      // bookkeeping.
      synchronized(cache) {
         if (!cache.initialized || cache.closed) {
            return Unit.INSTANCE;
         }

         // A trim failure is recorded in processJournalFailed rather than thrown,
         // and the rebuild check below still runs.
         try {
            if (false) {
               throw (IOException)null;
            }
            // A trim failure sets processJournalFailed instead of ending the run.
            cache.trimToSize();
         } catch (IOException e) {
            cache.processJournalFailed = true;
         }

         try {
            if (false) {
               throw (IOException)null;
            }
            // The journal is rebuilt only when redundantOpCount reaches the threshold: 1999 skips
            // the rebuild, and 2000 triggers it.
            if (cache.redundantOpCount >= 2000) {
               cache.rebuildJournal();
            }
         } catch (IOException e) {
            // Rebuilding failed: discard further journal writes.
            cache.mostRecentRebuildFailed = true;
            cache.journalWriter = qa.b_2.b(new qa.g());
         }
      }

      return Unit.INSTANCE;
   }
}
