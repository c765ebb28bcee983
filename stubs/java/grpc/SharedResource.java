// Stand-in for gRPC's SharedResourceHolder.Resource, which AppServiceCallbacks implements: creates and closes a shared resource (the transport's thread pool).
package grpc;

public interface SharedResource {
    Object create();

    void close(Object instance);
}
