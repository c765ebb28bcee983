// Stand-in for androidx.appcompat's MenuBuilder: the appcompat menu type, named only by a library branch that batches menu rebuilds.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    private boolean preventDispatchingItemsChanged;

    /** Holds back item-change updates while the menu is rebuilt. */
    public void stopDispatchingItemsChanged() {
        preventDispatchingItemsChanged = true;
    }

    /**
     * This stub only clears the flag; appcompat also sends on any item changes that were held back
     * while it was set.
     */
    public void startDispatchingItemsChanged() {
        preventDispatchingItemsChanged = false;
    }
}
