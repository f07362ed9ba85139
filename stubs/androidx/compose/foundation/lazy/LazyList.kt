// Stands in for Compose's lazy lists: the list content is collected, then every item is composed under its key.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.layout.PolicyImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Unlike Compose's LazyColumn, which composes only the items in view, every item here is composed
 * on each pass, in order, under a movable group keyed by its key or, when it has none, by its
 * index, so layoutInfo reports every item as visible.
 */
interface LazyItemScope

object LazyItemScopeInstance : v.c_2, LazyItemScope, lazylist.ItemScope, app.lazy.ItemScope, list.ItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
}

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, contentType: (T) -> Any? = { null }, itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i: Int -> contentType(items[i]) }) { i -> itemContent(items[i]) }

fun <T> LazyListScope.itemsIndexed(items: List<T>, key: ((Int, T) -> Any)? = null, itemContent: LazyItemScope.(Int, T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null) { i -> itemContent(i, items[i]) }

class LazyListItemInfo(val index: Int, val key: Any) : v.n_2(index)
class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>, val totalItemsCount: Int)

/** Every item is composed, so every item counts as visible. */
class LazyListState : lazylist.ListState() {
    internal var keys: List<Any> = emptyList()
    val layoutInfo: LazyListLayoutInfo
        get() = LazyListLayoutInfo(keys.mapIndexed { i, k -> LazyListItemInfo(i, k) }, keys.size)
    var firstVisibleItemIndex: Int = 0
        private set
    /**
     * No layout scrolls here: unlike Compose, both calls only set firstVisibleItemIndex, ignoring
     * scrollOffset and running no animation.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
}

fun rememberLazyListState(): LazyListState = remember { LazyListState() }

class LazyListScopeImpl : v.g_2, LazyListScope {
    private class Item(val key: Any?, val compose: (Composer) -> Unit)
    private val items = ArrayList<Item>()

    @Suppress("UNCHECKED_CAST")
    override fun l(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
        val keyOf = key as Function1<Any?, Any?>?
        val content = composable.Fn.f4(itemContent)
        for (i in 0 until count) items.add(Item(keyOf?.invoke(i)) { c -> content.invoke(LazyItemScopeInstance, i, c, 0) })
    }

    @Suppress("UNCHECKED_CAST")
    fun item(key: Any?, content: Any) {
        val f = composable.Fn.f3(content)
        items.add(Item(key) { c -> f.invoke(LazyItemScopeInstance, c, 0) })
    }

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        items.add(Item(key) { LazyItemScopeInstance.content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add(Item(key?.invoke(i)) { LazyItemScopeInstance.itemContent(i) })
    }

    internal fun compose(composer: Composer, modifier: Modifier?, state: Any?) {
        if (state is LazyListState) state.keys = items.mapIndexed { i, it -> it.key ?: i }
        Layouts.layout(composer, PolicyImpl("LazyColumn", null, null), modifier) {
            items.forEachIndexed { index, item ->
                composer.startMovableGroup(0x4c4954, item.key ?: index)
                item.compose(composer)
                composer.endMovableGroup()
            }
        }
    }

    companion object {
        /** content is a function of the list scope that adds the items. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun lazyColumn(composer: Composer, modifier: Modifier?, content: Any, state: Any?) {
            val scope = LazyListScopeImpl()
            (content as Function1<Any?, Any?>).invoke(scope)
            scope.compose(composer, modifier, state)
        }
    }
}

/**
 * Padding, reverse layout, arrangement and alignment are ignored here, while Compose applies them
 * to the layout.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: LazyListScope.() -> Unit,
) {
    val scope = LazyListScopeImpl()
    scope.content()
    scope.compose(currentComposer, modifier, state)
}
