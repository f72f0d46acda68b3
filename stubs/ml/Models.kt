// Stand-in for an SDK's on-device model runtime (no served package has it): a tensor, a model made
// from named weight tensors with the file-to-model name mapping, a use case waiting for its model and
// rule file, and where model files are kept. It runs no model.
package ml

import java.io.File

/** A tensor: its shape and its float data, one element per position. */
class Tensor(val shape: IntArray) {
    val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}

/** An on-device model built from its named weight tensors. */
class Model(val weights: Map<String, Tensor>) {
    init {
        require(weights.isNotEmpty()) { "No weights" }
    }

    companion object {
        /** Tensor names as written in model files, mapped to the names the model reads. */
        val mapping: Map<String, String> = mapOf(
            "embedding.weight" to "embed.weight",
            "dense1.weight" to "fc1.weight",
            "dense1.bias" to "fc1.bias",
            "dense2.weight" to "fc2.weight",
            "dense2.bias" to "fc2.bias"
        )
    }
}

/** A use case waiting for its model and its rule file. */
class ModelTask(val useCase: String, val versionId: Int, val assetUri: String?, val onReady: Runnable? = null) {
    var model: Model? = null
    var ruleFile: File? = null
}

/** Where model and rule files are kept. */
object ModelFiles {
    @JvmStatic
    var directory: File? = null

    @JvmStatic
    fun getModelDirectory(): File? = directory
}
