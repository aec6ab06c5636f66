/*
 * A read handle on one CacheEntry. Closing it lowers the entry's open-snapshot count under the
 * cache lock, and removes a zombie entry once its last snapshot is closed.
 */
package app.cache.disk;

import java.io.Closeable;

import text.split.Logger;

public final class CacheSnapshot implements Closeable {
   public final DiskLruCache cache;
   public boolean closed;
   public final CacheEntry entry;

   public CacheSnapshot(DiskLruCache cache, CacheEntry entry) {
      this.cache = cache;
      this.entry = entry;
   }

   @Override
   public final void close() {
      if (!this.closed) {
         // Marking closed first makes repeated close calls no-ops, so the count is never lowered
         // twice.
         this.closed = true;
         DiskLruCache cache = this.cache;
         synchronized(cache) {
            CacheEntry entry = this.entry;
            int count = entry.successCount - 1;
            entry.successCount = count;
            if (count == 0 && entry.zombie) {
               Logger logger = DiskLruCache.LOGGER;
               cache.removeEntry(entry);
            }
         }
      }
   }
}
