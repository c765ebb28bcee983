// Stand-in for a Google Analytics for Firebase (measurement) internal named by NavHostHolder's library branch (kind 2): the holder of the app's tracker in c.
package t2;

public final class e_2 {
    public Object c;
}
