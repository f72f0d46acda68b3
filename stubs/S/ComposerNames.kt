// Compose runtime names under their compiled form: l.a is Composer.Empty (the marker an unset
// remembered slot holds), Q.f the structural equality policy, X_2 a State, a0_2/e0_2 boolean
// MutableStates.
package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

object l {
    @JvmField
    val a: Any = Composer.Empty
}

object Q {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

typealias X_2 = State<Any?>


typealias e0_2 = MutableState<Boolean>
