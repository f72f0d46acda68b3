package app.model

/** An image the backend names by URL. */
data class Image(val url: String?)

/** One bullet of a notice body; title and content are HTML. */
data class Bullet(val icon: Image?, val title: String?, val content: String?)

/**
 * The bullets of a body, kept in list order; the list may be empty and each bullet's fields null.
 */
data class Bullets(val items: List<Bullet>)

/** A notice body: an HTML heading over bullets. */
data class NoticeBody(val heading: String, val bullets: Bullets)

/** A notice sheet: icon, HTML title, body and footer. */
data class NoticeContent(val icon: Image?, val title: String, val body: NoticeBody?, val footer: String?)

/** A legal-details sheet: icon, HTML title, footer and links. */
data class LegalDetailsNotice(val icon: Image?, val title: String, val footer: String?, val links: List<String>)
