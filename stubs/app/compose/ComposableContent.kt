// Stands for Compose runtime's ComposableLambdaImpl under an invented name: a composable lambda
// kept under a fixed group key; the runtime's own instance does the work, typed as the content the
// caller takes.
package app.compose

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> ComposableContent(key: Int, block: Any, tracked: Boolean): T =
    composableLambdaInstance(key, tracked, block) as T
