// Stands for the compiler's data-class hash step: (hash + Boolean.hashCode(value)) * multiplier; i and j are
// steps of an inlined Compose Layout body.
package s0;

public final class a_2 {
    private a_2() {
    }

    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** An inlined Layout's write of its compound key hash (app.compose.ComposeOutlines). */
    public static void i(int keyHash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        app.compose.ComposeOutlines.applyKeyHash(keyHash, composer, value, block);
    }

    /** An inlined Layout's modifier materializing, then the content's group (app.compose.ComposeOutlines). */
    public static void j(int changed, Object materializer, S.x0_2 updater, androidx.compose.runtime.Composer composer, int key) {
        app.compose.ComposeOutlines.materializeAndStartGroup(updater.a, materializer, composer, changed, key);
    }

    /** An inlined Layout's closing: the content's group, the node, then the two outer groups. */
    public static void m(androidx.compose.runtime.Composer composer, boolean content, boolean node, boolean outer, boolean inner) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
