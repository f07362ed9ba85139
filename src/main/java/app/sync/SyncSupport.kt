package app.sync

import kotlinx.serialization.json.JsonPrimitive as C_2
import l.H_2
import n.j0_2
import t.Z_2
import app.compose.platform.e0_2
import app.playback.z_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

fun SyncLayout(
    state: x.d_2,
    modifier: V.p_2,
    padding: Z_2,
    pageSize: x.k_2,
    extraPageCount: Int,
    spacing: Float,
    verticalAlignment: V.g_2,
    flingBehavior: q.g_2,
    scrollEnabled: Boolean,
    reverseLayout: Boolean,
    nestedScrollConnection: l0.a_2,
    snapPosition: q.l_2,
    overscroll: n.m_2,
    content: R.d_2,
    composer: J.o_2,
    changed: Int,
) {
    composer.U(-1372972868)
    // Each parameter gets an extra bit depending on whether composer.h reports it changed: 4
    // instead of 2 for state, and 32 instead of 16 for modifier. For example, a changed state with
    // an unchanged modifier adds 4 and 16.
    val dirty = changed or (if (composer.h(state)) 4 else 2) or (if (composer.h(modifier)) 32 else 16) or 0x5b0d80
    val currentSnapPosition: q.l_2
    val currentPadding: Z_2
    val currentOverscroll: n.m_2
    val currentAlignment: V.g_2
    val currentFling: q.g_2
    val currentPageSize: x.k_2
    val currentConnection: l0.a_2
    var pageSpacing = spacing
    if (composer.L(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.Q()
        val dirtyMasked: Int
        // The caller's values are kept only when bit 0 of changed is set and composer.x() is
        // false. On the other path, every optional parameter is replaced, whatever the caller
        // passed.
        if ((changed and 1) != 0 && !composer.x()) {
            composer.O()
            dirtyMasked = dirty and 0xfe3fffff.toInt()
            currentPadding = padding
            currentPageSize = pageSize
            currentAlignment = verticalAlignment
            currentFling = flingBehavior
            currentConnection = nestedScrollConnection
            currentSnapPosition = snapPosition
            currentOverscroll = overscroll
        } else {
            // Default values
            val zero = 0f
            currentPadding = Z_2(zero, zero, zero, zero)
            pageSpacing = 0f
            currentAlignment = V.c_2.o
            val flingDirty = dirty and 0xe or 0x30000
            val layoutHelper = z_2()
            val decayAnimation = H_2.a(composer)
            val snapAnimation = m.d_2.n(400.0f, 1f, 1)
            val density = composer.l(e0_2.h) as P0.c_2
            val layoutDirection = composer.l(e0_2.n) as P0.m_2
            // The fling is rebuilt when any input it captures changes. For example, state bits of
            // 4 give 4 xor 6 = 2, which is not above 4, but 4 and 6 = 4, so the value is true.
            // State bits of 2 give false on both tests, leaving only the other composer.h checks.
            val flingInvalid = ((flingDirty and 0xe xor 6) > 4 && composer.h(state) || (flingDirty and 6) == 4) or
                composer.h(decayAnimation) or composer.h(snapAnimation) or composer.h(layoutHelper) or
                composer.h(density) or composer.h(layoutDirection)
            // composer.I reads the next remembered slot and J.k_2.a marks an empty one. The value
            // is stored back with d0 only when it is rebuilt, so the slot order stays the same on
            // every pass.
            var rememberedFling = composer.I()
            val empty = J.k_2.a
            if (flingInvalid || rememberedFling === empty) {
                val positionCalculator = F.U_2(7, state, layoutDirection)
                val snapLayoutInfo = D.t_2(state, positionCalculator, layoutHelper)
                rememberedFling = q.g_2(snapLayoutInfo, decayAnimation, snapAnimation)
                composer.d0(rememberedFling)
            }
            currentFling = rememberedFling as q.g_2
            dirtyMasked = dirty and 0xfe3fffff.toInt()
            val stateDirty = dirty and 0xe or 0x1b0
            // The nested-scroll connection uses the same check as the fling, but it depends only
            // on state. It is recreated only when state changes or on the first pass.
            val stateChanged = (stateDirty and 0xe xor 6) > 4 && composer.h(state) || (stateDirty and 6) == 4
            var rememberedConnection = composer.I()
            if (stateChanged || rememberedConnection === empty) {
                rememberedConnection = x.a_2(state)
                composer.d0(rememberedConnection)
            }
            val connection = rememberedConnection as x.a_2
            currentOverscroll = j0_2.a(composer)
            currentPageSize = x.k_2.a
            currentSnapPosition = q.l_2.a
            currentConnection = connection
        }
        composer.r()
        j_2.b(
            modifier, state, currentPadding, reverseLayout, currentFling, scrollEnabled, currentOverscroll,
            extraPageCount, pageSpacing, currentPageSize, currentConnection, currentAlignment, currentSnapPosition,
            content, composer,
            dirtyMasked shl 3 and 0x70 or (dirtyMasked shr 3 and 0xe or 0x6000) or 0x36180d80, 1797510,
        )
    } else {
        // When the body is skipped, the caller's values are copied through unchanged, so the
        // lambda below captures them.
        composer.O()
        currentPadding = padding
        currentPageSize = pageSize
        currentAlignment = verticalAlignment
        currentFling = flingBehavior
        currentConnection = nestedScrollConnection
        currentSnapPosition = snapPosition
        currentOverscroll = overscroll
    }
    val scope = composer.s()
    if (scope != null) {
        // The scope receives an x.o_2 built from the original arguments and the resolved values,
        // with the original changed flags rather than dirty.
        scope.d = x.o_2(
            state, modifier, currentPadding, currentPageSize, extraPageCount, pageSpacing, currentAlignment,
            currentFling, scrollEnabled, reverseLayout, currentConnection, currentSnapPosition, currentOverscroll,
            content, changed,
        )
    }
}

suspend fun awaitClose(scope: ProducerScope<*>, block: f3.a_2) {
    // Callers must run inside the scope's own coroutine, meaning the context element under
    // Job must be this scope. Otherwise IllegalStateException is thrown before any
    // suspension.
    check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Suspends until the scope is closed.
        suspendCancellableCoroutine<Unit> { continuation ->
            scope.invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        // The block runs whether the wait ends normally, by cancellation or by an exception.
        block.invoke()
    }
}

fun buildResponseStatus(
    httpCode: Int?,
    previousStatus: kotlinx.serialization.json.JsonObject?,
    requestStartMillis: Long,
    fallbackNow: Long,
    errorMessage: String?,
    timedOut: Boolean,
): kotlinx.serialization.json.JsonObject {
    // A null code means no response. timedOut wins over errorMessage, so timedOut=true with
    // errorMessage "x" gives the reason "probe-timeout".
    if (httpCode == null) {
        return kotlinx.serialization.json.JsonObject(
            mapOf(
                "ok" to kotlinx.serialization.json.JsonNull,
                "at" to F3.n_2.a(requestStartMillis),
                "reason" to F3.n_2.b(
                    when {
                        timedOut -> "probe-timeout"
                        errorMessage != null -> errorMessage
                        else -> "no-response"
                    },
                ),
            ),
        )
    }

    val timeRaw = previousStatus?.get("time")
    val renderedTime = when (timeRaw) {
        is C_2 -> {
            val str = F3.n_2.e(timeRaw)
            if (str.isNullOrBlank()) null else
                B2.u_2.b(str)
        }
        else -> null
    }
    // Only a non-blank C_2 time is parsed. A missing, blank or non-positive time, such as 0, falls
    // back to fallbackNow.
    val timeMillis = renderedTime?.takeIf { it > 0L } ?: fallbackNow

    val reused = ((previousStatus?.get("reused")) as? C_2)
        ?.let { F3.n_2.d(it) }
    // reused is true only when the previous status holds a C_2 that F3.n_2.d reads as true.
    // Otherwise it is false.
    val reusedFlag = reused == true

    // Any other code, including 3xx and 4xx, gets the same shape as the null case, timestamped
    // with requestStartMillis. For example, 404 gives the reason "http-404".
    return when {
        httpCode in 200..299 -> {
            // A 2xx response is ok only when the previous delay is positive. A delay of 120 gives
            // ok true with delay 120, while -5 gives ok false, delay 0 and the reason
            // "zero-delay".
            val delay = (previousStatus?.get("delay") as? C_2)?.let { F3.n_2.j(it) } ?: 0L
            val builder = E1.h_2(2)
            i3.a_2.c0(builder, "ok", delay > 0L)
            builder.c(F3.n_2.a(if (delay > 0L) delay else 0L), "delay")
            builder.c(F3.n_2.a(timeMillis), "at")
            i3.a_2.c0(builder, "reused", reusedFlag)
            if (delay <= 0L) builder.c(F3.n_2.b("zero-delay"), "reason")
            builder.b()
        }
        httpCode == 503 || httpCode == 504 -> {
            val builder = E1.h_2(2)
            i3.a_2.c0(builder, "ok", false)
            builder.c(F3.n_2.a(0), "delay")
            builder.c(F3.n_2.a(timeMillis), "at")
            i3.a_2.c0(builder, "reused", reusedFlag)
            // 503 and 504 both give ok false with delay 0. Their reasons differ: 504 gives
            // "timeout" and 503 gives "failed".
            val reason = if (httpCode == 504) "timeout" else "failed"
            builder.c(F3.n_2.b(reason), "reason")
            builder.b()
        }
        else -> kotlinx.serialization.json.JsonObject(
            mapOf(
                "ok" to kotlinx.serialization.json.JsonNull,
                "at" to F3.n_2.a(requestStartMillis),
                "reason" to F3.n_2.b("http-$httpCode"),
            ),
        )
    }
}

/**
 * Reads a single table's schema from [connection]: its columns, foreign keys and indexes.
 * The indexes are null when they cannot be read.
 */
fun readTableInfo(connection: x1.a_2, tableName: String): u1.p_2 {
    val columns = connection.b0("PRAGMA table_info(`$tableName`)").use { stmt ->
        if (!stmt.Q()) return@use emptyMap<String, u1.m_2>()
        val nameIdx = u1.l_2.a(stmt, "name")
        val typeIdx = u1.l_2.a(stmt, "type")
        val notnullIdx = u1.l_2.a(stmt, "notnull")
        val pkIdx = u1.l_2.a(stmt, "pk")
        val dfltIdx = u1.l_2.a(stmt, "dflt_value")
        val map = S2.g_2<String, u1.m_2>()
        do {
            val name = stmt.l(nameIdx)
            val type = stmt.l(typeIdx)
            val isNotNull = stmt.getLong(notnullIdx) != 0L
            // In SQLite's table_info, pk is 0 for a column outside the primary key and otherwise
            // its 1-based position within the key.
            val primaryKeyPos = stmt.getLong(pkIdx).toInt()
            val dflt = if (stmt.isNull(dfltIdx)) null else stmt.l(dfltIdx)
            // Rows are keyed by column name, so a repeated name keeps the last row read.
            map[name] = u1.m_2(name, type, isNotNull, primaryKeyPos, dflt, 2)
        } while (stmt.Q())
        map.b()
    }

    val foreignKeys = connection.b0("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
        val idIdx = u1.l_2.a(stmt, "id")
        val seqIdx = u1.l_2.a(stmt, "seq")
        val tableIdx = u1.l_2.a(stmt, "table")
        val onDeleteIdx = u1.l_2.a(stmt, "on_delete")
        val onUpdateIdx = u1.l_2.a(stmt, "on_update")
        val fkColumns = j_2.h(stmt)
        // reset rewinds the statement, so the loop below scans foreign_key_list from its first row
        // again.
        stmt.reset()
        val list = S2.i_2<u1.n_2>()
        while (stmt.Q()) {
            // A composite key has one row per column, with seq counting from 0. Only the seq 0 row
            // creates an entry, gathering every column whose e matches its id. For example, id 2
            // with seq 0 and 1 gives one entry with two from/to pairs.
            if (stmt.getLong(seqIdx) != 0L) continue
            val id = stmt.getLong(idIdx).toInt()
            val from = ArrayList<String>()
            val to = ArrayList<String>()
            fkColumns.filter { it.e == id }.forEach {
                from.add(it.g)
                to.add(it.h)
            }
            list.add(
                u1.n_2(
                    stmt.l(tableIdx),
                    stmt.l(onDeleteIdx),
                    stmt.l(onUpdateIdx),
                    from,
                    to,
                ),
            )
        }
        a.a_2.p(list)
    }

    val indexes = connection.b0("PRAGMA index_list(`$tableName`)").use { stmt ->
        val nameIdx = u1.l_2.a(stmt, "name")
        val originIdx = u1.l_2.a(stmt, "origin")
        val uniqueIdx = u1.l_2.a(stmt, "unique")
        // If any of the three required columns is missing, the lookup returns -1 and the whole
        // index set becomes null.
        if (nameIdx == -1 || originIdx == -1 || uniqueIdx == -1) {
            return@use null
        }
        val list = S2.i_2<u1.o_2>()
        while (stmt.Q()) {
            // SQLite marks indexes created by CREATE INDEX with origin "c". Indexes created for
            // UNIQUE or PRIMARY KEY constraints are skipped.
            if (stmt.l(originIdx) != "c") continue
            val index = j_2.i(
                connection,
                stmt.l(nameIdx),
                stmt.getLong(uniqueIdx) == 1L,
            ) ?: return@use null
            list.add(index)
        }
        a.a_2.p(list)
    }

    return u1.p_2(
        tableName,
        columns,
        foreignKeys,
        indexes,
    )
}
