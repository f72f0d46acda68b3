// Stand-in for a Compose toggleable's checked state.
package toggle

import runtime.StateCell

class ToggleNode(checked: Boolean) {
    @JvmField val checked = StateCell(checked)
}
