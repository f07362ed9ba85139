// Stands in for Compose's runtime composer (ComposerImpl): a plain slot table of keyed groups, no skipping.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

/** Called when a remembered value enters or leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** One group of the slot table: its key, its object key, its slots (values and child groups), its node. */
class SlotGroup(@JvmField val key: Int, @JvmField val objectKey: Any?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField var node: LayoutNode? = null
}

/** Scope handed back by endRestartGroup; the stored block is kept but never replayed (nothing is skipped). */
open class RecomposeScope {
    @JvmField var block: Any? = null
    @JvmField var d: Any? = null
    open fun updateScope(block: Any?) { this.block = block; this.d = block }
}

/**
 * The composer. Every spelling of a member answers from the same state; the names that files use
 * (J.o_2, runtime.Composer, app.compose.runtime.Composer, app.runtime.Composer, runtime.TreeComposer)
 * are subclasses of this one, and one object of the last is handed to all composables.
 */
abstract class Composer(@JvmField val composition: Composition?) {
    private class Frame(val group: SlotGroup, val inserting: Boolean, val hash: Int) { var index = 0; var justRead = false }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<LayoutNode>()
    internal val remembering = ArrayList<RememberObserver>()
    internal val forgetting = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<() -> Unit>()
    /** Nodes that go on top of the tree (dialogs, popups, sheets): added to the root after the pass. */
    private val overlays = ArrayList<LayoutNode>()

    /** Whether the current group is new in this pass (same as [O]). */
    @JvmField var inserting: Boolean = false
    @JvmField var O: Boolean = false
    /** A hash of the keys from the root to the current group (same as [P]). */
    @JvmField var compoundKeyHash: Int = 0
    @JvmField var P: Int = 0

    /** The composition locals now in force. */
    @JvmField var locals: runtime.LocalMap = CompositionLocalMap.EMPTY

    private fun sync() {
        val f = frames.lastOrNull()
        inserting = f?.inserting ?: false; O = inserting
        compoundKeyHash = f?.hash ?: 0; P = compoundKeyHash
    }

    // ---- passes ----

    internal fun startPass(root: SlotGroup, rootNode: LayoutNode) {
        frames.clear(); nodes.clear()
        frames.add(Frame(root, root.slots.isEmpty(), 0))
        nodes.add(rootNode); rootNode.children.clear()
        locals = CompositionLocalMap.EMPTY
        sync()
        current = this
    }

    internal fun endPass() {
        val f = frames.removeAt(frames.size - 1)
        removeRest(f)
        if (nodes.isNotEmpty()) nodes[0].children.addAll(overlays)
        overlays.clear()
        nodes.clear()
        sync()
    }

    internal fun applyChanges() {
        val forgot = ArrayList(forgetting); forgetting.clear()
        val remembered = ArrayList(remembering); remembering.clear()
        val effects = ArrayList(sideEffects); sideEffects.clear()
        forgot.forEach { it.onForgotten() }
        remembered.forEach { it.onRemembered() }
        effects.forEach { it() }
    }

    internal fun disposeAll(root: SlotGroup) {
        forget(root)
        applyChanges()
    }

    private fun forget(g: SlotGroup) {
        for (s in g.slots) forgetSlot(s)
        g.slots.clear()
    }

    private fun forgetSlot(s: Any?) {
        if (s is SlotGroup) forget(s) else if (s is RememberObserver) { remembering.remove(s); forgetting.add(s) }
    }

    private fun removeRest(f: Frame) {
        val slots = f.group.slots
        while (slots.size > f.index) forgetSlot(slots.removeAt(slots.size - 1))
    }

    // ---- groups ----

    fun startGroup(key: Int) = start(key, null)

    fun start(key: Int, objectKey: Any?) {
        val f = frames[frames.size - 1]
        f.justRead = false
        val slots = f.group.slots
        var found: SlotGroup? = null
        if (!f.inserting) {
            for (i in f.index until slots.size) {
                val s = slots[i]
                if (s is SlotGroup && s.key == key && s.objectKey == objectKey) {
                    found = s
                    if (i != f.index) { slots.removeAt(i); slots.add(f.index, s) }
                    break
                }
            }
        }
        val isNew = found == null
        val g = found ?: SlotGroup(key, objectKey).also { slots.add(f.index, it) }
        f.index++
        val keyPart = objectKey?.hashCode() ?: key
        frames.add(Frame(g, f.inserting || isNew, Integer.rotateLeft(f.hash, 3) xor keyPart))
        sync()
    }

