package app.config

import app.source.ValueSource

/** The name and version the client reports to the API. */
object ApiConstants {
    @JvmField
    val sdkName: String = "android"

    @JvmField
    val sdkInfo: String = "app/1.0"
}

/** Supplies the publishable key that its source gives; the id picks the source kind. */
class PublishableKeyLookup(@JvmField val source: ValueSource, @JvmField val id: Int) : () -> String {
    /**
     * The cast throws if the source gives anything but a String, null included.
     */
    override fun invoke(): String = source() as String
}
