/*
 * Turns an EC private key, a public key and an agreement string into a SecretKey through Q1.e_2,
 * reporting any failure before rethrowing it wrapped in E0.e_2. The same class can instead just
 * carry a value.
 */
package crypto.keys

import java.io.Serializable
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey

import javax.crypto.SecretKey

import sd.g_2

// Kind 0 derives shared secrets and reports failures to the held error reporter; kind 1 only holds a value.
class SharedSecretDeriver private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Serializable, g_2 {

    constructor(errorReporter: Ib.e_2) : this(0, errorReporter)

    constructor(value: Any?) : this(1, value)

    fun deriveSharedSecret(
        acsPublicKey: ECPublicKey,
        privateKey: ECPrivateKey,
        agreementInfo: String
    ): SecretKey = runCatching {
        // The private and public keys are combined by c8.e_2.c first, and agreementInfo is encoded
        // with the charset p8.f_2.a before it is passed in.
        Q1.e_2(17, 0.toByte()).u(
            c8.e_2.c(privateKey, acsPublicKey),
            Q1.e_2.v(null),
            Q1.e_2.v(null),
            Q1.e_2.v(p8.b_2.c(agreementInfo.toByteArray(p8.f_2.a)).a()),
            K3.a_2.Y(256),
            ByteArray(0)
        )
    }.onFailure {
        (target as Ib.d_2).c(it)
    }.getOrElse {
        throw E0.e_2(it)
    }

    /**
     * Returns the reporter for kind 0 and the held value for kind 1.
     */
    override fun getValue(): Any? = target

    override fun toString(): String = when (kind) {
        1 -> target.toString()
        else -> super.toString()
    }
}
