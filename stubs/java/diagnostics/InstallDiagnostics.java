// Stand-in for ProfileInstaller's DiagnosticsCallback, which StickerHandler implements: told how installing the baseline profile went.
package diagnostics;

import java.io.Serializable;

public interface InstallDiagnostics {
    void logCompressed();

    void logInstallResult(int code, Serializable data);
}
