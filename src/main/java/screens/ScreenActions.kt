package screens

/** Where a screen sends its effects and actions. */
class ScreenActions(@JvmField val onEffect: (Any) -> Unit, @JvmField val onAction: (ScreenAction) -> Unit)

/** A screen action, by code. */
data class ScreenAction(val code: Int)
