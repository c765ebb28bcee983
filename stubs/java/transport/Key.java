// Stand-in for gRPC's Attributes.Key (io.grpc), named by EventBusRegistry's library branch (tag 7): the key of one attribute, compared by identity.
package transport;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
