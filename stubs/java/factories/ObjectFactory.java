// Stand-in for a library supplier interface that MultiCallbackHelper implements.
package factories;

public interface ObjectFactory {
    Object create();
}
