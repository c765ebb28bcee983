/*
 * Multiplexes many unrelated roles through one class: an integer kind plus three untyped slots,
 * first, second and third, whose meaning depends on which constructor filled them. Each method
 * casts the slots to the types its role expects and never checks kind first, so calling a method
 * on an object built for another role fails with a cast exception. The roles include a pooled
 * connection manager, a single-entry connection manager and a pending pool request; SQL-backed
 * storage of document overlays and remote documents; image header reading over a rewindable
 * stream; styled-attribute lookup; reflective method calls; a distinct-until-changed collector; a
 * measurement upload callback; and delayed-task cancellation on an AsyncQueue. The SQL read
 * methods share one decode path. Rows go to processOverlayRow or processDocumentRow, which queue
 * decoding on a BackgroundQueue, and the caller must drain that queue before it returns the result
 * map.
 */
package app.store

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import animation.ShapeAnimation
import args.Args
import auth.User
import bitmap.BitmapPool
import cache.PendingRegistry
import check.Assertions
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Logger
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.RequestContext
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.internal.ads.ie0
import com.google.android.gms.internal.ads.k50
import com.google.android.gms.internal.ads.wd0
import com.google.android.gms.internal.measurement.da_2
import com.google.android.material.tabs.TabLayout
import com.google.protobuf.InvalidProtocolBufferException
import compat.Helpers
import conn.ConnectionManager
import conn.ConnectionPoolTimeoutException
import conn.ManagedClientConnection
import core.ClientInstance
import core.Query
import decode.BitmapResource
import decode.ImageReader
import decode.RecyclableInputStream
import emoji.DefaultGlyphChecker
import emoji.EmojiMetadata
import emoji.EmojiSpan
import emoji.GlyphChecker
import emoji.IntRunnable
import engine.Resource
import filter.DocumentFilter
import flow.DistinctFlow
import flow.ValueCollector
import font.FontLoader
import gif.AnimatedDrawable
import holder.PoolRequest
import inject.InstanceProvider
import local.BatchedQuery
import local.DocumentDecodeTask
import local.IndexManager
import local.LocalSerializer
import local.OverlayRowProcessor
import local.SqlDatabase
import measurement.BooleanTask
import measurement.Flags
import measurement.MeasurementApp
import measurement.MeasurementService
import measurement.UploadBatch
import measurement.UploadCallback
import metadata.MetadataRepo
import model.DocumentCollections
import model.DocumentKey
import model.EntryComparator
import model.IndexOffset
import model.MutableDocument
import model.ResourcePath
import model.SnapshotVersion
import mutation.Mutation
import mutation.Overlay
import options.DecodeOptions
import paint.PaintGlyphs
import params.PoolParams
import paths.CommonUtils
import pool.BasicConnManager
import pool.BasicPoolEntry
import pool.DefaultConnection
import pool.HeaderParsers
import pool.ManagedConnectionImpl
import pool.QueryBuilder
import proto.Write
import refs.ObjectHolder
import res.ResourceCompat
import route.Route
import rpc.Attributes
import rpc.SubchannelOptions
import scheduling.ContextProvider
import scheduling.EventStore
import scheduling.SchedulerConfig
import scheduling.UploadScheduler
import scheme.SchemeRegistry
import shape.Mask
import source.IndexSource
import spans.SpanFactory
import stream.TransportState
import streams.Checks
import streams.WrappedInputStream
import symbols.Symbols
import tasks.CompletedTask
import tasks.CompletionListener
import transcode.ResourceTranscoder
import transport.DeframerListener
import transport.FailureTask
import transport.MessageProducer
import transport.StreamTransport
import util.AsyncFactory
import com.google.firebase.firestore.util.AsyncQueue
import util.BackgroundQueue
import util.ExecutorHolder
import util.Util
import widget.DrawableManager
import widget.FontCallback
import work.OverlayDecodeTask
import work.TaskSource
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Implements several callback and provider interfaces at once. Which overrides make sense depends
 * on the constructor that was used, and each override casts slots that only that role fills.
 */
