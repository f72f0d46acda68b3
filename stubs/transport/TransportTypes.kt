// Stand-in for gRPC's transport types under invented names (ClientTransport, ClientStream,
// FailingClientStream, ClientStreamListener.RpcProgress, GrpcUtil's status check).
package transport

import io.grpc.Status
import io.grpc.internal.GrpcUtil

typealias Transport = io.grpc.internal.ClientTransport

typealias Stream = io.grpc.internal.ClientStream

typealias FailingStream = io.grpc.internal.FailingClientStream

typealias Progress = io.grpc.internal.ClientStreamListener.RpcProgress

object StatusMapper {
    /** A status a control plane may not hand to the application becomes INTERNAL. */
    fun sanitize(status: Status): Status = GrpcUtil.replaceInappropriateControlPlaneStatus(status)
}
