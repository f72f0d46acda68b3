// Stand-in for the bank-linking sheet's result: completed with a session id, canceled or failed.
package connections

class ConnectionsResult(val status: String, val sessionId: String?, val error: Throwable?)
