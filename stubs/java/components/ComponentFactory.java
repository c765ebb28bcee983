// Stand-in for Firebase's ComponentFactory as StickerHandler implements it: builds a component from its container (R8 merged the container into the app's ItemLayoutBinding).
package components;

import ads.client.ItemLayoutBinding;

public interface ComponentFactory {
    Object getComponents(ItemLayoutBinding container);
}
