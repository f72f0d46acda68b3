// Plain stand-in for the payment SDK's filter of accepted card brands (a payment-SDK type).
package brands

interface CardBrandFilter
