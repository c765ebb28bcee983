// Stand-in for a library predicate interface that MultiCallbackHelper implements.
package filters;

public interface ItemPredicate {
    boolean test(Object item);
}
