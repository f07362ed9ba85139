// Stands in for androidx.customview.poolingcontainer's listener holder, kept as a View tag.
package viewstate

class ViewStateHolder {
    val listeners = ArrayList<() -> Unit>()

    fun onRelease() {
        for (listener in listeners.toList()) listener()
    }
}
