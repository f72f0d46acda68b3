package state

/** The state a cached list of items was read in. */
interface ItemState
