// Stand-in for activity's SynchronousResult: a contract's result known without a launch.
package contracts

class ImmediateResult(@JvmField val value: Any?)
