// Stand-in for a gRPC internal (io.grpc.internal RetriableStream's substream) named by NavHostHolder's library branch (kind 25).
package ef;

public class r4_2 {
}
