// Stands for the Compose runtime's ComposableLambdaImpl under a compiled name: a composable lambda
// of [block] under a group key, made by the runtime's composableLambdaInstance.
package composable

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> ComposableLambda(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
