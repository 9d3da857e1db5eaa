/*
 * Declares the contract behind the algorithms REST resource: one abstract method per endpoint,
 * each taking the request's path and query strings plus the SecurityContext and returning a
 * finished JAX-RS Response.
 */
package ibase.rest.api.algorithm.v1;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

/**
 * Subclasses must build the full Response, status included, because the resource returns it
 * untouched.
 */
public abstract class AlgorithmsApiService {
    public abstract Response algorithmsAlgorithmIdGet(String algorithmId,String locale,SecurityContext securityContext) throws NotFoundException;
    public abstract Response algorithmsAlgorithmIdVersionsGet(String algorithmId,String locale,SecurityContext securityContext) throws NotFoundException;
    public abstract Response algorithmsAlgorithmIdVersionsVersionIdConfigurationGet(String algorithmId,String versionId,String locale,SecurityContext securityContext) throws NotFoundException;
    public abstract Response algorithmsAlgorithmIdVersionsVersionIdGet(String algorithmId,String versionId,String locale,SecurityContext securityContext) throws NotFoundException;
    public abstract Response algorithmsGet(String name,String locale,SecurityContext securityContext) throws NotFoundException;
}
