/*
 * Builds a Google Play services API client that answers getAppSetIdInfo. A static block creates
 * one shared Api descriptor when the class loads, and the GoogleApi constructor registers every
 * instance with it. Each call first checks that Play services is available, then sends a read
 * request that names the app set ID feature.
 */
package app.appset;

import android.content.Context;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppServiceCallbacks;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.settings.Factory;

import appsetid.AppSetFeatures;

public final class AppSetClient extends GoogleApi
 implements AppSetIdClient {

  /**
   * All instances share this descriptor; it is built once in the static block and handed to the
   * superclass constructor.
   */
  public static final Api API;

  public final Context context;
  public final GoogleApiAvailabilityLight apiAvailability;

  static {
    AppServiceCallbacks callbacks =
        new AppServiceCallbacks();
    Factory factory =
        new Factory(
            3);
    API =
        new Api(
            "AppSet.API",
            factory,
            callbacks);
  }

  public AppSetClient(
      Context context,
      GoogleApiAvailabilityLight apiAvailability) {
    super(
        context,
        API,
        Api.ApiOptions.NO_OPTIONS,
        GoogleApi.Settings.DEFAULT_SETTINGS);
    this.context = context;
    this.apiAvailability = apiAvailability;
  }

  @Override
  public final Task getAppSetIdInfo() {
    int availability =
        this.apiAvailability.isGooglePlayServicesAvailable(
            this.context, 212800000);
    // Any result other than SUCCESS gives the caller a Task that has already failed with an
    // ApiException, so no request is sent.
    if (availability != ConnectionResult.SUCCESS) {
      return Tasks.forException(
          new ApiException(
              new Status(
                  17, null, null, null)));
    }
    v_2 request =
        new v_2();
    request.e = new Feature[] {AppSetFeatures.APP_SET_ID};
    request.d = new AppServiceCallbacks();
    request.c = false;
    request.b = 27601;
    // doRead gets a second v_2 built from the first one's fields, so the feature array, flag and
    // number set above are what reach it.
    return doRead(
        new v_2(
            request,
            (Feature[]) request.e,
            request.c,
            request.b));
  }
}
