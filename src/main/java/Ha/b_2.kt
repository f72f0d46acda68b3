package Ha

/** A service built over one dependency: the analytics repository or an ea.r_2. */
class b_2(@JvmField val dependency: Any) {
    /**
     * Both constructors funnel into the Any one, so callers must cast dependency back.
     */
    constructor(repository: Ya.f_2) : this(repository as Any)
    constructor(source: ea.r_2) : this(source as Any)
}
