package values

/** A value with the kind of use it is held for; 2 is an attestation token to exchange. */
class TaggedValue(val value: Any?, val kind: Int)
