// Stand-in for a payment SDK model under its compiled name (the SDK's own, not fetched); no
// members are called on it here.
package Ba;

public class x2 {
}
