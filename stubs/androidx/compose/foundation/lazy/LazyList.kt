// Stands in for Compose's lazy lists: the list content is collected, then every item is composed under its key.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.layout.PolicyImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyItemScopeInstance : v.c_2

class LazyListScopeImpl : v.g_2 {
    private class Item(val key: Any?, val compose: (Composer) -> Unit)
    private val items = ArrayList<Item>()

    @Suppress("UNCHECKED_CAST")
    override fun l(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
        val keyOf = key as Function1<Any?, Any?>?
        val content = itemContent as Function4<Any?, Any?, Any?, Any?, Any?>
        for (i in 0 until count) items.add(Item(keyOf?.invoke(i)) { c -> content.invoke(LazyItemScopeInstance, i, c, 0) })
    }

    @Suppress("UNCHECKED_CAST")
    fun item(key: Any?, content: Any) {
        val f = content as Function3<Any?, Any?, Any?, Any?>
        items.add(Item(key) { c -> f.invoke(LazyItemScopeInstance, c, 0) })
    }

    companion object {
        /** content is a function of the list scope that adds the items. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun lazyColumn(composer: Composer, modifier: Modifier?, content: Any) {
            val scope = LazyListScopeImpl()
            (content as Function1<Any?, Any?>).invoke(scope)
            Layouts.layout(composer, PolicyImpl("LazyColumn", null, null), modifier) {
                scope.items.forEachIndexed { index, item ->
                    composer.startMovableGroup(0x4c4954, item.key ?: index)
                    item.compose(composer)
                    composer.endMovableGroup()
                }
            }
        }
    }
}
