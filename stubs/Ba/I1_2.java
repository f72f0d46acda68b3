// Stand-in for a payment SDK model (a payment method) under its compiled name (the SDK's own, not
// fetched); e is its type.
package Ba;

public class I1_2 {
    public A1_2 e;
}
