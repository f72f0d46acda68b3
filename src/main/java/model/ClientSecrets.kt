package model

/** A payment intent's client secret, "pi_<id>_secret_<secret>"; any other form is refused. */
class PaymentSecret(val value: String) {
    init {
        // Each part must be non-empty and have no underscore: "pi_1_secret_2" passes,
        // "pi_1_secret_" fails.
        require(Regex("^pi_[^_]+_secret_[^_]+$").matches(value)) {
            "Invalid Payment Intent client secret: $value"
        }
    }
}

/** A setup intent's client secret, "seti_<id>_secret_<secret>"; any other form is refused. */
class SetupSecret(val value: String) {
    init {
        require(Regex("^seti_[^_]+_secret_[^_]+$").matches(value)) {
            "Invalid Setup Intent client secret: $value"
        }
    }
}
