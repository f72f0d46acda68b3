// Stand-in for the Compose text-input service's host view.
package textinput

import android.view.View

class InputHost(@JvmField val view: View)
