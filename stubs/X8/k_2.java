// Stand-in for a payment SDK request option under its compiled name (the SDK's own, not fetched);
// no members are called on it here.
package X8;

public class k_2 {
}
