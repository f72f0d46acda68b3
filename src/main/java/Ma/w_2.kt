package Ma

/** Reads its value from the provider on each use; the id picks which value. */
class w_2(@JvmField val provider: sc.h_2, @JvmField val id: Int)
