/*
 * Declares an abstract contract for reflective class, constructor and method lookup and for
 * text-view input hooks, and pairs it with companion helpers that need no instance. The helpers
 * build and step integer ranges, coerce values into bounds, and choose a channel from a capacity,
 * flags and an overflow setting. Others find a loader thread and cache its context class loader,
 * remember scroll state and look up colours in Compose, log by level and look up templates. The
 * only shared state they touch is dynamiteClassLoader and loaderThread, which
 * getDynamiteClassLoader fills under the PromotionHelper class lock.
 */
package app.promotion
// Library code R8 merged into PromotionHelper (Gson reflection access, Play services dynamite loader, coroutine
// channel factory, ranges, Compose helpers, Firestore logger), kept apart unchanged and out of the build.

import android.content.Context
import android.os.Looper
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.sync2.o_2
import F3.ManualDiscountTransaction
import fa.j
import fa.p_2
import app.report2.PromotionType
import app.report2.RealmUtils
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import korlibs.template.TemplateProvider.NotFoundException
import x.n0_2
import x.s0_2

abstract class PromotionHelperOther
{
  abstract fun isClassAllowed(paramClass: Class<*>?): Boolean

  abstract fun isReady(): Boolean

  abstract fun findConstructor(paramClass: Class<*>?): Constructor<*>?

  abstract fun findMethod(paramClass: Class<*>?, paramField: Field?): Method?

  abstract fun getFieldNames(paramClass: Class<*>?): Array<String?>?

  abstract fun setCompatMode(bool: Boolean)

  abstract fun setDebugMode(bool: Boolean)

  abstract fun transformMethod(paramTransformationMethod: TransformationMethod?): TransformationMethod?

  abstract fun wrapInputFilters(paramArrayOfInputFilter: Array<InputFilter?>?): Array<InputFilter?>?

