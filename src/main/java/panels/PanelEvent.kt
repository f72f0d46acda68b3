package panels

/** What happened to a side panel. */
interface PanelEvent

/** The panel was closed. */
object PanelClosed : PanelEvent
