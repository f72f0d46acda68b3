package app.payments.factory

import android.content.Context
import app.network.ApiRepository

/** Fetches and confirms payments through the API repository. */
class PaymentsRepository(@JvmField val context: Context, @JvmField val repository: ApiRepository)
