// Stand-in for a library forwarding wrapper named by MultiTypeHolder's forwarding branch: hands out the listener every call is passed on to.
package templates;

import cards.TemplateCardSource;
import channel.ChannelListener;

public interface OfflineTemplateHolder {
    /** The listener calls are forwarded to: told of progress and status, and of items. */
    interface Target extends ChannelListener, TemplateCardSource {
    }

    Target delegate();
}
