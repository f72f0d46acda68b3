package app.checkout

import app.viewmodel.Entry

/** A list as last loaded: still [loading], [failed], or its [items]. */
data class ListSnapshot(
    @JvmField val loading: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val items: List<Entry>,
)