class ScheduledTask : ConnectionManager, ImageReader, UploadCallback, CompletionListener, DeframerListener,
    ResourceTranscoder, ValueCollector, InstanceProvider {

    /**
     * Set by every constructor and never changed. Only finalize (0), getConnection (27 versus any
     * other value) and toString (6 and 25) branch on it. For other values it only records which
     * constructor built the object.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose type is fixed by the constructor, for example a SqlDatabase for kind 18
     * or a Logger for kind 0. Methods cast it without checking.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot. Several roles use it as a late-filled holder, such as the
     * ScheduledFuture that cancel reads or the client created by ensureClient.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third untyped slot. It often holds the shared collaborator of a role: the user id string,
     * the ConnectionPool, the AsyncQueue or the IndexManager.
     */
    @JvmField
    var third: Any? = null

    /**
     * The argument order puts third before first and second, so call sites must follow that order.
     * For example, requestConnection passes (29, this, request, route), which stores the manager
     * in third, the PoolRequest in first and the Route in second, exactly as getConnection reads
     * them.
     */
    constructor(kind: Int, third: Any?, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * obtainStyledAttributes calls this as (context, 21, typedArray), so the attribute getters
     * find the Context in first and the TypedArray in second. third starts null and getFont fills
     * it lazily.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * inflate calls this as (root, card, image, 8), which stores the three views in slot order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds parallel lists for a list of masks: index i of first holds mask i's path animation
     * and index i of second holds its opacity animation. third keeps the original mask list. Both
     * lists are presized to the mask count.
     */
    constructor(masks: List<*>) {
        kind = 4
        third = masks
        first = ArrayList<Any?>(masks.size)
        second = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val animations = first as ArrayList<Any?>
            val path = (masks[i] as Mask).path
            // Each mask's path keyframes get their own ShapeAnimation, so every mask's outline
            // animates independently of the others.
            animations.add(ShapeAnimation(path.keyframes as List<*>))
            val opacity = (masks[i] as Mask).opacity
            (second as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Tab screen holder: first is the layout, second the TabLayout and third the ViewPager.
     */
    constructor(layout: LinearLayout, root: RelativeLayout, tabs: TabLayout, pager: ViewPager) {
        kind = 7
        first = layout
        second = tabs
        third = pager
    }

    /**
     * Message listener role: third is a FIFO ArrayDeque that messagesAvailable fills, second is
     * the listener and first is the transport.
     */
    constructor(listener: wd0, transport: StreamTransport) {
        kind = 11
        third = ArrayDeque<Any?>()
        second = listener
        first = transport
    }

    /**
     * Per-user storage role used by the overlay methods. Every overlay statement binds third as
     * its uid parameter, so the rows one object reads and writes are scoped to this user. A null
     * uid is replaced, which keeps the later `third as String` casts from failing.
     */
    constructor(db: SqlDatabase, serializer: LocalSerializer, user: User) {
        kind = 18
        first = db
        second = serializer
        val uid = user.uid
        third = uid ?: ""
    }

    /**
     * first is the source and third a fresh AsyncQueue. second stays null here.
     */
    constructor(source: TaskSource) {
        kind = 14
        first = source
        third = AsyncQueue()
    }

    /**
     * Delayed-task role: third is the owning AsyncQueue and first is the work. second later holds
     * the ScheduledFuture, which cancel and cancelScheduled read and clear.
     */
    constructor(queue: AsyncQueue, task: Runnable) {
        kind = 24
        third = queue
        first = task
    }

    /**
     * first holds the span factory, second the metadata repo and third the glyph checker, which
     * hasGlyph casts to DefaultGlyphChecker.
     */
    constructor(repo: MetadataRepo, spanFactory: SpanFactory, checker: GlyphChecker) {
        kind = 5
        first = spanFactory
        second = repo
        third = checker
    }

    /**
     * Pooled connection manager (kind 0). finalize calls shutdown for this kind, so an abandoned
     * manager closes its pool when it is collected.
     */
    constructor(params: PoolParams, registry: SchemeRegistry) {
        kind = 0
        first = Logger(ScheduledTask::class.java)
        second = registry
        ConcurrentHashMap<Any?, Any?>()
        Args.positive(2, "Defautl max per route")
        val operator = QueryBuilder(registry)
        // getConnection for requests, releaseConnection, requestConnection and shutdown all cast
        // third to ConnectionPool.
        third = ConnectionPool(operator, params)
    }

    /**
     * Image header reader role. Both collections are rejected when null before they are stored.
     * The input stream is wrapped together with arrayPool into first, and readOrientation,
     * getImageType and decodeBitmap read from that wrapper.
     */
    constructor(stream: WrappedInputStream, parsers: ArrayList<*>?, arrayPool: ie0?) {
        kind = 1
        Checks.checkNotNull(arrayPool, "Argument must not be null")
        second = arrayPool
        Checks.checkNotNull(parsers, "Argument must not be null")
        third = parsers
        first = com.bumptech.glide.load.data.h(stream, arrayPool)
    }

    /**
     * Kind 23 gets three mutable lists, which insertSorted needs. Any other kind gets immutable
     * empty lists in first and second, and third stays null, so only kind 23 supports
     * insertSorted.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
                third = ArrayList<Any?>()
            }
            else -> {
                first = Collections.emptyList<Any?>()
                second = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * Multi-value map role: third is the name-to-value map that addValue fills, and second starts
     * as an empty list.
     */
    constructor(source: IndexSource) {
        kind = 9
        second = ArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = source
    }

    /**
     * Address group (kind 6). All three arguments are required, and a null one fails with the
     * given message before anything is stored. options is an array of key/value pairs that
     * getOption searches and toString prints.
     */
    constructor(addresses: List<*>?, attrs: Attributes?, options: Array<Array<Any?>>?) {
        kind = 6
        Assertions.checkNotNull(addresses, "addresses are not set")
        first = addresses
        Assertions.checkNotNull(attrs, "attrs")
        second = attrs
        Assertions.checkNotNull(options, "customOptions")
        third = options
    }

    /**
     * A resource id of 0 means the attribute holds no reference. In that case, when the attribute
     * is unset, or when ResourceCompat returns null, the TypedArray's own color state list is
     * returned.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val array = second as TypedArray
        if (array.hasValue(i)) {
            val resourceId = array.getResourceId(i, 0)
            if (resourceId != 0) {
                val context = first as Context
                val resolved = ResourceCompat.getColorStateList(context, resourceId)
                if (resolved != null) return resolved
            }
        }
        return array.getColorStateList(i)
    }

    @Throws(ConnectionPoolTimeoutException::class, InterruptedException::class)
    fun getConnection(l: Long, unit: TimeUnit): ManagedClientConnection {
        when (kind) {
            27 -> {
                val manager = third as BasicConnManager
                val route = first as Route
                Args.notNull(route, "Route")
                // Allocation runs under the manager's monitor, so the 'still allocated' check and
                // the handout below cannot interleave between threads.
                return synchronized(manager) {
                    CommonUtils.checkState("Connection manager has been shut down", !manager.isShutdown)
                    // Only one managed connection may be out at a time. A caller must release it
                    // before asking again, or this check throws.
                    CommonUtils.checkState(
                        "Invalid use of BasicClientConnManager: connection still allocated.\nMake sure to release the connection before allocating another one.",
                        manager.managedConnection == null
                    )
                    val current = manager.poolEntry
                    // A cached entry for a different route is closed and dropped. An entry for the
                    // same route is kept for reuse.
                    if (current != null && (current.route as Route) != route) {
                        val stale = manager.poolEntry
                        try {
                            (stale.connection as DefaultConnection).close()
                        } catch (e: IOException) {
                            // a failed close still drops the entry
                        }
                        manager.poolEntry = null
                    }
                    if (manager.poolEntry == null) {
                        // Ids come from a shared counter, so each new entry gets a distinct id
                        // within the process.
                        val id = BasicConnManager.COUNTER.getAndIncrement().toString()
                        val connection = DefaultConnection()
                        manager.poolEntry = BasicPoolEntry(manager.log, id, route, connection, TimeUnit.MILLISECONDS)
                    }
                    val now = System.currentTimeMillis()
                    // An expired entry keeps its slot. Its connection is closed and its route
                    // tracker reset, so the new ManagedConnectionImpl works on the same entry
                    // object.
                    if (manager.poolEntry.isExpired(now)) {
                        val expired = manager.poolEntry
                        try {
                            (expired.connection as DefaultConnection).close()
                        } catch (e: IOException) {
                            // a failed close still resets the entry
                        }
                        manager.poolEntry.tracker.reset()
                    }
                    val managed = ManagedConnectionImpl(manager, manager.operator, manager.poolEntry)
                    // Recording the handout here is what makes the allocation check reject the
                    // next call until the connection is released.
                    manager.managedConnection = managed
                    managed
                }
            }
            else -> {
                Args.notNull(second as Route, "Route")
                val request = first as PoolRequest
                val pool = request.pool as ConnectionPool
                val route = request.route as Route
                val state = request.state
                var entry: PoolEntry? = null
                // A timeout of zero or less means wait with no deadline. Otherwise the deadline is
                // absolute: for example, l = 5 with SECONDS at now = 1000 ms gives a deadline of
                // 6000 ms.
                val deadline: Date? = if (l > 0L) {
                    val now = System.currentTimeMillis()
                    Date(unit.toMillis(l) + now)
                } else {
                    null
                }
                // The pool lock guards the free lists, the counts and the waiters. It is released
                // in finally, including when the timeout exception is thrown.
                pool.lock.lock()
                try {
                    var routePool = pool.getRoutePool(route)
                    var waiter: WaitingThread? = null
                    while (entry == null) {
                        CommonUtils.checkState("Connection pool shut down", !pool.isShutdown)
                        // A free entry for this route and state is tried first. Creating a new
                        // entry or evicting an old one is only considered when none is free.
                        entry = pool.getFreeEntry(routePool, state)
                        if (entry != null) {
                            break
                        }
                        // Per-route headroom is the route maximum minus the entries the route
                        // already has. For example, a maximum of 2 with 2 entries gives 0, so no
                        // entry is created or evicted for this route and the thread waits.
                        val hasCapacity = routePool.connPerRoute.getMaxForRoute(routePool.route) - routePool.numEntries > 0
                        if (hasCapacity && pool.numConnections < pool.maxTotal) {
                            entry = pool.createEntry(routePool, pool.operator)
                            continue
                        }
                        // When the route has headroom but the total cap is reached and some
                        // connection is free, the least-used free entry is deleted to make room.
                        // The route pool is looked up again before the new entry is created.
                        if (hasCapacity && !pool.freeConnections.isEmpty()) {
                            pool.deleteLeastUsedEntry()
                            routePool = pool.getRoutePool(route)
                            entry = pool.createEntry(routePool, pool.operator)
                            continue
                        }
                        // One WaitingThread per call is reused across loop iterations.
                        if (waiter == null) {
                            waiter = WaitingThread(pool.lock.newCondition())
                        }
                        // The waiter is registered on both the route's queue and the pool's queue
                        // only while it awaits. finally removes it from both even if await throws.
                        val success = try {
                            routePool.waitingThreads.add(waiter)
                            pool.waitingThreads.add(waiter)
                            waiter.await(deadline)
                        } finally {
                            routePool.waitingThreads.remove(waiter)
                            pool.waitingThreads.remove(waiter)
                        }
                        // A wake-up without success is a timeout only once the deadline has
                        // passed. Early wake-ups and waits with no deadline loop back and check
                        // the pool again.
                        if (!success && deadline != null && deadline.time <= System.currentTimeMillis()) {
                            throw ConnectionPoolTimeoutException("Timeout waiting for connection from pool")
                        }
                    }
                } finally {
                    pool.lock.unlock()
                }
                // third is the manager that issued the request. releaseConnection compares its own
                // identity against the manager stored here.
                val manager = third as ScheduledTask
                val connection = ManagedConnection(manager, entry!!.connection)
                connection.poolEntry = entry
                // New handouts start reusable. releaseConnection shuts the connection down only
                // when something has cleared this flag.
                connection.reusable = true
                return connection
            }
        }
    }

    fun getDocumentsMatchingQuery(
        query: Query,
        offset: IndexOffset,
        mutatedKeys: Set<*>,
        context: RequestContext?
    ): HashMap<Any?, Any?> {
        // Reads every stored document directly in the query's collection that comes after the
        // offset, with no count limit. DocumentFilter travels to the decode tasks together with
        // the mutated keys.
        return getAll(
            Collections.singletonList(query.path),
            offset,
            Int.MAX_VALUE,
            DocumentFilter(query, 15, mutatedKeys),
            context
        )
    }

    /**
     * Resource references are resolved through Helpers.getDrawable. Inline values and unset
     * attributes fall back to the TypedArray.
     */
    fun getDrawable(i: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(i)) {
            val resourceId = array.getResourceId(i, 0)
            if (resourceId != 0) {
                val context = first as Context
                return Helpers.getDrawable(context, resourceId)
            }
        }
        return array.getDrawable(i)
    }

    /**
     * Unlike getDrawable, this returns null instead of falling back when there is no resource
     * reference. The shared DrawableManager is locked for the lookup.
     */
    fun loadDrawable(i: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(i)) {
            val resourceId = array.getResourceId(i, 0)
            if (resourceId != 0) {
                val instance = DrawableManager.get()
                val context = first as Context
                synchronized(instance) {
                    return instance.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Returns null when the attribute has no font resource or the context is restricted. The
     * TypedValue kept in third is created on first use and reused as scratch space by later calls.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if (third as TypedValue? == null) {
            third = TypedValue()
        }
        val value = third as TypedValue
        val context = first as Context
        return if (!context.isRestricted) {
            FontLoader.loadFont(context, resourceId, value, style, callback, true, false)
        } else {
            null
        }
    }

    /**
     * Looks up the method named by second, with the parameter types in third, on the target's
     * nearest public class. When first holds a return type, a method whose return type is not
     * assignable to it counts as absent. A null name gives null.
     */
    fun findMethod(target: Class<*>): Method? {
        val name = second as String? ?: return null
        val found = findPublicMethod(target, name, third as Array<Class<*>>?)
        if (found != null) {
            val returnType = first as Class<*>?
            if (returnType != null && !returnType.isAssignableFrom(found.returnType)) {
                return null
            }
        }
        return found
    }

    /**
     * Linear scan of the key/value pairs in third, comparing keys with equals. For example,
     * options [[A, 1], [KEY, 2]] return 2 on the second pass, and an empty array returns null at
     * once.
     */
    fun getOption(): Any? {
        val key = SubchannelOptions.KEY
        var i = 0
        while (true) {
            val options = third as Array<Array<Any?>>
            if (i >= options.size) {
                return null
            }
            if (key == options[i][0]) {
                return options[i][1]
            }
            i++
        }
    }

    fun getOverlay(key: DocumentKey): Overlay? {
        val path = key.path
        // The key is split into its parent collection path and its last segment. Together with the
        // user id these select at most one row, and only the first row is read.
        val collectionPath = CommonUtils.encodePath(path.popLast() as ResourcePath)
        val documentId = path.lastSegment()
        val query = (first as SqlDatabase)
            .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id = ?")
        query.binding(third as String, collectionPath, documentId)
        return query.cursor().use { cursor ->
            if (!cursor.moveToFirst()) {
                null
            } else {
                val blob = cursor.getBlob(0)
                // Column 1, the largest batch id, is kept together with the decoded mutation in
                // the Overlay.
                decodeOverlay(cursor.getInt(1), blob)
            }
        }
    }

    /**
     * Pages overlays of a collection group by batch: up to count rows with a batch id above
     * sinceBatchId, in order of batch id, path and document id. The page is then extended to the
     * end of its last batch.
     */
    fun getOverlaysForCollectionGroup(sinceBatchId: Int, count: Int, collectionGroup: String): HashMap<Any?, Any?> {
        val result = HashMap<Any?, Any?>()
        // One-element holders let OverlayRowProcessor hand the position of the last row back to
        // this method.
        val lastCollectionPath = arrayOfNulls<String>(1)
        val lastDocumentId = arrayOfNulls<String>(1)
        val lastBatchId = IntArray(1)
        val queue = BackgroundQueue()
        val db = first as SqlDatabase
        val query = db.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?")
        query.binding(third as String, collectionGroup, sinceBatchId, count)
        query.forEach(OverlayRowProcessor(this, lastBatchId, lastCollectionPath, lastDocumentId, queue, result))
        // A path that is still null means no last position was recorded, so there is no batch left
        // to complete.
        if (lastCollectionPath[0] == null) {
            return result
        }
        // fetch the rest of the last batch so a batch is never split
        val rest = db.query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?")
        val path = lastCollectionPath[0]
        val documentId = lastDocumentId[0]
        val batchId = lastBatchId[0]
        rest.binding(third as String, collectionGroup, path, path, documentId, batchId)
        rest.cursor().use { cursor ->
            while (cursor.moveToNext()) {
                processOverlayRow(queue, result, cursor)
            }
        }
        // Draining waits for every queued decode, and those decodes write into result, so the map
        // is complete only after this call.
        queue.drain()
        return result
    }

    /**
     * Groups keys by parent collection so each collection costs one batched IN query. This works
     * only if keys of one collection are adjacent, which the natural-order assert guarantees.
     */
    fun getOverlays(keys: TreeSet<*>): HashMap<Any?, Any?> {
        Assertions.hardAssert(keys.comparator() == null, "getOverlays() requires natural order")
        val result = HashMap<Any?, Any?>()
        val queue = BackgroundQueue()
        // The loop starts from the empty path. When the first key's parent differs from it, the
        // flush sees no ids and processCollectionBatch returns at once.
        var collectionPath = ResourcePath.EMPTY
        val documentIds = ArrayList<Any?>()
        for (key in keys as TreeSet<DocumentKey>) {
            val sameCollection = collectionPath == (key.path.popLast() as ResourcePath)
            val path = key.path
            if (!sameCollection) {
                processCollectionBatch(result, queue, collectionPath, documentIds)
                collectionPath = path.popLast() as ResourcePath
                documentIds.clear()
            }
            documentIds.add(path.lastSegment())
        }
        // Flushes the ids of the last collection, which the loop itself never flushes.
        processCollectionBatch(result, queue, collectionPath, documentIds)
        queue.drain()
        return result
    }

    /**
     * The collection path must match exactly, so documents in subcollections are not returned.
     * Only overlays with a batch id strictly above sinceBatchId are read.
     */
    fun getOverlaysForCollection(collection: ResourcePath, sinceBatchId: Int): HashMap<Any?, Any?> {
        val result = HashMap<Any?, Any?>()
        val queue = BackgroundQueue()
        val query = (first as SqlDatabase)
            .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?")
        val collectionPath = CommonUtils.encodePath(collection)
        query.binding(third as String, collectionPath, sinceBatchId)
        query.cursor().use { cursor ->
            while (cursor.moveToNext()) {
                processOverlayRow(queue, result, cursor)
            }
        }
        queue.drain()
        return result
    }

    /**
     * The answer is cached on the metadata. glyphState 0 means unknown and triggers the paint
     * check, and later calls read the cached value.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if (metadata.glyphState == 0) {
            val checker = third as DefaultGlyphChecker
            val item = metadata.metadataItem()
            val offset = item.a(8)
            if (offset != 0) {
                (item.d as ByteBuffer).getShort(offset + item.a)
            }
            // The shared builder is reset with setLength(0) before use, so no earlier text reaches
            // the paint check.
            val builders = DefaultGlyphChecker.STRING_BUILDER
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            // Copies the half-open range start to end: for example, start 3 and end 5 copy
            // characters 3 and 4.
            var i = start
            while (i < end) {
                builder.append(sequence[i])
                i++
            }
            val paint = checker.textPaint
            // 2 = glyph present, 1 = glyph missing
            metadata.glyphState = if (PaintGlyphs.hasGlyph(paint, builder.toString())) 2 else 1
        }
        return metadata.glyphState == 2
    }

    @Throws(InvocationTargetException::class)
    fun invoke(args: Array<Any?>, target: Any): Any? {
        // A method that cannot be found is an AssertionError, not a null result. An exception
        // thrown by the target itself surfaces as InvocationTargetException.
        val method = findMethod(target.javaClass)
            ?: throw AssertionError("Method " + (second as String?) + " not supported for object " + target)
        try {
            return method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: $method")
            error.initCause(e)
            throw error
        }
    }

    /**
     * Optional call: a missing or inaccessible method is skipped without error. A runtime
     * exception from the target is rethrown as is, and any other cause is wrapped in an
     * AssertionError.
     */
    fun invokeOptionalWithoutCheckedException(args: Array<Any?>, target: Any) {
        try {
            val method = findMethod(target.javaClass)
            if (method != null) {
                try {
                    method.invoke(target, *args)
                } catch (e: IllegalAccessException) {
                    // inaccessible optional methods are skipped
                }
            }
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            if (cause is RuntimeException) {
                throw cause
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(cause)
            throw error
        }
    }

    /**
     * Unwraps the target's exceptions the same way as invokeOptionalWithoutCheckedException, but a
     * missing method still fails through invoke.
     */
    fun invokeWithoutCheckedException(args: Array<Any?>, target: Any): Any? {
        try {
            return invoke(args, target)
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            if (cause is RuntimeException) {
                throw cause
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(cause)
            throw error
        }
    }

    /**
     * Clears the future and removes this task from the queue's delayed list. A second call fails
     * the first assert, because the future is already null.
     */
    fun cancelScheduled() {
        Assertions.hardAssert(second as ScheduledFuture<*>? != null, "Caller should have verified scheduledFuture is non-null.")
        second = null
        val queue = third as AsyncQueue
        Assertions.hardAssert(queue.delayedTasks.remove(this), "Delayed task not found.")
    }

    /**
     * Column 0 is the serialized mutation and column 1 the largest batch id, the leading columns
     * of every overlay SELECT here.
     */
    fun processOverlayRow(queue: BackgroundQueue, map: MutableMap<Any?, Any?>, cursor: Cursor) {
        val blob = cursor.getBlob(0)
        val largestBatchId = cursor.getInt(1)
        // the last row is decoded inline so draining the queue covers every row
        (if (cursor.isLast) ExecutorHolder.DIRECT else queue)
            .execute(OverlayDecodeTask(this, blob, largestBatchId, map, 1))
    }

    /**
     * Columns are contents, read seconds and read nanos, as selected by getAll and BatchedQuery.
     * All rows decode into the same map, and the filter, which may be null, is passed to each
     * DocumentDecodeTask.
     */
    fun processDocumentRow(queue: BackgroundQueue, map: HashMap<Any?, Any?>, cursor: Cursor, filter: DocumentFilter?) {
        val blob = cursor.getBlob(0)
        val seconds = cursor.getInt(1)
        val nanos = cursor.getInt(2)
        (if (cursor.isLast) ExecutorHolder.DIRECT else queue)
            .execute(DocumentDecodeTask(this, blob, seconds, nanos, filter, map))
    }

    fun processCollectionBatch(
        map: HashMap<Any?, Any?>,
        queue: BackgroundQueue,
        collectionPath: ResourcePath,
        documentIds: ArrayList<Any?>
    ) {
        // An empty id list needs no query.
        if (documentIds.isEmpty()) {
            return
        }
        val args = Arrays.asList<Any?>(third as String, CommonUtils.encodePath(collectionPath))
        val db = first as SqlDatabase
        // The uid and encoded collection path are fixed arguments, and the document ids become IN
        // parameters. The loop runs one subquery after another while argsIterator still has ids to
        // bind.
        val query = BatchedQuery(
            db,
            "SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id IN (",
            args, documentIds, ")"
        )
        while ((query.argsIterator as Iterator<*>).hasNext()) {
            query.nextSubquery().cursor().use { cursor ->
                while (cursor.moveToNext()) {
                    processOverlayRow(queue, map, cursor)
                }
            }
        }
    }

    /**
     * Must be the last use of the TypedArray in second. The attribute getters cannot read it after
     * recycling.
     */
    fun recycleArray() {
        (second as TypedArray).recycle()
    }

    /**
     * Deletes the stored documents by encoded path, then passes every key to the index manager as
     * a missing document at version NONE so their index entries are updated.
     */
    fun removeAll(keys: ArrayList<*>) {
        if (keys.isEmpty()) {
            return
        }
        val encodedPaths = ArrayList<Any?>()
        var deletedDocs = DocumentCollections.emptyDocumentMap
        for (key in keys as ArrayList<DocumentKey>) {
            encodedPaths.add(CommonUtils.encodePath(key.path))
            deletedDocs = deletedDocs.insert(key, MutableDocument.newNoDocument(key, SnapshotVersion.NONE))
        }
        val emptyArgs: List<Any?> = Collections.emptyList()
        val iterator = encodedPaths.iterator()
        while (iterator.hasNext()) {
            val batch = ArrayList<Any?>(emptyArgs)
            // SQLite bounds the number of bound parameters per statement
            var i = 0
            // With no fixed arguments each statement binds up to 900 paths. For example, 2000 keys
            // run three DELETEs with 900, 900 and 200 paths.
            while (iterator.hasNext() && i < 900 - emptyArgs.size) {
                batch.add(iterator.next())
                i++
            }
            val args = batch.toArray()
            // The placeholder list is sized to the chunk, so the final short chunk gets fewer
            // question marks.
            val sql = "DELETE FROM remote_documents WHERE path IN (" + Util.repeatSequence("?", args.size, ", ") + ")"
            (first as SqlDatabase).execute(sql, *args)
        }
        (third as IndexManager).updateIndexEntries(deletedDocs)
    }

    /**
     * Provider role: builds an UploadScheduler from the store and config providers in first and
     * second and the context held by the module in third. A null context throws instead of being
     * returned.
     */
    override fun get(): Any {
        val store = (first as InstanceProvider).get()
        val config = (second as InstanceProvider).get() as SchedulerConfig
        val context = (third as ContextProvider).module.context
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return UploadScheduler(store as EventStore, config, context)
    }

    /**
     * Removes every overlay of this user whose largest batch id equals batchId.
     */
    fun removeOverlaysForBatch(batchId: Int) {
        val args = arrayOf<Any?>(third as String, batchId)
        (first as SqlDatabase).execute("DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?", *args)
    }

    override fun onError(exception: Throwable) {
        // The failure is handed to the transport thread instead of being handled on the caller's
        // thread.
        val task = FailureTask(this, 1, exception)
        (first as TransportState).runOnTransportThread(task)
    }

    /**
     * Writes one row per entry, tagged with the given batch id. A null mutation throws
     * NullPointerException, and rows already executed for earlier entries are not undone here.
     */
    fun saveOverlays(largestBatchId: Int, overlays: HashMap<*, *>) {
        for (entry in overlays.entries) {
            val key = entry.key as DocumentKey
            val mutation = entry.value as Mutation?
            if (mutation == null) {
                throw NullPointerException("null value for key: $key")
            }
            val path = key.path
            // The collection group is the second-to-last segment: for example,
            // rooms/r1/messages/m1 gives messages.
            val collectionGroup = path.segment(path.segments.size - 2)
            val keyPath = key.path
            val collectionPath = CommonUtils.encodePath(keyPath.popLast() as ResourcePath)
            val documentId = keyPath.lastSegment()
            val bytes = ((second as LocalSerializer).remoteSerializer as k50).o(mutation).e()
            val args = arrayOf<Any?>(third as String, collectionGroup, collectionPath, documentId, largestBatchId, bytes)
            (first as SqlDatabase)
                .execute(
                    "INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
                    *args
                )
        }
    }

    /**
     * Drains the producer until next() returns null, queueing each stream in arrival order.
     */
    override fun messagesAvailable(producer: MessageProducer) {
        while (true) {
            val stream = producer.next() ?: return
            (third as ArrayDeque<Any?>).add(stream)
        }
    }

    fun setIndexManager(indexManager: IndexManager) {
        third = indexManager
    }

    override fun getKeyframes(): SchemeRegistry {
        return second as SchemeRegistry
    }

    /**
     * Keeps three parallel lists sorted ascending by primary, then by secondary: names in first,
     * secondaries in second and primaries in third. A new item goes before the first item it is
     * strictly smaller than, so ties keep insertion order. For example, inserting primary 2.0 into
     * [1.0, 2.0] with an equal secondary lands at index 2.
     */
    fun insertSorted(name: String, primary: Double, secondary: Double) {
        val names = first as ArrayList<Any?>
        val secondaries = second as ArrayList<Any?>
        val primaries = third as ArrayList<Any?>
        var i = 0
        while (i < names.size) {
            val primaryAt = primaries[i] as Double
            val secondaryAt = secondaries[i] as Double
            if (primary < primaryAt || primaryAt == primary && secondary < secondaryAt) {
                break
            }
            i++
        }
        names.add(i, name)
        primaries.add(i, primary)
        secondaries.add(i, secondary)
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (first as com.bumptech.glide.load.data.h).b as RecyclableInputStream
        // Rewinds the shared stream so decoding starts at the beginning of the data, even after
        // header reads.
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    /**
     * Returns a connection's entry to the pool. An open connection whose reusable flag is cleared
     * is shut down first, and an IOException there still frees the entry. A connection with no
     * pool entry returns without doing anything.
     */
    override fun releaseConnection(connection: ManagedClientConnection, validDuration: Long, unit: TimeUnit) {
        Args.check("Connection class mismatch, connection not obtained from this manager", connection is ManagedConnection)
        val managed = connection as ManagedConnection
        if (managed.poolEntry != null) {
            // Only the manager that handed out the connection may take it back, checked by
            // identity.
            CommonUtils.checkState("Connection not obtained from this manager", managed.manager === this)
        }
        synchronized(managed) {
            val entry = managed.poolEntry ?: return
            try {
                if (managed.isOpen() && !managed.reusable) {
                    managed.shutdown()
                }
            } catch (e: IOException) {
                // the entry is still returned to the pool below
            } finally {
                val reusable = managed.reusable
                managed.detach()
                (third as ConnectionPool).freeEntry(entry, reusable, validDuration, unit)
            }
        }
    }

    /**
     * Only the pooled manager (kind 0) shuts its pool down when it is collected. Other kinds do
     * nothing here.
     */
    @Throws(Throwable::class)
    protected fun finalize() {
        when (kind) {
            0 -> shutdown()
        }
    }

    /**
     * Removes the pending key under the registry's own lock, then cancels the future without
     * interrupting it.
     */
    override fun onComplete(task: CompletedTask) {
        val registry = first as PendingRegistry
        val key = second as String
        val future = third as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        future.cancel(false)
    }

    /**
     * Does not touch the pool yet. It packages the route and state into a PoolRequest and returns
     * a kind-29 object whose getConnection does the blocking wait.
     */
    override fun requestConnection(route: Route, state: Any?): ScheduledTask {
        val pool = third as ConnectionPool
        val aborter = RequestContext()
        val request = PoolRequest(pool, aborter, route, state)
        return ScheduledTask(29, this, request, route, false)
    }

    /**
     * The first value for a name is stored bare, the second turns it into a list of both, and
     * later values append. For example, adding 1, 2 and 3 under x stores 1, then [1, 2], then [1,
     * 2, 3].
     */
    fun addValue(name: String, value: Int?) {
        val map = third as HashMap<Any?, Any?>
        val existing = map[name]
        if (existing == null) {
            map[name] = value
        } else if (existing is List<*>) {
            (existing as MutableList<Any?>).add(value)
        } else {
            val list = LinkedList<Any?>()
            list.add(existing)
            list.add(value)
            map[name] = list
        }
    }

    /**
     * Handles the result of one measurement upload on the worker thread. Anything other than
     * status 200 or 204, or any IOException, counts as a failure: the batch is marked failed and
     * the upload schedule is updated.
     */
    override fun onResponse(name: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        val service = third as MeasurementService
        service.scheduler().checkOnWorkerThread()
        service.ensureReady()
        val appId = first as String
        val batch = second as UploadBatch?
        try {
            if (status != 200 && status != 204 || error != null) {
                service.logger().verbose.logArgs(appId, status, "Network upload failed. Will retry later. appId, status")
                if (batch != null) {
                    val store = service.store
                    MeasurementService.ensureRegistered(store)
                    store.markUploadFailed(batch.rowId)
                }
                service.updateUploadSchedule()
            } else {
                // On success with the flag enabled, the uploaded row is deleted from upload_queue.
                // An SQLite error is logged and rethrown, and the finally block still runs.
                if (batch != null) {
                    val store = service.store
                    MeasurementService.ensureRegistered(store)
                    val rowId: Long? = batch.rowId
                    store.checkOnWorkerThread()
                    store.checkInitialized()
                    da_2.a()
                    if ((store.app as MeasurementApp).config.isEnabled(null, Flags.UPLOAD_QUEUE)) {
                        val database = store.writableDatabase()
                        val args = arrayOf(rowId.toString())
                        try {
                            // A rowid should match exactly one row. Any other count only logs a
                            // warning.
                            if (database.delete("upload_queue", "rowid=?", args) != 1) {
                                store.logger().warn.log("Deleted fewer rows from upload_queue than expected")
                            }
                        } catch (e: SQLiteException) {
                            store.logger().error.logArg(e, "Failed to delete a MeasurementBatch in a upload_queue table")
                            throw e
                        }
                    }
                }
                service.logger().verbose.logArgs(appId, status, "Successfully uploaded batch from upload queue. appId, status")
                // When the device is connected and more batches are queued for this app, the next
                // upload starts at once and the schedule update is skipped.
                if (service.config().isEnabled(null, Flags.UPLOAD_QUEUE)) {
                    val network = service.network
                    MeasurementService.ensureRegistered(network)
                    if (network.isConnected()) {
                        val store = service.store
                        MeasurementService.ensureRegistered(store)
                        if (store.hasQueuedUploads(appId)) {
                            service.uploadQueued(appId)
                            return
                        }
                    }
                }
                service.updateUploadSchedule()
            }
        } finally {
            // Runs on every path, including the early return and rethrown errors, so the
            // in-progress flag cannot stay set.
            service.uploadInProgress = false
            service.finishUpload()
        }
    }

    override fun stopGrowingBuffers() {
        val stream = (first as com.bumptech.glide.load.data.h).b as RecyclableInputStream
        synchronized(stream) {
            // The mark limit is set to the current buffer length while the stream's monitor is
            // held.
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Bitmap drawables are wrapped as a pooled bitmap resource and passed to the transcoder in
     * second. Animated drawables go unchanged to the transcoder in third, and any other drawable
     * gives null.
     */
    override fun transcode(resource: Resource, options: DecodeOptions): Resource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapResource.obtain(drawable.bitmap, first as BitmapPool)
            return (second as ResourceTranscoder).transcode(bitmapResource, options)
        }
        if (drawable is AnimatedDrawable) {
            return (third as ResourceTranscoder).transcode(resource, options)
        }
        return null
    }

    @Throws(IOException::class)
    override fun readOrientation(): Int {
        val stream = (first as com.bumptech.glide.load.data.h).b as RecyclableInputStream
        // Rewinds the stream before the parsers in third read it, so the result does not depend on
        // what was read before.
        stream.reset()
        return HeaderParsers.getOrientation(third as ArrayList<*>, stream, second as ie0)
    }

    override fun setNotified(r: Boolean) {
        // Like onError, the new state is applied on the transport thread.
        val task = BooleanTask(this, r, 4)
        (first as TransportState).runOnTransportThread(task)
    }

    override fun setPriority(priority: Int) {
        val task = IntRunnable(this, priority, 6)
        (first as TransportState).runOnTransportThread(task)
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val stream = (first as com.bumptech.glide.load.data.h).b as RecyclableInputStream
        // Rewinds the stream before the parsers detect the type, for the same reason as
        // readOrientation.
        stream.reset()
        val arrayPool = second as ie0
        return HeaderParsers.getType(third as List<*>, stream, arrayPool)
    }

    /**
     * Distinct-until-changed: each value's key is compared with the last forwarded key, and an
     * equivalent key drops the value. Symbols.NULL marks that nothing has been forwarded yet, so
     * the first value always passes. Only forwarded values update the stored key.
     */
    override suspend fun emit(value: Any?) {
        val flow = first as DistinctFlow
        val key = flow.keySelector.invoke(value)
        val previous = second as ObjectHolder
        val previousKey = previous.value
        if (previousKey !== Symbols.NULL && flow.areEquivalent.test(previousKey, key) as Boolean) {
            return
        }
        previous.value = key
        (third as ValueCollector).emit(value)
    }

    /**
     * Writes the document with its encoded path, segment count and read time, then records its
     * parent collection with the index manager. A read time of NONE fails the assert before
     * anything is written.
     */
    fun add(document: MutableDocument, readTime: SnapshotVersion) {
        Assertions.hardAssert(
            readTime != SnapshotVersion.NONE,
            "Cannot add document to the RemoteDocumentCache with a read time of zero"
        )
        val proto = (second as LocalSerializer).encodeDocument(document)
        val key = document.key
        val path = CommonUtils.encodePath(key.path)
        // getAll matches path_length to the collection depth plus one, which keeps documents of
        // subcollections out of collection reads.
        val pathLength = key.path.segments.size
        val timestamp = readTime.timestamp
        val args = arrayOf<Any?>(path, pathLength, timestamp.seconds, timestamp.nanos, proto.e())
        (first as SqlDatabase)
            .execute(
                "INSERT OR REPLACE INTO remote_documents (path, path_length, read_time_seconds, read_time_nanos, contents) VALUES (?, ?, ?, ?, ?)",
                *args
            )
        (third as IndexManager).addToCollectionParentIndex(key.path.popLast() as ResourcePath)
    }

    /**
     * Must run on the queue's thread. A null future means the task was never scheduled or was
     * already cancelled, and then nothing happens.
     */
    fun cancel() {
        (third as AsyncQueue).verifyIsCurrentThread()
        val future = second as ScheduledFuture<*>?
        if (future != null) {
            future.cancel(false)
            cancelScheduled()
        }
    }

    /**
     * Under the pool lock, the first call closes leased and free connections, wakes every waiter
     * and clears the route pools. Later calls do nothing. Woken waiters in getConnection then fail
     * the shutdown check.
     */
    override fun shutdown() {
        val pool = third as ConnectionPool
        pool.lock.lock()
        try {
            if (!pool.isShutdown) {
                pool.isShutdown = true
                val leased = pool.leasedConnections.iterator()
                while (leased.hasNext()) {
                    val entry = leased.next() as PoolEntry
                    // Removing through the iterator before closing changes the collection without
                    // breaking the iteration.
                    leased.remove()
                    pool.closeConnection(entry)
                }
                val free = pool.freeConnections.iterator()
                while (free.hasNext()) {
                    val entry = free.next() as PoolEntry
                    free.remove()
                    pool.closeConnection(entry)
                }
                val waiters = pool.waitingThreads.iterator()
                while (waiters.hasNext()) {
                    val waiter = waiters.next() as WaitingThread
                    waiters.remove()
                    if (waiter.thread == null) {
                        throw IllegalStateException("Nobody waiting on this object.")
                    }
                    waiter.condition.signalAll()
                }
                pool.routePools.clear()
            }
        } finally {
            pool.lock.unlock()
        }
    }

    /**
     * Parses the stored bytes as a Write and converts it back to a mutation. A parse failure is
     * reported through Assertions.fail.
     */
    fun decodeOverlay(largestBatchId: Int, bytes: ByteArray): Overlay {
        try {
            val write = Write.parseFrom(bytes)
            val mutation = ((second as LocalSerializer).remoteSerializer as k50).e(write)
            return Overlay(largestBatchId, mutation)
        } catch (e: InvalidProtocolBufferException) {
            Assertions.fail("Overlay failed to parse: %s", e)
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        // Only kinds 6 and 25 have custom text. For kind 25, objects form a chain through first
        // and each node's class comes from second: for example, node B whose first is A prints
        // [ClassStack (self-refs: 0) B A] when third is null.
        when (kind) {
            6 -> {
                val helper = Helpers.toStringHelper(this)
                helper.add(first as List<*>, "addrs")
                helper.add(second as Attributes, "attrs")
                helper.add(Arrays.deepToString(third as Array<Array<Any?>>), "customOptions")
                return helper.toString()
            }
            25 -> {
                val sb = StringBuilder("[ClassStack (self-refs: ")
                val third = third as ArrayList<*>?
                sb.append(third?.size?.toString() ?: "0")
                sb.append(')')
                var node: ScheduledTask? = this
                while (node != null) {
                    sb.append(' ')
                    sb.append((node.second as Class<*>).name)
                    node = node.first as ScheduledTask?
                }
                sb.append(']')
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Synchronized lazy creation: the first caller builds the client from the factory and queue,
     * and later callers find it already set.
     */
    @Synchronized
    fun ensureClient() {
        if (second as ClientInstance? == null) {
            second = (first as AsyncFactory).apply(third as AsyncQueue) as ClientInstance
        }
    }

    fun getDocument(key: DocumentKey): MutableDocument? {
        // getDocuments puts a placeholder under every requested key, so a key with no stored row
        // still yields an invalid document.
        return getDocuments(Collections.singletonList(key))[key] as MutableDocument?
    }

    fun getDocuments(keys: Iterable<*>): HashMap<Any?, Any?> {
        val result = HashMap<Any?, Any?>()
        val encodedPaths = ArrayList<Any?>()
        for (key in keys as Iterable<DocumentKey>) {
            encodedPaths.add(CommonUtils.encodePath(key.path))
            // Every key starts as an invalid document, so keys without a stored row still appear
            // in the result.
            result[key] = MutableDocument.newInvalidDocument(key)
        }
        // BatchedQuery is given the encoded paths, and the loop runs one subquery after another
        // while its argument iterator has paths left.
        val query = BatchedQuery(first as SqlDatabase, encodedPaths)
        val queue = BackgroundQueue()
        while ((query.argsIterator as Iterator<*>).hasNext()) {
            query.nextSubquery().cursor().use { cursor ->
                while (cursor.moveToNext()) {
                    processDocumentRow(queue, result, cursor, null)
                }
            }
        }
        queue.drain()
        return result
    }

    /**
     * Builds one SELECT per collection joined by UNION. Each SELECT matches documents directly in
     * that collection whose (read time, path) comes after the offset. The union is ordered by read
     * time and path and capped by limit.
     */
    fun getAll(
        collections: List<*>,
        offset: IndexOffset,
        limit: Int,
        filter: DocumentFilter?,
        context: RequestContext?
    ): HashMap<Any?, Any?> {
        val readTime = offset.readTime.timestamp
        val sql = Util.repeatSequence(
            "SELECT contents, read_time_seconds, read_time_nanos, path FROM remote_documents WHERE path >= ? AND path < ? AND path_length = ? AND (read_time_seconds > ? OR ( read_time_seconds = ? AND read_time_nanos > ?) OR ( read_time_seconds = ? AND read_time_nanos = ? and path > ?)) ",
            collections.size, " UNION "
        ).append("ORDER BY read_time_seconds, read_time_nanos, path LIMIT ?")
        // Nine bound values per collection plus one for LIMIT: for example, 3 collections bind 28
        // values.
        val args = arrayOfNulls<Any>(collections.size * 9 + 1)
        val iterator = collections.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val path = iterator.next() as ResourcePath
            val prefix = CommonUtils.encodePath(path)
            args[i] = prefix
            // the successor of the encoded prefix is the exclusive upper bound of the range
            val successor = StringBuilder(prefix)
            val last = successor.length - 1
            var lastChar = successor[last].code
            Assertions.hardAssert(lastChar == 1, "successor may only operate on paths generated by encode")
            lastChar++
            successor.setCharAt(last, lastChar.toChar())
            args[i + 1] = successor.toString()
            // Direct children only: a collection with 2 segments matches documents with 3.
            args[i + 2] = path.segments.size + 1
            // The three OR branches compare (read seconds, read nanos, path) with the offset
            // lexicographically, so the offset document and everything before it are skipped.
            args[i + 3] = readTime.seconds
            val seconds = readTime.seconds
            args[i + 4] = seconds
            val nanos = readTime.nanos
            args[i + 5] = nanos
            args[i + 6] = seconds
            args[i + 7] = nanos
            args[i + 8] = CommonUtils.encodePath(offset.documentKey.path)
            i += 9
        }
        args[i] = limit
        val queue = BackgroundQueue()
        val result = HashMap<Any?, Any?>()
        val query = (first as SqlDatabase).query(sql.toString())
        query.binding(*args)
        query.cursor().use { cursor ->
            while (cursor.moveToNext()) {
                processDocumentRow(queue, result, cursor, filter)
            }
        }
        queue.drain()
        return result
    }

    /**
     * Expands the group into every parent collection that contains it. With no such parent the
     * result is an empty map.
     */
    fun getAllForCollectionGroup(collectionGroup: String, offset: IndexOffset, limit: Int): Map<Any?, Any?> {
        val parents = (third as IndexManager).getCollectionParents(collectionGroup)
        val collections = ArrayList<Any?>(parents.size)
        for (parent in parents as List<ResourcePath>) {
            collections.add(parent.append(collectionGroup) as ResourcePath)
        }
        if (collections.isEmpty()) {
            return Collections.emptyMap()
        }
        // each collection binds 9 parameters; stay below SQLite's parameter limit
        if (collections.size * 9 < 900) {
            // Below the bound a single query is enough: for example, 99 collections bind 891
            // values.
            return getAll(collections, offset, limit, null, null)
        }
        var result = HashMap<Any?, Any?>()
        var start = 0
        while (start < collections.size) {
            val size = collections.size
            // Otherwise collections are queried 100 at a time, each chunk capped by limit. The
            // merged map can therefore exceed limit and is trimmed below.
            val end = start + 100
            result.putAll(getAll(collections.subList(start, Math.min(size, end)), offset, limit, null, null))
            start = end
        }
        val comparator = IndexOffset.COMPARATOR
        // When trimming is needed, entries are sorted with EntryComparator built on
        // IndexOffset.COMPARATOR, and only the first limit entries are kept. For example, limit 50
        // over 120 merged entries keeps 50.
        if (result.size > limit) {
            val entries = ArrayList(result.entries)
            Collections.sort(entries, EntryComparator(1, comparator))
            result = HashMap()
            for (i in 0 until limit) {
                result[entries[i].key] = entries[i].value
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ScheduledTask {
            val rootView = inflater.inflate(R.layout.recycler_item2, parent, false)
            val card = com.bumptech.glide.f_2.l(R.id.card, rootView) as CardView?
            if (card != null) {
                val image = com.bumptech.glide.f_2.l(R.id.imageview, rootView) as ImageView?
                if (image != null) {
                    return ScheduledTask(rootView as RelativeLayout, card, image, 8)
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.imageview))
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.card))
        }

        /**
         * The builder starts with empty attributes and customOptions as a zero-length array of
         * key/value pairs, 0 by 2.
         */
        @JvmStatic
        fun newBuilder(): QueryBuilder {
            val builder = QueryBuilder(5)
            builder.attributes = Attributes.EMPTY
            builder.customOptions = java.lang.reflect.Array.newInstance(Any::class.java, 0, 2) as Array<Array<Any?>>
            return builder
        }

        /**
         * Wraps the context and its TypedArray as kind 21. Callers read attributes through the
         * getters and must call recycleArray when done.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int, defStyleRes: Int): ScheduledTask {
            val a = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
            return ScheduledTask(context, 21, a)
        }

        /**
         * Walks up from a non-public class to the first public superclass and looks the method up
         * there with getMethod. A non-public or missing method, or running out of superclasses,
         * gives null. Once a public class is reached, no further superclass is tried.
         */
        @JvmStatic
        fun findPublicMethod(clazz: Class<*>?, name: String, args: Array<Class<*>>?): Method? {
            if (clazz == null) return null
            try {
                if (java.lang.reflect.Modifier.isPublic(clazz.modifiers)) {
                    val method = clazz.getMethod(name, *(args ?: emptyArray()))
                    if (java.lang.reflect.Modifier.isPublic(method.modifiers)) return method
                } else {
                    return findPublicMethod(clazz.superclass, name, args)
                }
            } catch (e: NoSuchMethodException) {
                return null
            }
            return null
        }

        /**
         * Deletes a whole emoji span with one key press. Only a collapsed cursor with no modifier
         * keys qualifies. With debug true a span is removed when the cursor is at its start,
         * otherwise when it is at its end, and a cursor strictly inside removes it in either mode.
         * The first matching span is deleted and true is returned.
         */
        @JvmStatic
        fun handleDelete(editable: Editable, event: KeyEvent, debug: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // -1 means there is no selection. A range selection is left to normal deletion.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)
                    if ((debug && start == selectionStart) ||
                        (!debug && end == selectionStart) ||
                        (selectionStart > start && selectionStart < end)
                    ) {
                        editable.delete(start, end)
                        return true
                    }
                }
            }
            return false
        }
    }
}
