// Stand-in for a payment SDK model (a payment method) under its compiled name (the SDK's own, not
// fetched); e is its type, v its card details when it is a card.
package Ba;

public class I1_2 {
    public A1_2 e;
    public s1_2 v;
}
