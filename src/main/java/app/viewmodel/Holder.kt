package app.viewmodel

/** A status marker, told apart from the others by identity. */
interface Holder
