// Stand-in for Firestore's FirebaseClientGrpcMetadataProvider, named by ActivityResultCallback's connection branch; it adds no headers here.
package remote;

public class HeaderMetadataProvider implements MetadataSource {
}