    fun endGroup() {
        val f = frames.removeAt(frames.size - 1)
        removeRest(f)
        sync()
    }

    fun endGroup(isNode: Boolean) = if (isNode) endNode() else endGroup()
    fun end(isNode: Boolean) = endGroup(isNode)
    fun q(isNode: Boolean) = endGroup(isNode)

    fun startReplaceGroup(key: Int) = start(key, null)
    fun startReplaceableGroup(key: Int) = start(key, null)
    fun beginReplaceGroup(key: Int) = start(key, null)
    fun T(key: Int) = start(key, null)
    fun endReplaceGroup() = endGroup()
    fun endReplaceGroup(isNode: Boolean) = endGroup(isNode)
    fun endReplaceableGroup() = endGroup()
    fun endReplaceableGroup(isNode: Boolean) = endGroup(isNode)
    fun startMovableGroup(key: Int, dataKey: Any?) = start(key, dataKey)
    fun endMovableGroup() = endGroup()
    /** start(key, kind, objectKey, data): a group keyed by key and objectKey. */
    fun P(key: Int, kind: Int, objectKey: Any?, data: Any?) = start(key, objectKey)

    fun startRestartGroup(key: Int): runtime.TreeComposer { start(key, null); return this as runtime.TreeComposer }
    fun beginRestartGroup(key: Int): runtime.TreeComposer = startRestartGroup(key)
    fun U(key: Int): runtime.TreeComposer = startRestartGroup(key)
    fun endRestartGroup(): runtime.RestartScope? { endGroup(); return runtime.RestartScope() }
    fun s(): runtime.RestartScope? = endRestartGroup()

    fun startDefaults() = start(-127, null)
    fun r() = startDefaults()
    fun endDefaults() = endGroup()
    fun Q() = endDefaults()
    fun getDefaultsInvalid(): Boolean = true
    fun defaultsInvalid(): Boolean = true
    fun x(): Boolean = true

    /** Nothing is skipped: every group runs in every pass. */
    fun getSkipping(): Boolean = false
    fun skipping(): Boolean = false
    fun isSkipping(): Boolean = false
    fun canSkip(): Boolean = false
    fun y(): Boolean = false
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true
    fun L(flags: Int, parametersChanged: Boolean): Boolean = true

    /** Keeps the rest of the current group as it is. */
    fun skipToGroupEnd() { val f = frames[frames.size - 1]; f.index = f.group.slots.size }
    fun skipGroup() = skipToGroupEnd()
    fun O() = skipToGroupEnd()

    // ---- slots ----

    fun rememberedValue(): Any? {
        val f = frames[frames.size - 1]
        val slots = f.group.slots
        f.justRead = true
        if (!f.inserting && f.index < slots.size && slots[f.index] !is SlotGroup) return slots[f.index++]
        slots.add(f.index++, Empty)
        return Empty
    }
    fun I(): Any? = rememberedValue()
    fun nextSlot(): Any? = rememberedValue()

    /** Replaces the slot just read; without a read before it (a new group's key hash), adds a slot. */
    fun updateRememberedValue(value: Any?) {
        val f = frames[frames.size - 1]
        if (!f.justRead) f.group.slots.add(f.index++, Empty)
        f.justRead = false
        val old = f.group.slots[f.index - 1]
        f.group.slots[f.index - 1] = value
        if (old !== value) {
            if (old is RememberObserver) { remembering.remove(old); forgetting.add(old) }
            if (value is RememberObserver) remembering.add(value)
        }
    }
    fun d0(value: Any?) = updateRememberedValue(value)
    fun updateValue(value: Any?) = updateRememberedValue(value)

