package Za

/** Handles the next action a payment needs (a redirect, a challenge, a wallet). */
interface d_2

/** A next-action handler that hands the action to its callback. */
class b_2(@JvmField val callback: Function1<Any?, Any?>) : d_2

/** The handler for actions this build does not support; it hands the action to its callback. */
class j_2(@JvmField val callback: Function1<Any?, Any?>) : d_2
