// Stand-in for a Play services client internal named by NavHostHolder's library branch (kind 18): a task holding the channel it acts on.
package f8;

public class j_2 {
    public Object a;
}
