package Tb

/** A reporter that sends its events through the analytics repository. */
class P0_2(@JvmField val repository: Ya.f_2)
