// Stand-in for a Mobile Ads SDK internal named by WrapperAdapter's ad branch: creates ad managers; ads load with no fill here, so a manager has no ad frame.
package app.adclient;

import android.content.Context;
import android.os.Bundle;

public class AdClientService {
    /** A wrapped ad frame. */
    public interface Frame {
        Object unwrap();
    }

    /** An ad manager with its frame. */
    public static class AdManager {
        public final Frame wrapper = () -> null;
    }

    public Context clientContext;

    public AdClientService(Context clientContext) {
        this.clientContext = clientContext;
    }

    /** Creates an ad manager of format for context. */
    public AdManager createAd(Context context, Object size, String format, Object adapterCreator, Object options, Bundle extras) {
        return new AdManager();
    }
}
