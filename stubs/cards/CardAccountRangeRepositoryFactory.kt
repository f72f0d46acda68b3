// Plain stand-in for the payment SDK's factory of card account-range repositories (a payment-SDK type).
package cards

interface CardAccountRangeRepositoryFactory
