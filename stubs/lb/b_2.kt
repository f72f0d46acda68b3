// Stand-in for a payment SDK event under its compiled name (the SDK's own, not fetched), the
// bank-linking sheet's initial state among them.
package lb

open class b_2
