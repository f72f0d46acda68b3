package app.ui.icons

/** An icon to draw, as a drawable resource; without one ([resId] null) nothing is drawn. */
data class IconSource(val resId: Int?) {
    companion object {
        /**
         * Exposed as a static method, so Java callers need no Companion.
         */
        @JvmStatic
        fun from(resId: Int?): IconSource = IconSource(resId)
    }
}
