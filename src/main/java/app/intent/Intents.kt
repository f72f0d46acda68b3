package app.intent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.Logger

/** The view model of a payment's screen, keeping its state in the saved state handle. */
class PaymentViewModel(@JvmField val handle: SavedStateHandle, @JvmField val logger: Logger) : ViewModel()

/** The view model of the payment launcher's host screen. */
class PaymentLauncherViewModel(@JvmField val handle: SavedStateHandle, @JvmField val logger: Logger) : ViewModel()

/** Fetches and caches the payment or setup intent. */
class IntentRepository

/** Handles the intent once it is fetched: confirms it or reports its status. */
class IntentHandler
