// Stand-in for the options (annotations) a converter is looked up with, named by MultiTypeHolder's converter branch.
package lookup;

public class ConverterOptions {
}
