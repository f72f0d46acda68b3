package da

/** Runs the work that the worker factory makes. */
class U_2(@JvmField val workers: Qa.e_2)

/** A source of work results. */
class A_2
