package jobs

import tokens.TokenFetcher
import values.TaggedValue
import java.util.concurrent.Callable

/** Background work chosen by [kind]; 4 exchanges an attestation token through the fetcher. */
class TaggedCallable(val kind: Int, val owner: Any?, val value: Any?) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        // The value must be a TaggedValue holding a String, or the cast throws from call().
        4 -> (owner as TokenFetcher).exchange((value as TaggedValue).value as String)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
