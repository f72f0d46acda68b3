// Stand-in for a payment SDK model under its compiled name (the SDK's own, not fetched): a payment
// method's card details, z the label it is shown with.
package Ba;

public class s1_2 {
    public String z;
}
