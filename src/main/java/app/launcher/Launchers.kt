/*
 * Holder classes that each pair a connection helper with either the intent repository or the
 * intent handler, plus an alias for the confirmation factory.
 */
package app.launcher

import app.connection.ConnectionHelper
import app.intent.IntentHandler
import app.intent.IntentRepository

class CardProvider(@JvmField val repository: IntentRepository, @JvmField val helper: ConnectionHelper)

class BankLauncher(@JvmField val repository: IntentRepository, @JvmField val helper: ConnectionHelper)

/**
 * ElementsRepository, PaymentLauncher and FinalFactory hold the intent handler; the other four
 * hold the repository.
 */
class ElementsRepository(@JvmField val handler: IntentHandler, @JvmField val helper: ConnectionHelper)

class PaymentLauncher(@JvmField val handler: IntentHandler, @JvmField val helper: ConnectionHelper)

class PaymentMethodsFactory(@JvmField val repository: IntentRepository, @JvmField val helper: ConnectionHelper)

class SetupIntentFactory(@JvmField val repository: IntentRepository, @JvmField val helper: ConnectionHelper)

class FinalFactory(@JvmField val handler: IntentHandler, @JvmField val helper: ConnectionHelper)

/**
 * Lets this package refer to the confirmation factory without its package prefix.
 */
typealias ConfirmationFactory = confirmation.ConfirmationFactory
