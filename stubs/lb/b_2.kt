// Stands for the payment SDK's bank-linking sheet's initial state under its compiled name.
package lb

class b_2
