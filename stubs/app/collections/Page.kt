// Stand-in for Compose animation-core's internal Animations: one float spec per vector component.
package app.collections

interface Page {
    operator fun get(index: Int): ItemSpec
}
