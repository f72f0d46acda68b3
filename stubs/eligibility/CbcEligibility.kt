// Plain stand-in for the payment SDK's co-branded-card eligibility (a payment-SDK type).
package eligibility

class CbcEligibility
