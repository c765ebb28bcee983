// Stand-in for Glide's RequestManagerFragment, named by MultiTypeHolder's fragment-node kind (24): the fragment the node describes.
package requests;

public class ResultCallbackListener {
}
