package app.cache.disk;

import app.firestore.ProxyState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okio.FileHandle;
import okio.Path;
import okio.Sink;
import okio.Source;

import qa.p_2;
import qa.w_2;

/**
 * Forwards calls to delegate, with two differences: listings come back sorted, and writing creates
 * the parent directory first.
 */
public final class ForwardingDiskFileSystem extends p_2 {
   public final w_2 delegate;

   public ForwardingDiskFileSystem(w_2 delegate) {
      super();
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public final void c(Path path) {
      Intrinsics.checkNotNullParameter(path, "path");
      this.delegate.c(path);
   }

   @Override
   public final void b(Path path) {
      this.delegate.b(path);
   }

   /**
    * Copies the delegate's listing into a new list sorted in Path order. Empty and single-element
    * lists skip the sort.
    */
   @Override
   public final List f(Path dir) {
      Intrinsics.checkNotNullParameter(dir, "dir");
      Iterable paths = this.delegate.f(dir);
      ArrayList result = new ArrayList();
      Iterator iterator = paths.iterator();

      while(iterator.hasNext()) {
         Path path = (Path)iterator.next();
         Intrinsics.checkNotNullParameter(path, "path");
         result.add(path);
      }

      if (result.size() > 1) {
         Collections.sort(result);
      }

      return result;
   }

   /**
    * Returns null when the delegate has no metadata. Metadata without a symlink target is returned
    * as is; otherwise it is rebuilt with the same field values.
    */
   @Override
   public final ProxyState h(Path path) {
      Intrinsics.checkNotNullParameter(path, "path");
      ProxyState metadata = this.delegate.h(path);
      if (metadata == null) {
         return null;
      } else {
         Path symlinkTarget = (Path)metadata.symlinkTarget;
         if (symlinkTarget == null) {
            return metadata;
         } else {
            Map extras = (Map)metadata.extras;
            Intrinsics.checkNotNullParameter(extras, "extras");
            boolean isRegularFile = metadata.isRegularFile;
            boolean isDirectory = metadata.isDirectory;
            Long size = (Long)metadata.size;
            Long createdAtMillis = (Long)metadata.createdAtMillis;
            Long lastModifiedAtMillis = (Long)metadata.lastModifiedAtMillis;
            return new ProxyState(isRegularFile, isDirectory, symlinkTarget, size, createdAtMillis, lastModifiedAtMillis, (Long)metadata.lastAccessedAtMillis, extras);
         }
      }
   }

   @Override
   public final FileHandle i(Path file) {
      return this.delegate.i(file);
   }

   @Override
   public final Sink j(Path file) {
      // Make sure the parent directory exists before writing.
      Path parent = file.parent();
      if (parent != null) {
         this.a(parent);
      }

      return this.delegate.j(file);
   }

   @Override
   public final Source k(Path file) {
      Intrinsics.checkNotNullParameter(file, "file");
      return this.delegate.k(file);
   }

   /**
    * Both paths must be non-null; the move itself is left to the delegate.
    */
   public final void moveAtomically(Path source, Path target) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(target, "target");
      this.delegate.l(source, target);
   }

   @Override
   public final String toString() {
      // For example, "ForwardingDiskFileSystem(" followed by the delegate's own text and ")".
      String simpleName = Reflection.getOrCreateKotlinClass(ForwardingDiskFileSystem.class).getSimpleName();
      return simpleName + "(" + this.delegate + ")";
   }
}
