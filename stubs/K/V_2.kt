// Stands for foundation's KeyboardActions under its compiled name, built as the compiled code builds
// it: (onDone, onNext, marker, defaults mask); actions is the real one, each action handed the
// keyboard's action scope.
package K

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

class V_2(onDone: ((Any?) -> Any?)?, onNext: ((Any?) -> Any?)?, marker: Any?, mask: Int) {
    val actions: KeyboardActions = KeyboardActions(
        onDone = if (onDone == null) null else fun KeyboardActionScope.() { onDone(this) },
        onNext = if (onNext == null) null else fun KeyboardActionScope.() { onNext(this) }
    )
}
