// Stand-in for a converter registry, named by MultiTypeHolder's converter branch: finds the converter for a type.
package lookup;

import java.lang.reflect.Type;

import converters.Converter;

public interface AdEventDispatcher {
    /** The converter for type with options, skipping those up to skipPast. */
    Converter resolve(Object skipPast, Type type, ConverterOptions options);
}
