package config

/** Collects configuration values by name; a read-only copy of them is taken when it is built. */
class ConfigBuilder {
    /**
     * In a HashMap a later value under the same name replaces the earlier one, and order is not
     * kept.
     */
    val values: MutableMap<String, Any?> = HashMap()
}
