// Stand-in for Firebase's Provider (com.google.firebase.inject), named by ActivityResultCallback's token branches: hands out a component once it is available.
package inject;

public interface ValueProvider {
    Object get();
}
