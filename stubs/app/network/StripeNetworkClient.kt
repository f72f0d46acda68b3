// Stand-in for the payment SDK's network client (its backend can't be reached here): it keeps its
// work context, logger and retry count and sends nothing.
package app.network

class StripeNetworkClient(@JvmField val workContext: app.context.WorkContext, @JvmField val logger: app.core.Logger, @JvmField val retries: Int)
