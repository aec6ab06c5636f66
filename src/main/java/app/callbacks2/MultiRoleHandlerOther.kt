/*
 * Holds a kind and two untyped slots, first and second, whose use depends on the constructor; each
 * method casts them for its own job. Kind 1 turns a token sequence into template nodes and cuts
 * YAML front matter off the first text. Kind 3 reads and writes one installation entry as a JSON
 * file whose path is cached in first. Kind 7 is a task continuation that either deletes cached
 * crash reports or releases them for sending. The boundary methods step a BreakIterator over the
 * text in first, and setHeader edits a name-value list.
 */
package app.callbacks2
import template.ChainContext
import template.ContentState
import template.LinkRequestParams
import template.NodeEntry
import template.NodeList
import template.ParsedNode
import template.ResultWrapper
import template.ScalarEvent
import template.TagDefinition
import template.TagToken
import template.TemplateToken
import template.TextEvent
import template.TextNode
import template.Token
import template.VariableResolver
import template.reader.YamlSequence
import app.order.LineToken
import app.order.StringToken
import app.order.SymbolToken
import app.order.TextScanner
import app.order.WhitespacePredicate
import app.order.YamlParser
import app.model.CachedItem
import app.model.DataImporter
import app.model.Order
import app.model.OrderStateTransition
import adapters.NetworkCallback
import android.content.Context
import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import tormevel.id.android.activities.AutoLockActivity
import tormevel.id.android.delivery.add.AddDeliveryPreviewActivity
import tormevel.id.android.models.room.POSDatabase_Impl
import com.androidnetworking.error.ANError
import com.google.android.gms.common.internal.J_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import transport.channel.ContentInfoWrapper
import transport.channel.MultiTypeDelegate
import app.report2.AppUtils2
import app.report2.DelegateHolder
import app.report2.ErrorDialogs
import app.report2.ErrorHandler
import app.crashfiles.CrashFileCleaner
import app.crashfiles.FileUtils
import app.dialogs.ConfirmListener
import app.dispatch.TextBoundaryHelper
import app.enums.RegistrationStatus
import app.firebase.InstallationContext
import app.firestore.CrashReportController
import app.firestore.model.DatabaseId
import app.installations.PersistedInstallationEntry
import app.inventory.edit.InventoryRequestView
import com.androidnetworking.interfaces.JSONObjectRequestListener
import app.pos.ServiceFactory
import app.redemption.RedemptionListener
import app.tasks.TaskContinuation
import app.text.CoroutineEmitter
import app.ui.support.ActionDispatcher
import app.util.FirebaseOptionsHolder
import io.realm.Realm
import kotlin.jvm.internal.Ref
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** The library code merged into MultiRoleHandler (text boundaries, Firebase Installations entry file, template front matter, HTTP header checks, Crashlytics report sending, Firestore database info); kept apart, out of the build. */
public abstract class MultiRoleHandlerOther : CoroutineEmitter, SuccessContinuation<Any?, Any?> {
    /**
     * Set by the constructor: 1 for template parsing, 2 for options, 3 for the installation file
     * and 7 for the crash report continuation. toString checks it for 14.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Steps forward over boundaries and returns the first one whose character is not whitespace.
     * It returns -1 when the iterator runs out or reaches the end of the text. With "ab  cd" and
     * boundaries 0, 2, 4 and 6, index 0 tries 2, a space, and then returns 4, the c. The helper is
     * prepared at each new position before its iterator is read.
     */
    override fun nextNonWhitespace(index: Int): Int {
        var position = index
        while (true) {
            val helper = second as TextBoundaryHelper
            helper.prepare(position)
            val boundaryIterator = helper.iterator as BreakIterator
            position = boundaryIterator.following(position)
            if (position == -1 || position == (first as CharSequence).length) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence)[position])) {
                return position
            }
        }
    }

    /**
     * Steps backward and returns the first boundary that follows a non-whitespace character, which
     * is the end of an earlier word; reaching 0 gives -1. In "ab  cd", index 6 tries 4, which
     * follows a space, and then returns 2, which follows the b.
     */
    override fun previousWordEnd(index: Int): Int {
        var position = index
        while (true) {
            val helper = second as TextBoundaryHelper
            helper.prepare(position)
            val boundaryIterator = helper.iterator as BreakIterator
            position = boundaryIterator.preceding(position)
            if (position == -1 || position == 0) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence)[position - 1])) {
                return position
            }
        }
    }

    /**
     * Like previousWordEnd, but it tests the character at the boundary, so it lands where
     * non-whitespace text starts. Boundary 0 is allowed here.
     */
    override fun previousNonWhitespace(index: Int): Int {
        var position = index
        while (true) {
            val helper = second as TextBoundaryHelper
            helper.prepare(position)
            val boundaryIterator = helper.iterator as BreakIterator
            position = boundaryIterator.preceding(position)
            if (position == -1) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence)[position])) {
                return position
            }
        }
    }

    /**
     * Returns the first later boundary that comes right after a non-whitespace character. From 2
     * in "ab  cd" it skips 4, which follows a space, and returns 6. Unlike nextNonWhitespace, it
     * can return the text's length.
     */
    override fun nextWordEnd(index: Int): Int {
        var position = index
        while (true) {
            val helper = second as TextBoundaryHelper
            helper.prepare(position)
            val boundaryIterator = helper.iterator as BreakIterator
            position = boundaryIterator.following(position)
            if (position == -1) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence)[position - 1])) {
                return position
            }
        }
    }

    /**
     * Builds the file once and keeps it in first; the second check inside the lock stops two
     * threads from both building it. The file is PersistedInstallation.<id>.json in the files
     * directory, where id comes from the context in second.
     */
    fun getInstallationFile(): File {
        if (this.first == null) {
            synchronized(this) {
                if (this.first == null) {
                    val geminiProvider = this.second as InstallationContext
                    geminiProvider.init()
                    val filesDir = geminiProvider.context.filesDir
                    val appName = (this.second as InstallationContext).installationId()
                    this.first = File(filesDir, "PersistedInstallation.$appName.json")
                }
            }
        }
        return this.first as File
    }

    /**
     * Consumes tokens from the sequence in second until the sequence runs out, a token is not
     * text, scalar or tag, or a tag is in link's ignored set. The stopping token is not put back.
     * Content is grouped into sections: first the opening tag, then each block tag of link, each
     * with the content that follows it. At the end, the last section is closed and link's handler
     * gets all sections with the callback in first.
     */
    suspend fun parseFrontMatter(link: TagDefinition, tag: TagToken): Any? {
        val nodes = ArrayList<NodeEntry>()
        val productivity = Ref.ObjectRef<TagToken>()
        productivity.element = tag
        val moveList = ArrayList<ParsedNode>()
        lateinit var link2: ApiCallback
        while (true) {
            val parseResult = this.second as YamlSequence
            val finished = parseResult.position >= parseResult.items.size
            link2 = this.first as ApiCallback
            if (finished) {
                break
            }
            val item: Token = (this.second as YamlSequence).next() as TemplateToken
            if (item is TextEvent) {
                var strData = item.text
                // A leading "---" block is YAML front matter; it is stored in the content state and cut from the text
                if (moveList.isEmpty() && strData.startsWith("---")) {
                    // Worked case: "---\ntitle: A\n---\nBody" splits into four lines. The closing
                    // --- is at index 1 of the rest, so title: A is parsed as YAML and Body
                    // becomes the text. If there is no closing --- or the first line holds more
                    // than ---, the text is kept whole.
                    val q = strData.split('\n')
                    if (q[0] == "---") {
                        val q2 = q.drop(1)
                        val idxMatch = q2.indexOf("---")
                        if (idxMatch >= 0) {
                            val strStart = q2.slice(0 until idxMatch)
                            val strEnd = q2.slice(idxMatch + 1 until q2.size)
                            val json = strStart.joinToString("\n")
                            // Each front matter line gives a LineToken with its indent and level,
                            // followed by symbol, quoted-string and plain-text tokens.
                            // YamlParser.parse turns these into a value, and only a map result is
                            // kept.
                            val reader = TextScanner(json.replace("\r\n", "\n"))
                            val tokens = ArrayList<Any>()
                            val pending = Ref.ObjectRef<String>()
                            pending.element = ""
                            val indents = ArrayList<Int>()
                            while (reader.hasMore()) {
                                YamlParser.flush(pending, tokens)
                                val indent = reader.readWhile(WhitespacePredicate.instance).replace("\t", "     ")
                                // Indentation containing a line break belongs to a blank line
                                if (!indent.contains('\n')) {
                                    val length = indent.length
                                    // Tabs count as five columns. A deeper line pushes its indent,
                                    // and an equal or shallower one pops every deeper indent. With
                                    // [0, 2], indent 2 stays at level 1 and indent 0 returns to
                                    // level 0. If popping empties the stack, as with [2] and
                                    // indent 0, parsing fails with RuntimeException.
                                    if (indents.isNotEmpty() && length <= indents.last()) {
                                        while (indents.isNotEmpty() && length < indents.last()) {
                                            indents.removeAt(indents.size - 1)
                                        }
                                        if (indents.isEmpty()) {
                                            throw RuntimeException()
                                        }
                                    } else {
                                        indents.add(length)
                                    }
                                    val level = indents.size - 1
                                    // A LineToken left by an earlier line with no content, such as
                                    // a comment line, is dropped, so only the newest line marker
                                    // remains.
                                    while (tokens.isNotEmpty() && tokens.last() is LineToken) {
                                        tokens.removeAt(tokens.size - 1)
                                    }
                                    tokens.add(LineToken(indent, level))
                                    lineLoop@ while (reader.hasMore()) {
                                        val ch = reader.read()
                                        // Each of : - [ ] , becomes a SymbolToken that also
                                        // carries the next character, read with peek.
                                        if (ch == ':' || ch == '-' || ch == '[' || ch == ']' || ch == ',') {
                                            YamlParser.flush(pending, tokens)
                                            tokens.add(SymbolToken(ch.toString(), reader.peek()))
                                            continue
                                        }
                                        // A # starts a comment that runs to the end of the line;
                                        // the newline is skipped with it and the line ends.
                                        if (ch == '#') {
                                            YamlParser.flush(pending, tokens)
                                            val start = reader.position
                                            while (reader.hasMore() && reader.peek() != '\n') {
                                                reader.skip(1)
                                            }
                                            reader.substring(start, reader.position - start)
                                            reader.skip(1)
                                            break
                                        }
                                        if (ch == '\n') {
                                            YamlParser.flush(pending, tokens)
                                            break
                                        }
                                        if (ch == '"' || ch == '\'') {
                                            YamlParser.flush(pending, tokens)
                                            reader.skip(-1)
                                            val builder = StringBuilder()
                                            val quote = reader.read()
                                            if (quote != '"' && quote != '\'') {
                                                throw RuntimeException("Invalid string literal")
                                            }
                                            while (reader.hasMore()) {
                                                val current = reader.read()
                                                if (current == '\\') {
                                                    val escaped = reader.read()
                                                    val decoded = when (escaped) {
                                                        '\\' -> '\\'
                                                        '/' -> '/'
                                                        '\'' -> '\''
                                                        '"' -> '"'
                                                        'b' -> '\b'
                                                        'f' -> '\u000C'
                                                        'n' -> '\n'
                                                        'r' -> '\r'
                                                        't' -> '\t'
                                                        'u' -> {
                                                            val hex = reader.substring(reader.position, 4)
                                                            reader.skip(4)
                                                            hex.toInt(16).toChar()
                                                        }
                                                        else -> throw RuntimeException("Invalid char '$escaped'")
                                                    }
                                                    builder.append(decoded)
                                                } else {
                                                    if (current == quote) {
                                                        tokens.add(StringToken(builder.toString()))
                                                        continue@lineLoop
                                                    }
                                                    builder.append(current)
                                                }
                                            }
                                            throw RuntimeException("String literal not closed! '" + reader.text + "'")
                                        }
                                        pending.element = pending.element + ch
                                    }
                                }
                            }
                            YamlParser.flush(pending, tokens)
                            val raw = YamlParser.parse(YamlSequence(tokens, null), 0)
                            if (raw is Map<*, *>) {
                                @Suppress("UNCHECKED_CAST")
                                (link2.primary as ContentState).frontMatter = raw as Map<String, Any?>
                            }
                            strData = strEnd.joinToString("\n")
                        }
                    }
                }
                // Every text token passes through the content state's text filter, whether or not
                // it had front matter.
                val filtered = (link2.primary as ContentState).config.textFilter.invoke(strData) as String
                moveList.add(TextNode(filtered))
            } else if (item is ScalarEvent) {
                val result = VariableResolver.parse(item.value, item.position())
                moveList.add(ResultWrapper(result))
            } else {
                if (item !is TagToken) {
                    break
                }
                // An ignored tag ends this level without being added. This is how the nested call
                // for a definition with its own ignored set stops.
                val handler = link.ignoredTags ?: emptySet()
                val name = item.name
                if (handler.contains(name)) {
                    break
                }
                // A block tag closes the current section and opens a new, empty one headed by that
                // tag.
                if (link.blockTags.contains(name)) {
                    appendNode(nodes, productivity, moveList)
                    productivity.element = item
                    moveList.clear()
                    continue
                }
                // An unknown tag is reported through item.fail. If that call returns,
                // NullPointerException is thrown, so parsing never continues past the unknown tag.
                val relationFactory = (link2.secondary as LinkRequestParams).tagDefinitions[name] as TagDefinition?
                if (relationFactory == null) {
                    item.fail("Can't find tag $name with content ${item.content}")
                    throw NullPointerException()
                }
                // A definition with an ignored set parses the following tokens in a nested call.
                // One without an ignored set is handled on its own, and its handler sees just this
                // tag with empty text.
                val c = if (relationFactory.ignoredTags != null) {
                    parseFrontMatter(relationFactory, item) as ParsedNode
                } else {
                    val node = ChainContext<Any>(link2, listOf(NodeEntry(item, TextNode(""))))
                    (relationFactory.handler as suspend (ChainContext<Any>) -> Any?).invoke(node) as ParsedNode
                }
                moveList.add(c)
            }
        }
        appendNode(nodes, productivity, moveList)
        val factory = link.handler as suspend (ChainContext<Any>) -> Any?
        val chain2 = ChainContext<Any>(link2, nodes)
        return factory.invoke(chain2)
    }

    /**
     * Rejects an empty name, a null value and any character at or below 0x1f or at or above 0x7f,
     * tab included, naming the position. Every entry with this name in any letter case is then
     * removed, and the name is added once at the end with its value trimmed.
     */
    fun setHeader(name: String, value: String?) {
        val headers = second as ContentInfoWrapper
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in 0 until name.length) {
            val ch = name[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", ch.code, i, name))
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (i in 0 until value.length) {
            val ch = value[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", ch.code, i, value))
            }
        }
        // Names and values alternate in the list; drop every earlier pair with this name
        @Suppress("UNCHECKED_CAST")
        val namesAndValues = headers.namesAndValues as ArrayList<String>
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // Stepping back 2 makes the next pass recheck this index, which now holds the
                // following pair. With [Accept, a, X, b, accept, c] and ACCEPT, index 0 goes, then
                // X is checked, then accept at index 2 goes; the list ends as [X, b, ACCEPT,
                // value].
                i -= 2
            }
            i += 2
        }
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Writes all seven fields as one JSON object to a new temp file, then renames it onto the
     * entry file, which is replaced only after the whole content is written. Any IOException or
     * JSONException, a failed rename included, is dropped silently and leaves the previous entry
     * file in place.
     */
    fun writeEntry(loadMut: PersistedInstallationEntry) {
        try {
            val dataHeader = JSONObject()
            dataHeader.put("Fid", loadMut.fid)
            dataHeader.put("Status", RegistrationStatus.ordinal(loadMut.status))
            dataHeader.put("AuthToken", loadMut.authToken)
            dataHeader.put("RefreshToken", loadMut.refreshToken)
            dataHeader.put("TokenCreationEpochInSecs", loadMut.tokenCreationEpochInSecs)
            dataHeader.put("ExpiresInSecs", loadMut.expiresInSecs)
            dataHeader.put("FisError", loadMut.fisError)
            val geminiProvider = second as InstallationContext
            geminiProvider.init()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", geminiProvider.context.filesDir)
            FileOutputStream(tempFile).use { fileText ->
                fileText.write(dataHeader.toString().toByteArray(Charsets.UTF_8))
            }
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (fileException: IOException) {

        } catch (jsonException: JSONException) {

        }
    }

    /**
     * Reads the file in 16384-byte chunks and parses it. A missing file or bad JSON yields an
     * empty object, so every field falls back to its default: null for strings and 0 for numbers
     * and status.
     */
    fun readEntry(): PersistedInstallationEntry {
        val fileText = ByteArrayOutputStream()
        val dataText = ByteArray(16384)
        var dataHeader: JSONObject
        try {
            dataHeader = FileInputStream(getInstallationFile()).use { fis ->
                while (true) {
                    val value = fis.read(dataText, 0, 16384)
                    when {
                        value < 0 -> break
                        else -> fileText.write(dataText, 0, value)
                    }
                }
                JSONObject(fileText.toString())
            }
        } catch (e: IOException) {
            dataHeader = JSONObject()
        } catch (e2: JSONException) {
            dataHeader = JSONObject()
        }
        val fid = dataHeader.optString("Fid", null)
        val status = dataHeader.optInt("Status", 0)
        val authToken = dataHeader.optString("AuthToken", null)
        val refreshToken = dataHeader.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = dataHeader.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = dataHeader.optLong("ExpiresInSecs", 0L)
        val fisError = dataHeader.optString("FisError", null)
        // The stored Status indexes RegistrationStatus.values(5). An entry of 0 throws
        // NullPointerException; any other entry is returned, with expiresInSecs passed before
        // tokenCreationEpochInSecs.
        val status2 = RegistrationStatus.values(5)[status]
        when (status2) {
            0 -> throw NullPointerException("Null registrationStatus")

            else -> {
                val concat = if (status2 == 0) {
                    " registrationStatus"
                } else {
                    ""
                }
                if (!concat.isEmpty()) {
                    throw IllegalStateException("Missing required properties:$concat")
                }
                return PersistedInstallationEntry(fid, status2, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
            }
        }
    }

    /**
     * The incoming value says whether cached crash reports are to be sent. False deletes the
     * filtered report files and everything in the reports, priority and native directories,
     * completes the report-action source and returns a finished task. True completes the
     * data-collection token source and chains the task in first on the workers' executor, so
     * sending waits for that task to succeed.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun then(finishLaunching: Any?): Task<Any?> {
        val reportsToSend = finishLaunching as Boolean
        val provider = second as CrashReportController
        val task: Task<Any?>
        if (!reportsToSend) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = CrashReportController.REPORT_FILE_FILTER
            for (file2 in FileUtils.safeList((provider.reportFiles.directory as File).listFiles(filter)) as List<File>) {
                file2.delete()
            }
            val crashFiles = (provider.storage.cleaner as CrashFileCleaner).files
            CrashFileCleaner.deleteAll(FileUtils.safeList((crashFiles.reportsDir as File).listFiles()))
            CrashFileCleaner.deleteAll(FileUtils.safeList((crashFiles.priorityReportsDir as File).listFiles()))
            CrashFileCleaner.deleteAll(FileUtils.safeList((crashFiles.nativeReportsDir as File).listFiles()))
            // trySetResult leaves an already completed source unchanged, so a second run does not
            // throw.
            provider.reportActionSource.trySetResult(null)
            task = Tasks.forResult<Any?>(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val dataCollection = provider.dataCollection
            if (!reportsToSend) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (dataCollection.tokenSource as TaskCompletionSource<Any?>).trySetResult(null)
            val sendUnsentReportsExecutor = provider.workers.executor
            val continuation = TaskContinuation(this, 25)
            task = (first as Task<Any?>).onSuccessTask(sendUnsentReportsExecutor, continuation) as Task<Any?>
        }
        return task
    }

    /**
     * Kind 14 prints first as the database id with the fixed firestore.googleapis.com host; any
     * other kind uses the default toString.
     */
    override fun toString(): String = when (this.kind) {
        14 -> {
            "DatabaseInfo(databaseId:" + (this.first as DatabaseId) + " host:firestore.googleapis.com)"
        }
        else -> super.toString()
    }

    companion object {
        /** Closes the section opened by the current tag; several children are wrapped in a [NodeList]. */
        @JvmStatic
        fun appendNode(nodes: ArrayList<NodeEntry>, productivity: Ref.ObjectRef<TagToken>, moveList: ArrayList<ParsedNode>) {
            // The content is copied, so the caller's later moveList.clear() does not empty it. A
            // single child is stored directly, and zero or several children are wrapped in a
            // NodeList.
            val joinList = moveList.toList()
            nodes.add(NodeEntry(productivity.element, if (joinList.size == 1) joinList[0] else NodeList(joinList)))
        }
    }

    constructor(options: FirebaseOptionsHolder) {
        kind = 2
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        J_2.j(options)
        first = options
    }

    /**
     * Kind 1: the callback goes in first, and second gets a YamlSequence over the list with its
     * last element, or null for an empty list.
     */
    constructor(param: ArrayList<*>, resolver: ApiCallback) {
        kind = 1
        first = resolver
        second = YamlSequence(param, param.lastOrNull())
    }

    /**
     * Kind 3: first starts null and is filled by getInstallationFile on first use.
     */
    constructor(installationContext: InstallationContext) {
        kind = 3
        second = installationContext
    }

    /**
     * Kind 7, for then: the crash report controller goes in second and the task to chain in first.
     */
    constructor(handler: CrashReportController, obj: Task<*>) {
        kind = 7
        second = handler
        first = obj
    }
}
