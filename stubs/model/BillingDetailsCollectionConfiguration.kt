// Plain stand-in for the payment SDK's billing-details collection configuration (a payment-SDK type).
package model

class BillingDetailsCollectionConfiguration
