// Stands for the payment SDK's backend pieces (clients, repositories, request factories) that a
// session is wired from; the backend can't run here, so they only hold what they are given.
package session

import android.content.Context
import kotlin.coroutines.CoroutineContext

class MinimalClient(val context: Context, val workContext: CoroutineContext)

class TokenRepository(val context: Context)

class LocaleProvider(val workContext: CoroutineContext)

interface Logger

object Loggers {
    val noop: Logger = object : Logger {}
}

class NetworkClient(val logger: Logger, val workContext: CoroutineContext)

class AnalyticsRequestFactory(
    val context: Context,
    val publishableKeyProvider: () -> String,
    val productUsage: Set<String>,
)

/** The key saved in the app's payment configuration preferences; empty when none was set. */
fun readPublishableKey(context: Context): String =
    context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE).getString("key_publishable_key", "")!!

class ApiRepository(val networkClient: NetworkClient, val analyticsRequestFactory: AnalyticsRequestFactory)

class CredentialsRepository(val kind: Int)

class SessionBackend(
    val client: MinimalClient,
    val tokenRepository: TokenRepository,
    val localeProvider: LocaleProvider,
    val apiRepository: ApiRepository,
    val workContext: CoroutineContext,
    val credentialsRepository: CredentialsRepository,
)
