// Stand-in for a Firebase event handler named by ServiceHelper's messaging kind (11): told when data collection's default changes.
package handlers;

public class ChangeHandler {
    public final int kind;

    public ChangeHandler(int kind) {
        this.kind = kind;
    }
}
