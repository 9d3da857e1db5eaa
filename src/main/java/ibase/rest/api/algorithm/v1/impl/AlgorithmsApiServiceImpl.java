/*
 * Implements each algorithms endpoint the same way: log a translated info message, obtain an
 * AlgorithmServiceAdapter for the request locale, and map the adapter's result to a JAX-RS
 * Response. Found data becomes a 200 with the model object or list as entity. An empty Optional,
 * an AlgorithmNotFoundException or a VersionNotFoundException becomes a 404 built by
 * ServiceUtil.buildException, with a message from the language.AlgorithmsApi bundle. The only
 * fields are static constants, so the single instance the factory shares carries nothing between
 * calls.
 */
package ibase.rest.api.algorithm.v1.impl;

import ibase.common.ServiceAdapter;
import ibase.common.ServiceUtil;
import ibase.rest.api.algorithm.v1.AlgorithmsApiService;
import ibase.rest.api.algorithm.v1.NotFoundException;
import ibase.rest.api.algorithm.v1.adapter.AlgorithmNotFoundException;
import ibase.rest.api.algorithm.v1.adapter.AlgorithmServiceAdapter;
import ibase.rest.api.algorithm.v1.adapter.VersionNotFoundException;
import ibase.rest.model.algorithm.v1.Algorithm;
import ibase.rest.model.algorithm.v1.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v1.AlgorithmVersion;

import java.util.List;
import java.util.Optional;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.SecurityContext;

public class AlgorithmsApiServiceImpl extends AlgorithmsApiService {

    /** String constant representing a Resource Bundle name. */
    public static final String RESOURCE_BUNDLE = "language.AlgorithmsApi";

    /** Default java logger. */
    private static final Logger logger = Logger.getLogger("AlgorithmsApi");

    @Override
    public Response algorithmsAlgorithmIdGet(String algorithmId, String locale, SecurityContext securityContext)
            throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE).message("algorithms.id.get.info"));
        // The adapter is looked up on each request with the caller's locale rather than kept in a
        // field, so each call uses whatever ServiceAdapter.getInstance returns for that locale.
        AlgorithmServiceAdapter service = ServiceAdapter.getInstance(AlgorithmServiceAdapter.class, locale);
        Optional<Algorithm> algorithm = service.getAlgorithm(algorithmId);
        // An empty Optional signals an unknown ID; it becomes a 404 whose message embeds the
        // requested algorithmId.
        if (algorithm.isPresent()) {
            return Response.ok().entity(algorithm.get()).build();
        } else {
            return ServiceUtil.buildException(Status.NOT_FOUND, logger, ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE)
                    .message("algorithms.id.not.found", new String[] { algorithmId }));
        }
    }

    @Override
    public Response algorithmsAlgorithmIdVersionsGet(String algorithmId, String locale, SecurityContext securityContext)
            throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE).message("algorithms.versions.get.info"));
        AlgorithmServiceAdapter service = ServiceAdapter.getInstance(AlgorithmServiceAdapter.class, locale);
        try {
            // Here the adapter reports an unknown algorithm by exception instead of by Optional,
            // so the catch produces the same 404 message as the single-algorithm lookup.
            List<AlgorithmVersion> versions = service.getAlgorithmVersions(algorithmId);
            return Response.ok().entity(versions).build();
        } catch (AlgorithmNotFoundException e) {
            return ServiceUtil.buildException(Status.NOT_FOUND, logger, ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE)
                    .message("algorithms.id.not.found", new String[] { algorithmId }));
        }
    }

    @Override
    public Response algorithmsAlgorithmIdVersionsVersionIdGet(String algorithmId, String versionId, String locale,
            SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE).message("algorithms.version.get.info"));
        AlgorithmServiceAdapter service = ServiceAdapter.getInstance(AlgorithmServiceAdapter.class, locale);
        try {
            // Two failure paths share status 404 but differ in message: an empty Optional yields
            // the version-not-found message naming both IDs, while AlgorithmNotFoundException
            // yields the algorithm-not-found message.
            Optional<AlgorithmVersion> version = service.getAlgorithmVersion(algorithmId, versionId);
            if (version.isPresent()) {
                return Response.ok().entity(version.get()).build();
            } else {
                // The message arguments go version first, then algorithm, and must stay in that
                // order to fill the bundle entry; the configuration handler uses the same order.
                return ServiceUtil.buildException(Status.NOT_FOUND, logger,
                        ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE).message("algorithms.id.version.id.not.found",
                                new String[] { versionId, algorithmId }));
            }
        } catch (AlgorithmNotFoundException e) {
            return ServiceUtil.buildException(Status.NOT_FOUND, logger, ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE)
                    .message("algorithms.id.not.found", new String[] { algorithmId }));
        }
    }

    @Override
    public Response algorithmsAlgorithmIdVersionsVersionIdConfigurationGet(String algorithmId, String versionId,
            String locale, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE).message("algorithms.version.configuration.get.info"));
        AlgorithmServiceAdapter service = ServiceAdapter.getInstance(AlgorithmServiceAdapter.class, locale);
        try {
            // The adapter reports both missing cases through checked exceptions, so each catch
            // picks the message that names what was absent, and both answer 404.
            AlgorithmConfiguration config = service.getAlgorithmConfiguration(algorithmId, versionId);
            return Response.ok().entity(config).build();
        } catch (AlgorithmNotFoundException e) {
            return ServiceUtil.buildException(Status.NOT_FOUND, logger, ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE)
                    .message("algorithms.id.not.found", new String[] { algorithmId }));
        } catch (VersionNotFoundException e) {
            return ServiceUtil.buildException(Status.NOT_FOUND, logger, ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE)
                    .message("algorithms.id.version.id.not.found", new String[] { versionId, algorithmId }));
        }
    }

    @Override
    public Response algorithmsGet(String name, String locale, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(locale, RESOURCE_BUNDLE).message("algorithms.get.info"));
        AlgorithmServiceAdapter service = ServiceAdapter.getInstance(AlgorithmServiceAdapter.class, locale);
        List<Algorithm> algorithms;
        // A given name becomes a case-insensitive prefix test: for name "lin", both sides are
        // upper-cased, so "LIN" matches an algorithm named "Linear" but not "Spline".
        if (name != null) {
            algorithms = service.getAlgorithms(a -> a.getName().toUpperCase().startsWith(name.toUpperCase()));
        } else {
            // With no name, null is passed as the filter, and the adapter decides how an absent
            // predicate is treated.
            algorithms = service.getAlgorithms(null);
        }
        // The list is returned as-is with status 200, including when no algorithm matches.
        return Response.ok().entity(algorithms).build();
    }

}
