// Stand-in for a Mobile Ads SDK internal named by AdOverlayHelper's asset branch: told an asset is stored compressed and cannot be opened as a file descriptor.
package media;

public interface CompressedAssetHandler {
    void onCompressedAsset();
}
