// Stands for ZXing's writer, bit matrix and encode hints, handing on to ZXing's own classes.
package barcode

import java.util.EnumMap

typealias BitMatrix = com.google.zxing.common.BitMatrix
typealias EncodeHintType = com.google.zxing.EncodeHintType

interface BarcodeWriter {
    fun encode(contents: String, format: Int, hints: EnumMap<EncodeHintType, Any>): BitMatrix
}
