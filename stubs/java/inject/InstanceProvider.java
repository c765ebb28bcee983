// Stand-in for Dagger's Provider (javax.inject.Provider), named by library branches of ItemTextBinding, WrapperAdapter, AppServiceCallbacks and ScheduledTask: hands out an instance.
package inject;

public interface InstanceProvider {
    Object get();
}
