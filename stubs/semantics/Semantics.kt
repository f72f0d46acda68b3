// Stand for Compose semantics under invented names: the receiver, the content-description setter,
// the editable-text key and the compiled array of delegated properties.
package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.contentDescription
import content.SemanticValue

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsValueHolder(@JvmField val value: String)

object SemanticsProps {
    @JvmField val delegatedProperties = arrayOfNulls<Any>(32)

    fun assign(receiver: SemanticsReceiver, value: String) {
        receiver.contentDescription = value
    }
}

object SemanticsKeys {
    @JvmField val textKey = TextKey()

    class TextKey {
        fun setValue(receiver: SemanticsReceiver, value: SemanticValue) {
            receiver[SemanticsProperties.EditableText] = value
        }
    }
}
