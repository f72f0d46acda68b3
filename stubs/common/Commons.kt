// Stand-in for Guava's Preconditions (checkArgument, checkState; message first here) and
// CoroutineContext.plus under an invented name; each hands on to Kotlin's require, check and plus.
package common

import kotlin.coroutines.CoroutineContext

object Commons {
    fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    fun checkArgument(message: String, condition: Boolean) = require(condition) { message }

    fun checkState(message: String, condition: Boolean) = check(condition) { message }

    /**
     * The program's form section, merged under this name: the [model]'s title, the [section]'s field
     * labels (dimmed unless [enabled]) and the [error] when there is one.
     */
    @JvmStatic
    fun FormSection(model: screens.ScreenModel, section: List<String>, enabled: Boolean, error: String?,
                    modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.renderIn(composer) {
            androidx.compose.foundation.layout.Column(modifier) {
                androidx.compose.material.Text(model.title)
                section.forEach { androidx.compose.material.Text(it, color = if (enabled) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color.Gray) }
                error?.let { androidx.compose.material.Text(it) }
            }
        }
}
