package crypto.keys

import java.io.Serializable

/** A serializable value carried in a signed message (the message transformer). */
interface SerializableType : Serializable
