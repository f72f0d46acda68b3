package app.api

import app.network.StripeNetworkClient

/** The API client: sends requests through the network client with the given version and client info. */
class StripeApiClient(@JvmField val networkClient: StripeNetworkClient, @JvmField val apiVersion: String, @JvmField val sdkInfo: String?)
