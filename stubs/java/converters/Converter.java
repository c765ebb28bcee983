// Stand-in for a converter type (the adapter a converter lookup returns), named by MultiTypeHolder's converter branch.
package converters;

public interface Converter {
}
