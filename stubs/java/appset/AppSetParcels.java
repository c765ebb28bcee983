// Stand-in for a Play services app set internal: the request parcel constants.
package appset;

/** The request parcel constants of the app set service. */
public final class AppSetParcels {
    public static final int flag = 0;

    private AppSetParcels() {
    }
}
