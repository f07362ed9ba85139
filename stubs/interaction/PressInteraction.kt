// Stands in for Compose's PressInteraction (Press, Release, Cancel) under the name interaction.PressInteraction.
package interaction

interface PressInteraction {
    class Press : PressInteraction
    class Release(@JvmField val press: Press) : PressInteraction
    class Cancel(@JvmField val press: Press) : PressInteraction
}
