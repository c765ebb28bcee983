// Stand-in for a library internal named by NavHostHolder's library branch (kind 7), which only touches it.
package app.gallery;

public class h {
}
