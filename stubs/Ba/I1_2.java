// Stand-in for a payment SDK model under its compiled name (the SDK's own, not fetched): a payment
// method, v its card details when it is a card.
package Ba;

public class I1_2 {
    public s1_2 v;
}
