// Stand-in for a Glide internal (the connectivity monitor's listener) named by ServiceHelper's library branch.
package connectivity;

public interface ConnectivityListener {
}
