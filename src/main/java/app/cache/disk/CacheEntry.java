/*
 * Holds the state of one cache key, which has two value slots. Each slot has a clean file "key.N"
 * and a dirty file "key.N.tmp" in the cache directory. snapshot hands out a CacheSnapshot only
 * when the entry is readable, not being edited, not a zombie, and every clean file still exists.
 * Each snapshot raises successCount, which CacheSnapshot.close lowers again.
 */
package app.cache.disk;

import app.editor.Editor;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class CacheEntry {
   public final DiskLruCache cache;
   public final ArrayList cleanFiles;
   public Editor currentEditor;
   public final ArrayList dirtyFiles;
   public final String key;
   public final long[] lengths;
   public boolean readable;
   /**
    * Counts open snapshots; snapshot increments it and CacheSnapshot.close decrements it.
    */
   public int successCount;
   /**
    * When set, CacheSnapshot.close removes the entry once successCount drops to zero, and snapshot
    * refuses new readers.
    */
   public boolean zombie;

   public CacheEntry(DiskLruCache cache, String key) {
      this.cache = cache;
      this.key = key;
      cache.getClass();
      this.lengths = new long[2];
      cache.getClass();
      this.cleanFiles = new ArrayList(2);
      cache.getClass();
      this.dirtyFiles = new ArrayList(2);
      StringBuilder builder = new StringBuilder(key);
      builder.append('.');
      // Remembering the length of "key." lets each pass reset the builder to that prefix.
      int prefixLength = builder.length();
      cache.getClass();

      // For key "abc" this adds clean files abc.0 and abc.1, and dirty files abc.0.tmp and
      // abc.1.tmp.
      for(int index = 0; index < 2; ++index) {
         builder.append(index);
         this.cleanFiles.add(this.cache.directory.resolve(builder.toString()));
         // Appended to the same builder, so each dirty name is exactly its clean name plus ".tmp".
         builder.append(".tmp");
         this.dirtyFiles.add(this.cache.directory.resolve(builder.toString()));
         builder.setLength(prefixLength);
      }

   }

   public final CacheSnapshot snapshot() {
      if (!this.readable) {
         return null;
      } else if (this.currentEditor == null && !this.zombie) {
         ArrayList files = this.cleanFiles;
         int size = files.size();

         for(int index = 0; index < size; ++index) {
            Path file = (Path)files.get(index);
            if (!this.cache.fileSystem.e(file)) {
               // A clean file has disappeared: drop the entry.
               try {
                  if (false) {
                     throw (IOException)null;
                  }
                  // An IOException from removeEntry is swallowed; the caller still gets null.
                  this.cache.removeEntry(this);
               } catch (IOException e) {
               }

               return null;
            }
         }

         // Raised only after every clean file was found, so a failed check leaves the count
         // unchanged.
         this.successCount++;
         return new CacheSnapshot(this.cache, this);
      } else {
         return null;
      }
   }
}