    fun changed(value: Any?): Boolean {
        val prev = rememberedValue()
        if (prev == value && prev !== Empty) return false
        val f = frames[frames.size - 1]
        f.group.slots[f.index - 1] = value
        return true
    }
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changed(value: Char): Boolean = changed(value as Any?)
    fun changed(value: Short): Boolean = changed(value as Any?)
    fun changed(value: Byte): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean {
        val prev = rememberedValue()
        if (prev === value) return false
        val f = frames[frames.size - 1]
        f.group.slots[f.index - 1] = value
        return true
    }
    fun instanceChanged(value: Any?): Boolean = changedInstance(value)
    fun j(value: Any?): Boolean = changedInstance(value)
    fun h(value: Any?): Boolean = changed(value)
    fun i(value: Boolean): Boolean = changed(value)
    fun f(value: Int): Boolean = changed(value)
    fun g(value: Long): Boolean = changed(value)
    fun e(value: Float): Boolean = changed(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun booleanChanged(value: Boolean): Boolean = changed(value)
    fun intChanged(value: Int): Boolean = changed(value)
    fun longChanged(value: Long): Boolean = changed(value)
    fun valueChanged(value: Any?): Boolean = changed(value)
    fun valueChanged(value: Boolean): Boolean = changed(value)
    fun valueChanged(value: Int): Boolean = changed(value)
    fun valueChanged(value: Long): Boolean = changed(value)
    fun valueChanged(value: Float): Boolean = changed(value)
    fun valueChanged(value: Double): Boolean = changed(value)

    // ---- nodes ----

    fun startNode() = start(NODE_KEY, null)
    fun startReusableNode() = startNode()
    fun beginNode() = startNode()
    fun W() = startNode()

    /** Makes the node of the current group with factory (a function of no arguments). */
    fun createNode(factory: Any) {
        @Suppress("UNCHECKED_CAST")
        val node = (factory as Function0<Any?>).invoke() as LayoutNode
        frames[frames.size - 1].group.node = node
        pushNode(node)
    }
    fun m(factory: Any) = createNode(factory)

    fun useNode() {
        val g = frames[frames.size - 1].group
        pushNode(g.node ?: LayoutNode("Node").also { g.node = it })
    }
    fun g0() = useNode()

    private fun pushNode(node: LayoutNode) {
        node.children.clear()
        node.resetHandlers()
        nodes.add(node)
    }

    fun endNode() {
        val node = nodes.removeAt(nodes.size - 1)
        if (node.overlay) overlays.add(node) else nodes[nodes.size - 1].children.add(node)
        endGroup()
    }

    /** The node now being set up (or the nearest open one). */
    fun currentNode(): LayoutNode = nodes[nodes.size - 1]

    /** Adds a finished leaf node (text, icon, field) under the node now open. */
    fun emit(node: LayoutNode) { nodes[nodes.size - 1].children.add(node) }

    /** Runs block (a function of the node and the value) against the node now open. */
    fun <V> apply(value: V, block: Any) {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(currentNode(), value)
    }
    fun c(value: Any?, block: Any) = apply(value, block)

    // ---- locals ----

    fun currentCompositionLocalMap(): runtime.LocalMap = locals
    fun getCurrentCompositionLocalMap(): runtime.LocalMap = locals
    fun currentLocals(): runtime.LocalMap = locals
    fun getLocalMap(): runtime.LocalMap = locals
    fun n(): runtime.LocalMap = locals
    fun applier(): runtime.LocalMap = locals
    /** buildContext(): the context whose locals (f()) a page drawn elsewhere provides again. */
    fun d(): CompositionContext = CompositionContext(locals)

    fun <T> consume(local: CompositionLocal<T>): T = locals.read(local)
    fun l(local: CompositionLocal<*>): Any? = locals.read(local)

    fun startProviders(values: Array<out ProvidedValue<*>>) {
        start(PROVIDER_KEY, null)
        val f = frames[frames.size - 1]
        f.saved = locals
        locals = locals.plus(values)
    }
    /** Provides every local of map (a CompositionLocalContext's locals) until endProviders. */
    fun startProviders(map: CompositionLocalMap) {
        start(PROVIDER_KEY, null)
        val f = frames[frames.size - 1]
        f.saved = locals
        locals = locals.plus(map)
    }
    fun endProviders() {
        val f = frames[frames.size - 1]
        val saved = f.saved
        f.saved = null
        endGroup()
        locals = saved ?: CompositionLocalMap.EMPTY
    }
    private var Frame.saved: runtime.LocalMap?
        get() = savedLocals[this]
        set(v) { if (v == null) savedLocals.remove(this) else savedLocals[this] = v }
    private val savedLocals = HashMap<Frame, runtime.LocalMap>()

    fun recordSideEffect(effect: () -> Unit) { sideEffects.add(effect) }

    /** The coroutine scope of the composition (main thread); cancelled when it is disposed. */
    fun effectScope(): kotlinx.coroutines.CoroutineScope = composition!!.scope

    companion object {
        const val NODE_KEY = 125
        const val PROVIDER_KEY = 201
        /** Marks an empty slot. */
        @JvmField val Empty: Any = EmptyMarkers.EMPTY

        /** The composer of the pass now running (the main thread composes one tree at a time). */
        @JvmStatic var current: Composer? = null
    }
}

/** The composer running now, for Kotlin composables written as ordinary functions. */
val currentComposer: Composer get() = Composer.current ?: error("not composing")
