/*
 * Wraps an okio FileSystem and sends each operation to the delegate, with a few additions. list
 * returns the children as a sorted list. sink creates missing parent directories before opening
 * the file. metadataOrNull returns a new FileMetadata with the same field values when a symlink
 * target is present. moveAtomically is a checked pass-through to atomicMove.
 */
package app.cache.disk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okio.FileHandle;
import okio.FileMetadata;
import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;

public final class ForwardingDiskFileSystem extends ForwardingFileSystem {
   /**
    * Kept as well as being handed to super, because every override calls it directly rather than
    * through the base class.
    */
   public final FileSystem delegate;

   public ForwardingDiskFileSystem(FileSystem delegate) {
      super(delegate);
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public final void delete(Path path, boolean mustExist) throws IOException {
      Intrinsics.checkNotNullParameter(path, "path");
      this.delegate.delete(path, mustExist);
   }

   @Override
   public final void createDirectory(Path path, boolean mustCreate) throws IOException {
      this.delegate.createDirectory(path, mustCreate);
   }

   @Override
   public final List list(Path dir) throws IOException {
      Intrinsics.checkNotNullParameter(dir, "dir");
      // The delegate's listing order is not relied on; the paths are copied into a fresh list.
      Iterable paths = this.delegate.list(dir);
      ArrayList result = new ArrayList();
      Iterator iterator = paths.iterator();

      while(iterator.hasNext()) {
         Path path = (Path)iterator.next();
         Intrinsics.checkNotNullParameter(path, "path");
         result.add(path);
      }

      // okio Path is Comparable, so this sorts by path. Lists of zero or one element are returned
      // as they are.
      if (result.size() > 1) {
         Collections.sort(result);
      }

      return result;
   }

   @Override
   public final FileMetadata metadataOrNull(Path path) throws IOException {
      Intrinsics.checkNotNullParameter(path, "path");
      FileMetadata metadata = this.delegate.metadataOrNull(path);
      if (metadata == null) {
         return null;
      } else {
         Path symlinkTarget = metadata.getSymlinkTarget();
         // Without a symlink target, the delegate's object is returned unchanged.
         if (symlinkTarget == null) {
            return metadata;
         } else {
            Map extras = metadata.getExtras();
            Intrinsics.checkNotNullParameter(extras, "extras");
            boolean isRegularFile = metadata.isRegularFile();
            boolean isDirectory = metadata.isDirectory();
            Long size = metadata.getSize();
            Long createdAtMillis = metadata.getCreatedAtMillis();
            Long lastModifiedAtMillis = metadata.getLastModifiedAtMillis();
            // Rebuilt from the same field values, including the symlink target and extras, so
            // callers get an equivalent but distinct object.
            return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAtMillis, lastModifiedAtMillis, metadata.getLastAccessedAtMillis(), extras);
         }
      }
   }

   @Override
   public final FileHandle openReadOnly(Path file) throws IOException {
      return this.delegate.openReadOnly(file);
   }

   @Override
   public final Sink sink(Path file, boolean mustCreate) throws IOException {
      // Make sure the parent directory exists before writing.
      Path parent = file.parent();
      // A path with no parent, such as a root or a bare name, skips directory creation.
      if (parent != null) {
         // okio's createDirectories also creates any missing ancestors, so nested cache paths can
         // be written on first use.
         this.createDirectories(parent);
      }

      // mustCreate is passed through, so the delegate still decides whether an existing file is an
      // error.
      return this.delegate.sink(file, mustCreate);
   }

   @Override
   public final Source source(Path file) throws IOException {
      Intrinsics.checkNotNullParameter(file, "file");
      return this.delegate.source(file);
   }

   /**
    * Not an override; it gives atomicMove a differently named entry point with null checks on both
    * paths.
    */
   public final void moveAtomically(Path source, Path target) throws IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(target, "target");
      this.delegate.atomicMove(source, target);
   }

   @Override
   public final String toString() {
      // Produces the class's simple name followed by the delegate's own toString in parentheses.
      String simpleName = Reflection.getOrCreateKotlinClass(ForwardingDiskFileSystem.class).getSimpleName();
      return simpleName + "(" + this.delegate + ")";
   }
}
