// Stands for WorkManager's future (a Guava ListenableFuture) under an invented name.
package work

typealias WorkFuture = com.google.common.util.concurrent.ListenableFuture<*>
