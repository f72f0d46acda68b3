// Stands for protobuf's UTF-8 processor type, which the code writer base also is.
package codec

interface StringCodec