  companion object {
    // Stays null until a context class loader has been read; while it is null, each
    // getDynamiteClassLoader call tries again.
    @JvmField
    var dynamiteClassLoader: ClassLoader? = null

    // Once this is set, getDynamiteClassLoader reuses the thread and no longer searches the thread
    // groups.
    @JvmField
    var loaderThread: Thread? = null

    @JvmField
    var stateHolder: k0.g? = null

    @JvmField
    var stateCache: k0.c_2? = null

    @JvmField
    var stateStore: m0.b_2? = null

    // No bits are set, so none of the flag overrides in createChannel
    // apply.
    const val DEFAULT_FLAGS = 0

    // Builds Y9.g(start, end - 1, 1), so until(2, 5) gives Y9.g(2, 4, 1). When end is
    // Int.MIN_VALUE, end - 1 would wrap to Int.MAX_VALUE, so Y9.g.d is returned instead.
    @JvmStatic
    fun until(start: Int, end: Int): Y9.g
    {
      if (end <= Int.MIN_VALUE) {
        return Y9.g.d
      }
      return Y9.g(start, end - 1, 1)
    }

    @JvmStatic
    fun withScrollState(modifier: o_2, scrollState: s0_2): o_2
    { return d0.a_2.b(modifier, androidx.compose.foundation.e_2(scrollState, false, null, true)) }

    @JvmStatic
    fun getDynamiteClassLoader(): ClassLoader?
    {
      // Locking on the PromotionHelper class makes concurrent callers share one lookup; the thread
      // search also runs under the Void class lock.
      synchronized(PromotionHelper::class.java) {
        if (dynamiteClassLoader == null)
        {
          // With no cached thread, the group of the main looper's thread is searched. If that
          // group is null or no thread comes back, the still-null loader is returned and nothing
          // is set.
          val b1 = loaderThread ?: Looper.getMainLooper().thread.threadGroup?.let { synchronized(Void::class.java) {findOrStartLoaderThread(it)} }.also { loaderThread = it } ?: return dynamiteClassLoader
            // A SecurityException while reading the loader is logged and leaves the field null.
            synchronized(b1) {try { dynamiteClassLoader = loaderThread?.contextClassLoader } catch (e: SecurityException) { Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
            }
          }
        }
        return dynamiteClassLoader
      }
    }

    // Looks up the "GmsDynamite" thread in the "dynamiteLoader" group, creating and starting it when missing.
    // A thread that was created but failed to start is still returned.
    private fun findOrStartLoaderThread(threadGroup: ThreadGroup): Thread?
    {
      // Stays null when a SecurityException hits before a thread is found or made, and null is
      // then returned.
      var thread: Thread? = null
      try
      {
        val activeGroupCount = threadGroup.activeGroupCount()
        // The arrays are sized from the counts taken just before, and enumerate fills them from
        // the start.
        val groups = arrayOfNulls<ThreadGroup?>(activeGroupCount)
        threadGroup.enumerate(groups)
        val dynamiteThreadGroup = (0 until activeGroupCount).firstNotNullOfOrNull {
          if ("dynamiteLoader" == groups[it]!!.name) groups[it] else null
        } ?: ThreadGroup(threadGroup, "dynamiteLoader")
        val activeCount = dynamiteThreadGroup.activeCount()
        val threads = arrayOfNulls<Thread?>(activeCount)
        dynamiteThreadGroup.enumerate(threads)
        val existingThread = (0 until activeCount).firstNotNullOfOrNull {
          if ("GmsDynamite" == threads[it]!!.name)
            threads[it]
          else
            null
        }
        thread = existingThread
        if (thread == null) {
          thread = qa.c_2(dynamiteThreadGroup, "GmsDynamite")
          // The new thread's context class loader is cleared before the thread starts, so
          // getDynamiteClassLoader reads null from it unless something sets it later.
          thread.contextClassLoader = null
          thread.start()
        }
      } catch (e: SecurityException) {
        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
      }
      return thread
    }

    // Flag bit 1 forces capacity 0 and bit 2 forces SUSPEND, and both apply before the capacity is
    // matched. For example, createChannel(5, 3, DROP_OLDEST) becomes capacity 0 with SUSPEND and
    // returns fa.g(0, null).
    @JvmStatic
    fun createChannel(capacity: Int, flags: Int, onBufferOverflow: fa.a_2): fa.g
    {
      var channelCapacity = capacity
      var overflow = onBufferOverflow
      if ((flags and 1) != 0) {
        channelCapacity = 0
      }
      if ((flags and 2) != 0) {
        overflow = fa.a_2.SUSPEND
      }
      // Capacity -2 takes j.b with SUSPEND and size 1 otherwise. Capacity -1 needs SUSPEND and
      // becomes p_2 of size 1 with DROP_OLDEST. Int.MAX_VALUE ignores overflow. Any other capacity
      // gives fa.g for SUSPEND and p_2 for any other overflow.
      return when (channelCapacity) {
        -2 -> if (overflow == fa.a_2.SUSPEND) fa.g(j.b, null) else p_2(1, overflow, null)
        -1 -> {
          if (overflow != fa.a_2.SUSPEND) {
            throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
          }
          p_2(1, fa.a_2.DROP_OLDEST, null)
        }
        0 -> if (overflow == fa.a_2.SUSPEND) fa.g(0, null) else p_2(1, overflow, null)
        Int.MAX_VALUE -> fa.g(Int.MAX_VALUE, null)
        else -> if (overflow == fa.a_2.SUSPEND) fa.g(channelCapacity, null) else p_2(channelCapacity, overflow, null)
      }
    }

    // Packs the value into the upper 32 bits, leaving the lower 32 bits zero.
    @JvmStatic
    fun makeLong(value: Int): Long
    {
      // makeLong(3) is 3 shl 32, which is 12884901888. toLong sign-extends a negative value first,
      // so makeLong(-1) sets all of the upper 32 bits.
      return (value.toLong() shl 32) or (0L and 0xffffffffL)
    }

    // A NaN value fails the comparison and comes back unchanged.
    @JvmStatic
    fun coerceAtLeast(value: Float, minimumValue: Float): Float { return if (value < minimumValue) minimumValue else value }

    @JvmStatic
    fun coerceAtLeast(value: Long, minimumValue: Long): Long { return if (value < minimumValue) minimumValue else value }

    @JvmStatic
    fun coerceAtMost(value: Float, maximumValue: Float): Float { return if (value > maximumValue) maximumValue else value }

    // The bounds are checked before the value, so an empty range throws even when the value lies
    // on one bound; equal bounds are allowed and return that bound. coerceIn(7.5, 0.0, 5.0) gives
    // 5.0, and NaN, which fails both comparisons, comes back as NaN.
    @JvmStatic
    fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double
    {
      if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                + " is less than minimum " + minimumValue + ".")
      }
      if (value < minimumValue) {
        return minimumValue
      }
      if (value > maximumValue) {
        return maximumValue
      }
      return value
    }

    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float
    {
      if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                + " is less than minimum " + minimumValue + ".")
      }
      if (value < minimumValue) {
        return minimumValue
      }
      if (value > maximumValue) {
        return maximumValue
      }
      return value
    }

    // coerceIn(-3, 0, 10) gives 0, coerceIn(12, 0, 10) gives 10, and coerceIn(1, 10, 0) throws.
    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int
    {
      if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                + " is less than minimum " + minimumValue + ".")
      }
      if (value < minimumValue) {
        return minimumValue
      }
      if (value > maximumValue) {
        return maximumValue
      }
      return value
    }

    // Uses the same order of checks for Long: an empty range is rejected first, then the lower
    // bound is tested before the upper.
    @JvmStatic
    fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long
    {
      if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                + " is less than minimum " + minimumValue + ".")
      }
      if (value < minimumValue) {
        return minimumValue
      }
      if (value > maximumValue) {
        return maximumValue
      }
      return value
    }

    // The value the composer gives for AndroidCompositionLocals_androidKt.b is cast to Context, so
    // anything else there throws ClassCastException. H0.a_2.a.a then receives that context and id.
    @JvmStatic
    fun colorResource(id: Int, composer: R.o_2): Long
    {
      val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
      return H0.a_2.a.a(context, id)
    }

    @JvmStatic
    fun log(level: Int, tag: String, format: String, vararg args: Any?)
    {
      // The level goes through w.j.d once for this gate and once more for the branch. A result of
      // 1 writes a warning under the "Firestore" tag, 2 throws, and anything below 1 writes
      // nothing. The message is a fixed prefix and the bracketed tag, followed by the formatted
      // text.
      if (w.j.d(level) >= 1) {
        val message = "(25.1.1) [$tag]: ".plus(String.format(format, *args))
        val ordinal = w.j.d(level)
        if (ordinal != 0) {
          if (ordinal == 1) {
            Log.w("Firestore", message)
            return
          }
          if (ordinal == 2) {
            throw IllegalStateException("Trying to log something on level NONE")
          }
        } else {
          Log.i("Firestore", message)
        }
      }
    }

    // Character types 20-24, 29 and 30 are the punctuation categories.
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean
    {
      val type = Character.getType(codePoint)
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    @JvmStatic
    suspend fun findTemplateOrThrow(provider: f5.i_2, template: String): B9.W1_2
    {
      // A null result from the lookup becomes a NotFoundException naming the template. Any other
      // result must be a B9.W1_2, or the cast throws.
      val content = u0.c_2.E(provider, template) as B9.W1_2?
      if (content == null) {
        throw NotFoundException("Can't find template '$template'")
      }
      return content
    }

    // Walks up the parent chain; no parent currently supplies a hint.
    @JvmStatic
    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo, view: TextView)
    {
      if (connection != null && info.hintText == null) {
        var parent: ViewParent? = view.parent
        while (parent is View) {
          parent = parent.parent
        }
      }
    }

    @JvmStatic
    fun rememberScrollState(composer: R.o_2): s0_2
    {
      val inputs = arrayOfNulls<Any>(0)
      val saver = s0_2.i
      val changed = composer.d(0)
      var initializer = composer.G()
      // A fresh n0_2(0) is stored with composer.a0 when composer.d(0) is true or composer.G() gave
      // R.k.a; otherwise the value from G() is passed on.
      if (changed || initializer == R.k.a) {
        initializer = n0_2(0)
        composer.a0(initializer)
      }
      // That value goes, with no inputs and s0_2.i, to E5.c_2.p, and the result is cast to s0_2.
      return E5.c_2.p(inputs, saver, initializer as S9.a_2, composer, 0, 4) as s0_2
    }

    @JvmStatic
    fun step(range: Y9.g, step: Int): Y9.e_2
    {
      val isPositive = step > 0
      // A zero or negative step throws before the range is read.
      if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
      }
      // A range whose c is zero or less gets the step negated. Step 2 over such a range builds
      // Y9.e_2(a, b, -2), while a c above 0 keeps 2.
      val actualStep = if (range.c <= 0) -step else step
      return Y9.e_2(range.a, range.b, actualStep)
    }
  }
}
