// Stand-in for a payment SDK repository under its compiled name (its backend can't run here): two
// suspend calls, e and g, on an item and its request options.
package Db;

import kotlin.coroutines.Continuation;

public interface g_2 {
    Object e(Ba.x2 item, X8.k_2 options, Continuation<?> continuation);

    Object g(Ba.x2 item, X8.k_2 options, Continuation<?> continuation);
}
