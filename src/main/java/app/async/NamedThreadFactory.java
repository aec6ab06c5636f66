/*
 * Creates named threads in one of three styles, chosen by kind: numbered ModernAsyncTask pool
 * threads, numbered disk-IO threads, or continuation threads. Continuation threads come from the
 * platform default factory with the runnable wrapped in a TaskRunnable. Each factory numbers its
 * threads from its own counter. getAndIncrement is atomic, so concurrent newThread calls get
 * distinct numbers.
 */
package app.async;

import app.firestore.TaskRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
   public final int kind;
   /**
    * An AtomicInteger for kinds 0 and 1 and an AtomicLong for kind 2; newThread casts it to match
    * the kind.
    */
   public final Number counter;

   public NamedThreadFactory(int kind) {
      this.kind = kind;
      Number counter;
      switch (kind) {
         case 1:
            counter = new AtomicInteger(0);
            break;
         default:
            // Kind 0, and any other value passed here, starts at 1, so the first pool thread is
            // "ModernAsyncTask #1". Kind 1 starts at 0, giving "arch_disk_io_0".
            counter = new AtomicInteger(1);
      }

      this.counter = counter;
   }

   public NamedThreadFactory(AtomicLong counter) {
      // Only this constructor pairs kind 2 with the AtomicLong that the default branch of
      // newThread casts to. Passing 2 to the int constructor would pair it with an AtomicInteger.
      this.kind = 2;
      this.counter = counter;
   }

   public final Thread newThread(Runnable runnable) {
      int type = this.kind;
      Thread thread;
      switch (type) {
         case 0:
            thread = new Thread(runnable, "ModernAsyncTask #" + ((AtomicInteger)this.counter).getAndIncrement());
            break;
         case 1:
            thread = new Thread(runnable);
            thread.setName("arch_disk_io_" + ((AtomicInteger)this.counter).getAndIncrement());
            break;
         default:
            // The default factory supplies thread group, priority and non-daemon status; the name
            // it gives is replaced on the next line.
            thread = Executors.defaultThreadFactory().newThread((Runnable)(new TaskRunnable((Runnable)runnable)));
            thread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong)this.counter).getAndIncrement());
      }

      return thread;
   }
}
