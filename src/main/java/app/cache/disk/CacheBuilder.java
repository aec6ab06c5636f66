/*
 * Builds a disk Cache from the settings in its public fields. When maxSizeFraction is positive,
 * the size is that fraction of the total capacity of the filesystem holding the directory. That
 * value is then passed through PromotionHelper.coerceInLong with minimumSize and maxSize.
 */
package app.cache.disk;

import android.os.StatFs;

import app.promotion.PromotionHelper;

import java.io.File;

import ka.d_2;

import okio.Path;

import qa.w_2;

public final class CacheBuilder {
   public Path directory;
   public w_2 fileSystem;
   public double maxSizeFraction;
   public long minimumSize;
   public long maxSize;
   public d_2 taskRunner;

   public final Cache build() {
      Path directory = this.directory;
      if (directory != null) {
         long size = 0L;
         double fraction;
         // A zero or negative fraction skips the filesystem lookup, and the cache is built with
         // size 0.
         if ((fraction = this.maxSizeFraction) > (double)0.0F) {
            try {
               File file = directory.toFile();
               file.mkdir();
               String absolutePath = file.getAbsolutePath();
               StatFs stats = new StatFs(absolutePath);
               // Block count times block size is the whole filesystem, not its free space: a
               // fraction of 0.02 with 1,000,000 blocks of 4096 bytes gives 81,920,000.
               size = (long)(fraction * (double)stats.getBlockCountLong() * (double)stats.getBlockSizeLong());
               size = PromotionHelper.coerceInLong(size, this.minimumSize, this.maxSize);
            } catch (Exception e) {
               // Any failure here, such as StatFs rejecting the path, falls back to minimumSize.
               size = this.minimumSize;
            }
         }

         w_2 fileSystem = this.fileSystem;
         d_2 taskRunner = this.taskRunner;
         return new Cache(size, taskRunner, fileSystem, directory);
      } else {
         // directory must be set before build is called.
         throw new IllegalStateException("directory == null".toString());
      }
   }
}
