// Stand-in for a gRPC OkHttp transport internal named by NavHostHolder's library branch (kind 28): the handler told of a transport's I/O failures.
package ff;

public interface d_2 {
}
