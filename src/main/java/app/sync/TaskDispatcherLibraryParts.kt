/*
 * Plays one of many roles, fixed by kind and by the object held in target; each method casts
 * target to the type it needs, so it works only on an instance built with the matching target.
 * nextToken reads PDF-style tokens from a Tokenizer and parseValue builds numbers, strings, names,
 * arrays and dictionaries from them, recursing for the last two. putValue, removeValue and
 * removeScope keep an OpenHashMap as a multimap whose value becomes a set once a key has two
 * values. Other methods dismiss a swiped view, send crash reports, log breadcrumbs, forward a
 * corruption handler and wire a transport component from factories.
 */
package app.sync

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import app.accessibility.ViewCommand
import app.await.PendingCall
import app.backends.ContextFactory
import app.backends.PairFactory
import app.breadcrumbs.BreadcrumbSource
import app.collection.OpenHashMap
import app.collection.OpenHashSet
import app.datastore.CorruptionCallback
import app.datastore.ValueStore
import app.events.AnalyticsEventReceiver
import app.firestore.BreadcrumbHandler
import app.firestore.BreadcrumbTask
import app.firestore.CrashSendTask
import app.firestore.ReportCoordinator
import app.flow.FlowOps
import app.flow.ValueFlow
import app.inject.CachedSource
import app.layout.ArrayValue
import app.layout.DictionaryValue
import app.layout.LiteralValue
import app.layout.NameValue
import app.layout.NumberValue
import app.layout.PdfValue
import app.layout.StringValue
import app.layout.Tokenizer
import app.listener.ConsentCallback
import app.listener.ConsentCodes
import app.listener.ConsentStatus
import app.listener.MeasurementService
import app.listener.MeasurementState
import app.scheduler.SchedulerFactory
import app.settings.SettingsData
import app.state.StateHolder
import app.storage.TransformStep
import app.stream.FilteredFlow
import app.text.Messages
import app.threading.Handlers
import app.tokens.TokenKinds
import app.transport.ClockFactory
import app.transport.CompositeFactory
import app.transport.ExecutorModule
import app.transport.TransportComponent
import app.upload.InitFactory
import app.upload.UploadFactory
import app.viewer.ViewerHost
import app.widget.SwitchItem
import app.widget.ToggleCallback
import com.google.android.gms.common.internal.e_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.HashSet
import kotlin.coroutines.Continuation

/**
 * The part of TaskDispatcher that R8 merged into it from libraries (Crashlytics' breadcrumbs and report
 * sending, DataStore's corruption handler, a PDF tokenizer, the measurement service, datatransport, Material's
 * swipe-dismiss, flows): library code, left out of the build. kind picks the branch.
 */
