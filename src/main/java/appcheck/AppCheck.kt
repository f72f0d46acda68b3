package appcheck

import android.content.Context
import android.util.Base64
import observers.AppCheckListener
import org.json.JSONObject
import tokenlisteners.TokenListener
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** An app-check token: its text, when it was received and how long it lasts, in milliseconds. */
class AppCheckToken(val token: String, val receivedAt: Long, val expiresIn: Long) {
    companion object {
        /** Reads the issue and expiry times (seconds) from the token's JWT claims. */
        @JvmStatic
        fun fromToken(token: String): AppCheckToken {
            // A JWT has three dot-separated parts: header, claims and signature.
            val parts = token.split(".")
            // Any other number of parts throws IllegalArgumentException.
            require(parts.size == 3) { "Invalid token (too few subsections):\n$token" }
            // The claims are base64url without padding or line breaks, decoded as UTF-8.
            val claims = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
            // getLong throws JSONException when "iat" or "exp" is missing.
            val issuedAt = claims.getLong("iat")
            // Seconds become milliseconds. For example, iat 1000 and exp 4600 give receivedAt
            // 1000000 and expiresIn 3600000.
            return AppCheckToken(token, issuedAt * 1000, (claims.getLong("exp") - issuedAt) * 1000)
        }
    }
}

/** What listeners get: the token, or the error that kept one from coming. */
class TokenResult(val token: String, val error: Exception?) {
    companion object {
        @JvmStatic
        fun from(token: AppCheckToken) = TokenResult(token.token, null)
    }
}

/** Runs a token refresh after a delay, replacing any refresh already waiting. */
class RefreshTask(private val scheduler: ScheduledExecutorService, private val refresh: Runnable) {
    private var pending: ScheduledFuture<*>? = null

    /**
     * Synchronized, so concurrent calls cannot both keep a pending refresh.
     */
    @Synchronized
    fun scheduleIn(delayMs: Long) {
        // cancel(false) drops only a refresh still waiting; one already running finishes.
        pending?.cancel(false)
        // A negative delay is clamped to 0, so the refresh runs at once.
        pending = scheduler.schedule(refresh, maxOf(0L, delayMs), TimeUnit.MILLISECONDS)
    }
}

/** When the token is refreshed next, and whether it is refreshed without being asked. */
class TokenRefresher(val refreshTask: RefreshTask, private val autoRefresh: Boolean) {
    /**
     * Zero until a refresh time is set.
     */
    var nextRefreshTime: Long = 0L

    fun isAutoRefreshEnabled(): Boolean = autoRefresh
}

/** Keeps the last token across starts. */
class TokenStorage(context: Context) {
    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    private val preferences = context.getSharedPreferences("app_check_token", Context.MODE_PRIVATE)

    fun save(token: AppCheckToken) {
        // apply writes in the background, but a load made right after still sees the new values.
        preferences.edit().putString("token", token.token).putLong("receivedAt", token.receivedAt)
            .putLong("expiresIn", token.expiresIn).apply()
    }

    fun load(): AppCheckToken? {
        val token = preferences.getString("token", null) ?: return null
        // A token saved without its times reads them as 0.
        return AppCheckToken(token, preferences.getLong("receivedAt", 0L), preferences.getLong("expiresIn", 0L))
    }
}

/** Holds the app-check token, schedules its refresh and tells the listeners of each new one. */
class AppCheckController(val backgroundExecutor: Executor, val refresher: TokenRefresher, val storage: TokenStorage) {
    /**
     * Volatile, so a token set on the background executor is seen on other threads.
     */
    @Volatile
    var cachedToken: AppCheckToken? = null
    val tokenListeners: MutableList<TokenListener> = ArrayList()
    val appCheckListeners: MutableList<AppCheckListener> = ArrayList()
}
