// Stands for the payment SDK's bank-linking configuration under its compiled name: the merchant name it falls back to ([f]).
package Za

class a_2(@JvmField val f: String?)
