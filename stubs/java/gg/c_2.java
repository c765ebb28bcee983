// Stand-in for a GL rendering library internal named by TaskRunnable's library branch (kind 3): a texture, by its GL id (-1 once deleted).
package gg;

public class c_2 {
    public int c = -1;
}
