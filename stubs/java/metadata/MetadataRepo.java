// Stand-in for emoji2's MetadataRepo: the loaded emoji metadata.
package metadata;

public class MetadataRepo {
}
