package model

/** A model that can list what is wrong with it; empty when it is valid. */
interface ValidatableModel {
    /**
     * Non-null by type, so callers check for emptiness rather than null.
     */
    fun violations(): List<String>
}
