package ibase.common;

import java.util.ServiceLoader;

/**
 * Base of the contracts between a REST facade and the service behind it. Implementations are
 * registered with {@link ServiceLoader} (a {@code META-INF/services} file named after the type).
 */
public interface ServiceAdapter {

    /**
     * Returns the implementation registered for the given adapter type.
     *
     * @throws IllegalStateException if no implementation is registered
     */
    static <T extends ServiceAdapter> T getInstance(Class<T> type, String locale) {
        // Each call builds a new loader and so a new instance; when several are registered, the
        // first one the loader finds wins.
        return ServiceLoader.load(type).findFirst()
                .orElseThrow(() -> new IllegalStateException("No implementation registered for " + type.getName()));
    }
}
