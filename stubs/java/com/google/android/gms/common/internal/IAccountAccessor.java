// Stand-in for Play services' IAccountAccessor: the signed-in account accessor a client connects with.
package com.google.android.gms.common.internal;

import android.os.IInterface;

/** Gives a Play services client the signed-in account (over a binder). */
public interface IAccountAccessor extends IInterface {
}
