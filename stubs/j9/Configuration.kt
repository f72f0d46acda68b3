// Stand-ins for the bank-linking SDK's sheet configuration and launch options under compiled names
// (the SDK's own, not fetched).
package j9

data class c_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String?
)

class g_2
