// Plain stand-in for the payment SDK's coordinator of a card form's fields (a payment-SDK type).
package coordination

interface FormCoordinator
