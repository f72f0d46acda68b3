// Stand-in for gRPC's call types under invented names (Context, CallOptions, Status,
// ClientStreamTracer, Metadata).
package rpc

typealias CallContext = io.grpc.Context

typealias CallSettings = io.grpc.CallOptions

typealias CallStatus = io.grpc.Status

typealias CallTracer = io.grpc.ClientStreamTracer

typealias Headers = io.grpc.Metadata
