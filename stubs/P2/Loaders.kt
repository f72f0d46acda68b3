// Stand-ins for Glide's model-loading types under their compiled names: q_2 ModelLoaderFactory
// (p = build), w_2 MultiModelLoaderFactory, p_2 ModelLoader, A_2 a loader's converter, c_2 a loader
// of one kind over a converter. Glide itself is not in the build; only these shapes are used.
package P2

interface w_2

interface p_2

interface A_2

interface q_2 {
    fun p(multiFactory: w_2): p_2
}

class c_2(@JvmField val converter: A_2, @JvmField val kind: Int) : p_2
