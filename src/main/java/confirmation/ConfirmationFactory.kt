package confirmation

import app.connection.ConnectionHelper
import app.intent.IntentRepository

/** Makes the confirmation of an intent from the repository that holds it. */
class ConfirmationFactory(@JvmField val repository: IntentRepository, @JvmField val helper: ConnectionHelper)
