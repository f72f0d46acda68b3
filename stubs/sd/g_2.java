// Stand-in for kotlin.Lazy under its compiled name: a holder whose value is read by getValue.
package sd;

public interface g_2 {
    Object getValue();
}
