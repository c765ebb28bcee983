// Stand-in for Play Core's InstallState: the state of an update install, as told to listeners.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
