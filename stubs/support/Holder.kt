// Stand-in for the listener gRPC's metadata applier reports to: it holds the transport's counter.
package support

class Holder(@JvmField val value: Any?)
