// Stand-ins for a Compose size holder and the size value made from it (packed IntSize).
package sizing

class SizeSource(@JvmField val size: Long)

data class SizeValue(val size: Long)
