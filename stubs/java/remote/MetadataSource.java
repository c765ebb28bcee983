// Stand-in for Firestore's GrpcMetadataProvider, named by ActivityResultCallback's connection branch: adds headers to each call.
package remote;

public interface MetadataSource {
}
