package app.appset;

import android.content.Context;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppServiceCallbacks;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.settings.Factory;

import appsetid.AppSetApi;
import appsetid.AppSetFeatures;

import availability.ApiAvailability;
import availability.ApiFeature;

import api.ApiDefaults;
import api.ApiExecutorPolicy;
import api.ApiResult;
import api.ApiClient;

public final class AppSetClient extends ApiClient
 implements AppSetApi {

  public static final p4_2 API;

  public final Context context;
  public final ApiAvailability apiAvailability;

  static {
    AppServiceCallbacks callbacks =
        new AppServiceCallbacks();
    Factory factory =
        new Factory(
            3);
    // Built once when the class loads and shared by every client.
    API =
        new p4_2(
            "AppSet.API",
            factory,
            callbacks);
  }

  public AppSetClient(
      Context context,
      ApiAvailability apiAvailability) {
    super(
        context,
        API,
        ApiDefaults.NONE,
        ApiExecutorPolicy.DEFAULT);
    this.context = context;
    this.apiAvailability = apiAvailability;
  }

  @Override
  public final Task requestAppSetId() {
    // Requires at least this services version. Otherwise the task fails at once with status code
    // 17 and nothing is submitted.
    int availability =
        this.apiAvailability.checkAvailability(
            this.context, 212800000);
    if (availability != ConnectionResult.SUCCESS) {
      return Tasks.forException(
          new ApiResult(
              new Status(
                  17, null, null, null)));
    }
    v_2 request =
        new v_2();
    request.e = new ApiFeature[] {AppSetFeatures.APP_SET_ID};
    request.d = new AppServiceCallbacks();
    request.c = false;
    request.b = 27601;
    return submit(
        0,
        new v_2(
            request,
            (ApiFeature[]) request.e,
            request.c,
            request.b));
  }
}
