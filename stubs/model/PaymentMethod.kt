// Stands for the payment SDK's saved payment method and its type codes.
package model

enum class PaymentMethodType(val code: String) {
    Card("card"),
    USBankAccount("us_bank_account"),
    SepaDebit("sepa_debit"),
    BacsDebit("bacs_debit"),
}

data class PaymentMethod(val id: String?, val type: PaymentMethodType?)
