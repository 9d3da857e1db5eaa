package ibase.common;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

/**
 * Helpers shared by the REST services: translated messages and error responses.
 */
public class ServiceUtil {

    /**
     * Returns a translator for the bundle in the language of the locale tag (such as pt-BR or
     * pt_BR); a null locale, or a language with no bundle, uses the default bundle.
     */
    public static Translator getTranslator(String locale, String bundleName) {
        // forLanguageTag only splits on hyphens, so pt_BR is rewritten to pt-BR first. A null
        // locale asks for the base bundle directly.
        Locale target = locale == null ? Locale.ROOT : Locale.forLanguageTag(locale.replace('_', '-'));
        // Without the no-fallback control, a language with no bundle would get the JVM default
        // locale's bundle. With it, fr ends at the base bundle.
        return new Translator(ResourceBundle.getBundle(bundleName, target,
                ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT)));
    }

    /**
     * Logs the message and returns a response with the status and the body {"message": message}.
     */
    public static Response buildException(Status status, Logger logger, String message) {
        logger.warning(message);
        // Map.of rejects null values, so a null message throws NullPointerException here.
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(Map.of("message", message)).build();
    }
}
