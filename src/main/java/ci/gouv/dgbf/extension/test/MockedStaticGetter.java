/*
 * Returns the Mockito static mock held by a container: the first declared field whose type is
 * exactly MockedStatic of the given class is filled with a new mock if null, then read back.
 */
package ci.gouv.dgbf.extension.test;

import java.lang.reflect.Field;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.SneakyThrows;
import lombok.experimental.Accessors;

import org.mockito.MockedStatic;
import org.mockito.Mockito;

/**
 * A class used to get the static mock held by a container
 */
@Accessors(fluent = true, chain = true)
@RequiredArgsConstructor
public class MockedStaticGetter<T> {

    final Object container;
    final Class<T> klass;
    @Setter Boolean silent;

    @SneakyThrows
    public MockedStatic<T> get() {
        for(Field field : container.getClass().getDeclaredFields()) {
            // Matches on the full generic type name, e.g. MockedStatic<org.primefaces.PrimeFaces>,
            // and only the container's own declared fields are searched, not inherited ones.
            if(field.getGenericType().getTypeName().equals(MockedStatic.class.getName() + "<" + klass.getName() + ">")) {
                field.setAccessible(true);
                if(field.get(container) == null) {
                    field.set(container, Mockito.mockStatic(klass));
                }
                return (MockedStatic<T>) field.get(container);
            }
        }
        // A null silent flag counts as false and leads to the exception.
        if(Boolean.TRUE.equals(silent)) {
            return null;
        }
        throw new IllegalArgumentException(container + " has no MockedStatic of " + klass);
    }
}
