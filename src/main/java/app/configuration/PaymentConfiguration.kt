package app.configuration

/** The payment configuration under its other name. */
typealias PaymentConfiguration = D8.y_2
