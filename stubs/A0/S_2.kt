// Compose UI's platform helpers under their compiled name: A tags a modifier for tests (testTag);
// o tells whether a value can be kept in a saved-state Bundle (the saveable registry's test).
package A0

import android.os.Binder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import java.io.Serializable

object S_2 {
    private val acceptable = arrayOf(
        Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
        Binder::class.java, Size::class.java, SizeF::class.java
    )

    @JvmStatic
    fun A(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun o(value: Any?): Boolean {
        if (value is SnapshotMutableState<*>) {
            val policy = value.policy
            if (policy !== neverEqualPolicy<Any?>() && policy !== structuralEqualityPolicy<Any?>() &&
                policy !== referentialEqualityPolicy<Any?>()
            ) return false
            return value.value.let { it == null || o(it) }
        }
        // A lambda is Serializable but can't be restored into a new process.
        if (value is Function<*> && value is Serializable) return false
        return acceptable.any { it.isInstance(value) }
    }
}
