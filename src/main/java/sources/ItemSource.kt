package sources

/** Where a cached list of items came from. */
interface ItemSource
