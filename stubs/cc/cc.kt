// Stands for the payment SDK's address form pieces under compiled names: the address controller ([b_2]:
// its country field [j], its fields by country [l], the autocomplete launcher [c], whether places are
// available [d], the values fields are filled from [b]), a required checkbox ([r_2.b]) and a checkbox's id ([s_2.a]).
package cc

class b_2(@JvmField val j: Section, @JvmField val l: Fields, @JvmField val c: Any?, @JvmField val d: Boolean, @JvmField val b: Any?) {
    class Section(@JvmField val c: CountryElement)

    class CountryElement(@JvmField val i: CountryField)

    class CountryField {
        @JvmField var country: String? = null

        fun s(country: String) {
            this.country = country
        }
    }

    /** All fields ([b], a list) and each country's fields ([c], a map by country code). */
    class Fields(@JvmField val b: Any?, @JvmField val c: Any?)
}

class r_2(@JvmField val b: Boolean)

class s_2(@JvmField val a: Any?)
