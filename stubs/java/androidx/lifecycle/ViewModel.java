// Stand-in for androidx.lifecycle's ViewModel: the base of the objects a ViewModelStore keeps.
package androidx.lifecycle;

public abstract class ViewModel {
}
