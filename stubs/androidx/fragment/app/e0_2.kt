// Stand-in for androidx.fragment's SpecialEffectsController.Operation under its compiled name: a is
// the final state code (2 visible, 3 gone, 4 invisible), c the fragment with its view V. The fragment
// library is in the build, but its controller is internal there.
package androidx.fragment.app

import android.view.View

class e0_2(@JvmField val a: Int, @JvmField val c: Target) {
    class Target(@JvmField val V: View?)
}
