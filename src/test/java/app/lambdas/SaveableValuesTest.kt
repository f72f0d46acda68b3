package app.lambdas

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.SnapshotMutationPolicy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveableValuesTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun registryKeepsOnlyValuesABundleCanHold() {
        val registry = SaveableStateRegistry(null, ConfigHandlers.FORWARD as (Any) -> Boolean)
        assertTrue(registry.canBeSaved("text"))
        assertTrue(registry.canBeSaved(42))
        assertFalse(registry.canBeSaved(Any()))
        assertTrue(registry.canBeSaved(mutableStateOf("kept")))
        assertTrue(registry.canBeSaved(mutableStateOf<String?>(null, neverEqualPolicy())))
        assertFalse(registry.canBeSaved(mutableStateOf(Any())))
        val custom = object : SnapshotMutationPolicy<String> {
            override fun equivalent(a: String, b: String) = a == b
        }
        assertFalse(registry.canBeSaved(mutableStateOf("custom", custom)))
        val lambda = object : (Int) -> Int, java.io.Serializable {
            override fun invoke(x: Int) = x
        }
        assertFalse(registry.canBeSaved(lambda))
    }
}
