// Stand-in for Jackson's Annotations (annotation map) as MultiTypeHolder's annotation kind (26) implements it.
package lifecycle;

import java.lang.annotation.Annotation;

public interface LifecycleCallback {
    boolean containsAnyClass(Class[] classes);

    Annotation getAnnotation(Class cls);

    int size();
}
