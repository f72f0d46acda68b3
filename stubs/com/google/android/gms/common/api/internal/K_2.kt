// Stand-in under its compiled name for gRPC's MethodDescriptor, the method a call is made to.
package com.google.android.gms.common.api.internal

typealias K_2 = io.grpc.MethodDescriptor<*, *>
