/*
 * Creates an EC key pair on the curve named by f8.a_2.c.b; any failure is passed to the error
 * reporter, then rethrown wrapped in E0.e_2.
 */
package crypto.keys

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class EcKeyPairGenerator(
    @JvmField val errorReporter: Ib.d_2
) {
    fun createKeyPair(): KeyPair = runCatching {
        KeyPairGenerator.getInstance(ALGORITHM).apply {
            initialize(
                ECGenParameterSpec(f8.a_2.c.b)
            )
        }.generateKeyPair()
    }.onFailure {
        errorReporter.c(it)
    }.getOrElse {
        throw E0.e_2(it)
    }

    companion object {
        const val ALGORITHM = "EC"
    }
}
