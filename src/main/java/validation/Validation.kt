package validation

import model.ValidatableModel

/** Throws IllegalArgumentException naming every violation of the model. */
fun validate(model: ValidatableModel) {
    val violations = model.violations()
    // An empty violation list passes; otherwise the message joins every violation with "; ".
    require(violations.isEmpty()) { violations.joinToString("; ") }
}
