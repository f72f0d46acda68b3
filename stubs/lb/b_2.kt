// Stand-in for a payment SDK event under its compiled name (the SDK's own, not fetched).
package lb

open class b_2
