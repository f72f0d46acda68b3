package app.link

/** Handles the saved-details (Link) flow over the payment info store. */
class LinkHandler(@JvmField val store: app.store.PaymentInfoStore, @JvmField val logger: app.core.Logger)
