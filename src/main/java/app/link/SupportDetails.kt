package app.link

/** What the support mail needs to know about the signed-in user; the mail opens only when it is known. */
class SupportDetails