class TaskDispatcherLibraryParts : ConsentCallback, CorruptionCallback, ValueStore, ViewCommand, BreadcrumbSource, AnalyticsEventReceiver,
    SuccessContinuation<SettingsData?, Void>, e_2, ToggleCallback {
    /**
     * Set once by a constructor; it selects the role and, in the kind-only constructor, the target
     * that is created.
     */
    @JvmField
    val kind: Int

    /**
     * The object every method casts and uses. Only registerAnalyticsReceiver replaces it after
     * construction.
     */
    @JvmField
    var target: Any? = null


    /**
     * Takes any target with any kind, as getValue does with kind 4.
     */
    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Kind 9 gets a handler on the main looper and kind 15 an empty OpenHashMap, the target the
     * multimap methods need; any other kind gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> target = Handlers.create(Looper.getMainLooper())
            15 -> target = OpenHashMap()
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * handleCorruption passes the exception to this function and returns its result.
     */
    constructor(handler: (CorruptionException) -> Any?) {
        kind = 10
        target = handler
    }

    /**
     * The string is not kept; only the send task is stored, for then.
     */
    constructor(k: CrashSendTask, s: String) {
        kind = 22
        target = k
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleCorruption(ex: CorruptionException): Any? {
        return (target as (CorruptionException) -> Any?)(ex)
    }

    /**
     * When the behaviour allows it, the view is moved a full width off screen, made transparent
     * and reported to the listener; otherwise nothing changes and the result is false.
     */
    override operator fun invoke(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            // origScale is true in a right-to-left layout.
            val origScale = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val swipeDirection = swipeDismissBehavior.swipeDirection
            val startToEndSwipe =
                swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
            val endToStartSwipe =
                swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
            // A start-to-end swipe in right-to-left layout, or an end-to-start swipe in
            // left-to-right layout, moves the view left. Every other case, including swipe
            // directions other than these two, moves it right: with width 300, a left-to-right
            // end-to-start swipe gives -300.
            view.offsetLeftAndRight(
                if (origScale && startToEndSwipe || !origScale && endToStartSwipe)
                    -view.width
                else
                    view.width
            )
            view.alpha = 0.0f
            val listener = swipeDismissBehavior.listener
            listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * Every argument goes unchanged to the measurement service held in target.
     */
    override fun onNetworkResponse(
        str: String?,
        rCode: Int,
        error: IOException?,
        payload: ByteArray?,
        responseHeaders: Map<*, *>?
    ) {
        (target as MeasurementService).handleNetworkResponse(str, rCode, error, payload, responseHeaders)
    }

    override fun getDelegate(): ValueFlow {
        return (target as ValueStore).getDelegate()
    }

    /**
     * Once a handler is stored here, logBreadcrumb, which does nothing while target is null,
     * starts forwarding events.
     */
    override fun registerAnalyticsReceiver(breadcrumbHandler: BreadcrumbHandler) {
        target = breadcrumbHandler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * The transform is wrapped in a TransformStep before it reaches the wrapped ValueStore.
     */
    override fun invokeWithFlow(
        transform: Function2<Any?, Any?, Any?>,
        continuation: Continuation<Any?>
    ): Any? {
        val flow = TransformStep(transform, null)
        return (target as ValueStore).invokeWithFlow(flow, continuation)
    }

    /**
     * Waits, through call, for the first value of the holder's state flow that passes FilteredFlow
     * with argument 2.
     */
    override fun fetchAsync(call: PendingCall): Any? {
        val state = (target as StateHolder).state
        return FlowOps.awaitFirst(
            FilteredFlow(
                state,
                2
            ), call
        )
    }

    /**
     * Returns null at end of input. The branch is picked by TokenKinds.ordinalOf of the token
     * type, while the dictionary loop below compares raw parser.type values.
     */
    @Throws(IOException::class)
    fun parseValue(): PdfValue? {
        if (!nextToken()) return null
        val parser = target as Tokenizer
        val tokenType = parser.type
        when (TokenKinds.ordinalOf(tokenType)) {
            // The number's text is trimmed and parsed, and the raw text is kept through
            // setContent. nextToken accepts texts such as "1.2.3", which fail here with a
            // RuntimeException.
            0 -> {
                val text = parser.value
                val number = NumberValue(2, 0)
                try {
                    number.value = java.lang.Double.parseDouble(text.trim { it <= ' ' })
                    number.setContent(text)
                    return number
                } catch (e: NumberFormatException) {
                    throw RuntimeException(Messages.get("1.is.not.a.valid.number.2", text, e.toString()))
                }
            }
            1 -> {
                // hexWriting records whether the string came from <...> rather than (...).
                val string = StringValue(parser.value, null)
                string.hexWriting = parser.hexString
                return string
            }
            2 -> return NameValue(parser.value, false)
            // Values are collected until one whose -obj.type is 5; 7 throws. End of input makes
            // parseValue return null, and the !! then throws, so an unclosed array fails.
            4 -> {
                val c = ArrayValue()
                while (true) {
                    val obj = parseValue()!!
                    val v = -obj.type
                    if (v == 5) return c
                    if (v == 7) throw IOException(Messages.get("unexpected.gt.gt"))
                    c.add(obj)
                }
            }
            // Pairs are read until a token of raw type 8, which nextToken sets for '>>'. A word
            // token "def" (type 10) is skipped, and any other key must be a name token (type 3,
            // set for '/'). End of input before '>>' throws.
            6 -> {
                val d = DictionaryValue()
                while (nextToken()) {
                    if (parser.type == 8) return d
                    if (parser.type == 10 && "def" == parser.value) {
                        continue
                    }
                    if (parser.type != 3) throw IOException(Messages.get("dictionary.key.1.is.not.a.name", parser.value))
                    val n = NameValue(parser.value, false)
                    val obj = parseValue()!!
                    val type = -obj.type
                    if (type == 7) throw IOException(Messages.get("unexpected.gt.gt"))
                    if (type == 5) throw IOException(Messages.get("unexpected.close.bracket"))
                    d.put(n, obj)
                }
                throw IOException(Messages.get("unexpected.end.of.file"))
            }
            // Ordinal 9 keeps its text with the fixed number 200; every other ordinal keeps it
            // with its negated ordinal.
            9 -> return LiteralValue(200, parser.value)
            else -> return LiteralValue(-TokenKinds.ordinalOf(tokenType), parser.value)
        }
    }

    // Reads the next token, skipping whitespace and comments; returns false at end of input.
    fun nextToken(): Boolean {
        // The loop runs again only after a comment token (type 4), so callers never see comments.
        while (true) {
            val parser = target as Tokenizer
            val reader = parser.reader
            var c: Int = reader.read()
            if (c != -1 && Tokenizer.isWhitespace(c)) continue
            val tokenRead: Boolean
            if (c == -1) {
                // At end of input parser.value keeps its previous text, because it is cleared only
                // when a token starts.
                parser.type = 11
                tokenRead = false
            } else {
                val stringBuilder = parser.buffer
                stringBuilder.setLength(0)
                parser.value = ""
                // A comment runs to the next line end, and the line-end character is consumed with
                // it.
                if (c == '%'.code) {
                    parser.type = 4
                    do {
                        c = reader.read()
                    } while (c != -1 && c != '\r'.code && c != '\n'.code)
                } else if (c == '('.code) {
                    stringBuilder.setLength(0)
                    parser.type = 2
                    parser.hexString = false
                    var nesting = 0
                    while (true) {
                        c = reader.read()
                        if (c == -1) break
                        if (c == '('.code) nesting++
                        else if (c == ')'.code) nesting--
                        else if (c == '\\'.code) {
                            // An escaped '(' or ')' is appended without changing nesting, and any
                            // unlisted escaped character is kept without its backslash.
                            var skip = false
                            c = reader.read()
                            if (c == '\n'.code) skip = true
                            else if (c == '\r'.code) {
                                c = reader.read()
                                // A backslash before \r, \n or \r\n joins lines: nothing is
                                // appended, and a character after a lone \r is pushed back.
                                if (c != '\n'.code) parser.backOnePosition(c)
                                skip = true
                            } else if (c == '\\'.code) {
                                // an escaped backslash is kept as is
                            } else if (c == 'b'.code) {
                                c = '\b'.code
                            } else if (c == 'f'.code) {
                                c = '\u000c'.code
                            } else if (c == 'n'.code) {
                                c = '\n'.code
                            } else if (c == 'r'.code) {
                                c = '\r'.code
                            } else if (c == 't'.code) {
                                c = '\t'.code
                            } else if (c != '('.code && c != ')'.code && c >= '0'.code && c <= '7'.code) {
                                // Up to three octal digits give one character, masked to a byte
                                // only when there are three: \101 gives 65, \7 gives 7 and \777
                                // gives 255.
                                c -= '0'.code
                                val second = reader.read()
                                if (second >= '0'.code && second <= '7'.code) {
                                    c = (c shl 3) + second - '0'.code
                                    val third = reader.read()
                                    if (third >= '0'.code && third <= '7'.code) {
                                        c = ((c shl 3) + third - '0'.code) and 0xff
                                    } else {
                                        parser.backOnePosition(third)
                                    }
                                } else {
                                    parser.backOnePosition(second)
                                }
                            }
                            if (skip) continue
                            // End of input right after a backslash ends the loop, and the check
                            // after it reports the error.
                            if (c < 0) break
                        } else if (c == '\r'.code) {
                            // A bare \r or a \r\n inside the string becomes one \n.
                            c = reader.read()
                            if (c < 0) break
                            if (c != '\n'.code) {
                                parser.backOnePosition(c)
                                c = '\n'.code
                            }
                        }
                        if (nesting == -1) break
                        stringBuilder.append(c.toChar())
                    }
                    // Only end of input before the closing ')' is an error.
                    if (c == -1) parser.fail(Messages.get("error.reading.string"))
                } else if (c == '/'.code) {
                    // A name runs until a delimiter, which is pushed back for the next token.
                    stringBuilder.setLength(0)
                    parser.type = 3
                    while (true) {
                        c = reader.read()
                        // Indexing with c + 1 keeps -1 from end of input a valid index.
                        if (Tokenizer.DELIMITERS[c + 1]) {
                            parser.backOnePosition(c)
                            break
                        }
                        // '#' takes the next two characters through hexValue, the first shifted
                        // four bits up, as one character.
                        if (c == '#'.code) {
                            c = (Tokenizer.hexValue(reader.read()) shl 4) + Tokenizer.hexValue(reader.read())
                        }
                        stringBuilder.append(c.toChar())
                    }
                } else if (c == '<'.code) {
                    // '<<' opens a dictionary (type 7). Otherwise the characters are read as hex
                    // digit pairs, skipping whitespace, until '>'.
                    c = reader.read()
                    if (c == '<'.code) {
                        parser.type = 7
                    } else {
                        stringBuilder.setLength(0)
                        parser.type = 2
                        parser.hexString = true
                        var low = 0
                        while (true) {
                            if (Tokenizer.isWhitespace(c)) {
                                c = reader.read()
                                continue
                            }
                            if (c == '>'.code) break
                            c = Tokenizer.hexValue(c)
                            if (c < 0) break
                            low = reader.read()
                            while (Tokenizer.isWhitespace(low)) low = reader.read()
                            // An odd last digit is padded with zero: <41 4> gives 0x41 then 0x40.
                            // A character that hexValue maps below zero is an error.
                            if (low == '>'.code) {
                                stringBuilder.append((c shl 4).toChar())
                                break
                            }
                            low = Tokenizer.hexValue(low)
                            if (low < 0) break
                            stringBuilder.append(((c shl 4) + low).toChar())
                            c = reader.read()
                        }
                        if (c < 0 || low < 0) {
                            parser.fail(Messages.get("error.reading.string"))
                        }
                    }
                } else if (c == '>'.code) {
                    // A '>' must be followed by a second '>'; a single one fails.
                    if (reader.read() != '>'.code) parser.fail(Messages.get("greaterthan.not.expected"))
                    parser.type = 8
                } else if (c == '['.code) {
                    parser.type = 5
                } else if (c == ']'.code) {
                    parser.type = 6
                } else {
                    stringBuilder.setLength(0)
                    // A token starting with a sign, a dot or a digit is a number made of digits
                    // and dots. A leading '+' stays in the text.
                    if (c == '-'.code || c == '+'.code || c == '.'.code || c >= '0'.code && c <= '9'.code) {
                        parser.type = 1
                        var minusCount = 0
                        var hasDot = false
                        // Leading minus signs collapse to one.
                        if (c == '-'.code) {
                            do {
                                minusCount++
                                c = reader.read()
                            } while (c == '-'.code)
                            stringBuilder.append('-')
                        } else {
                            stringBuilder.append(c.toChar())
                            c = reader.read()
                        }
                        while (c != -1 && (c in 48..57 || c == '.'.code)) {
                            if (c == '.'.code) hasDot = true
                            stringBuilder.append(c.toChar())
                            c = reader.read()
                        }
                        // More than one minus without a dot makes the whole text "0": "--5" reads
                        // as "0", while "--5.5" reads as "-5.5".
                        if (minusCount > 1 && !hasDot) {
                            stringBuilder.setLength(0)
                            stringBuilder.append('0')
                        }
                    } else {
                        // Anything else is a word token read up to a delimiter, such as the "def"
                        // the dictionary loop skips.
                        parser.type = 10
                        do {
                            stringBuilder.append(c.toChar())
                            c = reader.read()
                        } while (!Tokenizer.DELIMITERS[c + 1])
                    }
                    // The character that ended a number or word is read again by the next call;
                    // end of input is not pushed back.
                    if (c != -1) {
                        parser.backOnePosition(c)
                    }
                }
                parser.value = stringBuilder.toString()
                tokenRead = true
            }
            if (!tokenRead) return false
            if (parser.type != 4) break
        }
        return true
    }

    /**
     * Redraws the viewer's renderer.
     */
    fun parsePdf() {
        (target as ViewerHost).renderer.refresh()
    }

    /**
     * Without settings no report is sent and the task completes at once with null. Otherwise it
     * completes once both the wait for pending reports and the send of stored reports on the
     * worker's executor have completed.
     */
    override fun then(args: SettingsData?): Task<Void> {
        return if (args == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            Tasks.forResult(null)
        } else {
            val sendTask = target as CrashSendTask
            val coordinator = sendTask.coordinator
            Tasks.whenAll(
                ReportCoordinator.awaitPendingReports(sendTask.coordinator),
                coordinator.reportManager.sendReports(coordinator.worker.executor, null)
            )
        }
    }

    /**
     * Sets the item's key to z in its group's state.
     */
    fun setEnabled(z: Boolean) {
        val item = target as SwitchItem
        item.group.setState(item.key, z)
    }

    /**
     * target must be a Context; otherwise the method throws before anything is built.
     */
    fun buildComponent(): TransportComponent {
        val context = target as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = TransportComponent()
        component.executorProvider = CachedSource.of(ExecutorModule.instance)
        val contextFactory = ContextFactory(context, 3)
        component.contextFactory = contextFactory
        // component.contextFactory is set before the name and schema factories read it back, so
        // all of them share one context factory.
        val wrappedContext = ContextFactory(contextFactory, 0)
        component.backendProvider = CachedSource.of(PairFactory(contextFactory, wrappedContext, 0))
        component.nameFactory = ContextFactory(component.contextFactory, 2)
        val schemaProvider = CachedSource.of(ContextFactory(component.contextFactory, 1))
        val storeProvider = CachedSource.of(PairFactory(component.nameFactory, schemaProvider, 1))
        // The same storeProvider object is handed to the scheduler, upload and init factories,
        // several times each, so they all work from one store source.
        component.storeProvider = storeProvider
        val clockFactory = ClockFactory(1)
        val sharedContext = component.contextFactory
        val scheduler = CompositeFactory(sharedContext, storeProvider, clockFactory, 1)
        val executorProvider = component.executorProvider
        val backendProvider = component.backendProvider
        val schedulerFactory =
            SchedulerFactory(executorProvider, backendProvider, scheduler, storeProvider, storeProvider)
        val uploadFactory = UploadFactory(
            sharedContext,
            backendProvider,
            storeProvider,
            scheduler,
            executorProvider,
            storeProvider,
            storeProvider
        )
        val initFactory = InitFactory(executorProvider, storeProvider, scheduler, storeProvider)
        component.runtimeProvider =
            CachedSource.of(CompositeFactory(schedulerFactory, uploadFactory, initFactory, 0))
        return component
    }

    /**
     * Returns true only when the config value is empty and the logger, once requireInitialized has
     * run on it, is loggable at level 3. A non-empty config value always gives false.
     */
    fun isLocked(): Boolean {
        val state = target as MeasurementState
        if (TextUtils.isEmpty(state.configValue)) {
            val logger = state.logger
            MeasurementState.requireInitialized(logger)
            if (logger.isLoggable(3))
                return true
        }
        return false

    }

    /**
     * The first value of a key is stored bare. A second, different object turns the entry into an
     * OpenHashSet holding both, and later values join that set. Putting the same object again, by
     * reference, leaves the entry as it is.
     */
    fun putValue(key: Any?, value: Any?) {
        val t = target as OpenHashMap
        var m = t.findInsertIndex(key)
        // A negative index means the key is absent, and its bitwise inverse is the slot to fill:
        // -4 gives slot 3.
        val absent = m < 0
        val curValue = if (absent) null else t.values[m]
        var newValue = value
        if (curValue != null) {
            if (curValue is OpenHashSet) {
                curValue.add(value)
                newValue = curValue
            } else if (curValue !== value) {
                val set = OpenHashSet()
                set.add(curValue)
                set.add(value)
                newValue = set
            } else {
                newValue = curValue
            }
        }
        if (absent) {
            m = m.inv()

            t.keys[m] = key

            t.values[m] = newValue
        } else {
            t.values[m] = newValue
        }
    }

    /**
     * Returns whether value was removed, either from the key's set (the key goes once the set is
     * empty) or as the key's only value. An absent key gives false.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val t = target as OpenHashMap
        val curValue = t.get(key)
        if (curValue == null) {
            return false
        }

        when (curValue) {
            is OpenHashSet -> {
                val removed = curValue.remove(value)
                if (removed && curValue.isEmpty()) {
                    t.remove(key)
                }
                return removed
            }

            // This branch compares with equals, while putValue compares by reference.
            value -> {
                t.remove(key)
                return true
            }

            else -> return false
        }
    }

    /**
     * Removes anyScope from every entry. A set loses it and its key is dropped once the set is
     * empty; a single value is dropped only when it is that same object.
     */
    fun removeScope(anyScope: Any?) {
        val t = target as OpenHashMap
        val metadata = t.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return
        }

        for (i in 0..lastIndex) {
            var bits = metadata[i]

            // The inner loop is skipped only when every byte of the word has its top bit set and
            // its lowest bit clear.
            if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // lim is 8 for every word before lastIndex and 7 for the word at lastIndex: with
                // lastIndex 3, words 0 to 2 get 8 and word 3 gets 7.
                val lim = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until lim) {
                    if ((bits and 0xffL) < 128L) {
                        // Each metadata word covers eight slots, one per byte, lowest byte first,
                        // so word 2, byte 5 is slot 21. A byte below 128 marks a slot whose value
                        // is checked.
                        val m = (i shl 3) + j
                        val curScope = t.values[m]
                        val remove: Boolean
                        if (curScope is OpenHashSet) {
                            curScope.remove(anyScope)
                            remove = curScope.isEmpty()
                        } else
                            remove = curScope === anyScope
                        if (remove) {
                            t.removeValueAt(m)
                        }
                    }
                    bits = bits shr 8
                }
                if (lim != 8) {
                    break
                }
            }
        }
    }

    /**
     * Does nothing until registerAnalyticsReceiver has stored a handler.
     */
    override fun logBreadcrumb(name: String, params: Bundle) {
        val handler = target as BreadcrumbHandler?
        if (handler != null) {
            try {
                // The event is queued on the controller's common workers with the milliseconds
                // since controller.startTime. If building its JSON throws, the event is dropped
                // with a warning.
                val eventJson = "\$A\$:" + buildEventJson(name, params)
                val controller = handler.controller
                val elapsed = System.currentTimeMillis() - controller.startTime
                controller.workers.common.submit(BreadcrumbTask(controller, elapsed, eventJson, 0))
            } catch (e: JSONException) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: TaskDispatcherLibraryParts? = null

        /**
         * A one-character code is looked up through ConsentCodes. An empty string, or one longer
         * than one character, gives UNINITIALIZED without a lookup.
         */
        @JvmStatic
        fun getValue(value: String): TaskDispatcherLibraryParts {
            val theme: ConsentStatus?
            if (TextUtils.isEmpty(value) || value.length > 1) {
                theme = ConsentStatus.UNINITIALIZED
            } else {
                theme = ConsentCodes.fromCode(value.elementAt(0))
            }
            return TaskDispatcherLibraryParts(theme, 4)

        }

        /**
         * Gives an object with "name" and a "parameters" object that holds every Bundle entry:
         * name "purchase" with value 5 gives {"name":"purchase","parameters":{"value":5}}.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String, params: Bundle): String {
            val json = JSONObject()
            val paramsObj = JSONObject()
            for (key in params.keySet()) {
                // A key whose Bundle value is null is left out, since JSONObject.put with null
                // removes the key.
                paramsObj.put(key, params[key])
            }
            json.put("name", name)
            json.put("parameters", paramsObj)
            return json.toString()
        }
    }
}
