// Stand-in for a converter factory interface that MultiTypeHolder's converter branch implements.
package resolvers;

import java.lang.reflect.Type;

import converters.Converter;

public interface ConverterResolver {
    Converter resolveConverter(Type type);
}
