package app.network

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.core.Logger
import app.context.WorkContext
import app.source.ValueSource
import app.supplier.ApplicationSupplier

/** What requests report about the app: its package, its version and the publishable key. */
class AppInfo(
    @JvmField val packageManager: PackageManager,
    @JvmField val packageInfo: PackageInfo?,
    @JvmField val packageName: String,
    @JvmField val publishableKey: () -> String,
    @JvmField val application: ApplicationSupplier,
)

/** Holds the context whose application the supplier gives. */
class AppContextHolder(@JvmField val context: Context)

/** Sends requests on the work context and logs them. */
class ApiRepository(@JvmField val logger: Logger, @JvmField val workContext: WorkContext)

/** Builds requests from a key and an account (given directly or by sources); the kind picks the request. */
class RequestFactory(@JvmField val kind: Int, @JvmField val key: ValueSource, @JvmField val account: ValueSource) {
    /**
     * Kind 0 when none is given.
     */
    constructor(key: ValueSource, account: ValueSource) : this(0, key, account)
    /**
     * The lambdas capture the strings given, so the sources always give back those same values;
     * the account may stay null.
     */
    constructor(kind: Int, key: String, account: String?) : this(kind, { key }, { account })
}
