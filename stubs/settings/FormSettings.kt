// Plain stand-in for the payment SDK's settings of a card form (a payment-SDK type).
package settings

class FormSettings
