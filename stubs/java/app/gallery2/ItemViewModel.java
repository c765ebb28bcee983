// Stand-in for androidx.core's NotificationBuilderWithBuilderAccessor, named by TypedHolder's notification-style role: the builder a style is applied to.
package app.gallery2;

import android.app.Notification;

public interface ItemViewModel {
    Notification.Builder getBuilder();
}
