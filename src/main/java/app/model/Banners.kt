package app.model

/** A banner's button: its [label] and what a click does. */
class BannerAction(@JvmField val label: String, @JvmField val onClick: () -> Unit)

/** A banner's link: its [label] and the [url] a click hands on. */
class BannerLink(@JvmField val label: String, @JvmField val url: String, @JvmField val onOpen: (String) -> Unit)
