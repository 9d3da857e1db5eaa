/*
 * Exposes read-only JAX-RS GET endpoints under /algorithms that produce JSON, and forwards every
 * request unchanged to a shared AlgorithmsApiService delegate. Each handler receives path segments
 * and optional query strings from the framework, plus the injected SecurityContext. It passes them
 * in the same order to the delegate method of the matching name. The delegate builds the whole
 * Response, status and entity included, so this class holds no logic beyond routing and the
 * Swagger metadata for each operation. The delegate field is the only state, and it is fixed when
 * the resource object is created.
 */
package ibase.rest.api.algorithm.v1;

import ibase.rest.api.algorithm.v1.factories.AlgorithmsApiServiceFactory;
import ibase.rest.model.algorithm.v1.Algorithm;
import ibase.rest.model.algorithm.v1.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v1.AlgorithmVersion;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

/**
 * The class-level path is the prefix for every method path below, so the handlers answer
 * /algorithms, /algorithms/{algorithmId}, /algorithms/{algorithmId}/versions and the deeper
 * version routes.
 */
@Path("/algorithms")
@Produces({ "application/json" })
@Api(description = "the algorithms API")

public class AlgorithmsApi  {

    // Taken from the factory when the resource is constructed; the factory hands out one static
    // AlgorithmsApiService, so every instance of this resource routes to that same object.
    private final AlgorithmsApiService delegate = AlgorithmsApiServiceFactory.getAlgorithmsApi();

    // Serves GET /algorithms/{algorithmId}; the ID is not decoded here and reaches the delegate
    // exactly as the raw path segment was received.
    @GET
    @Path("/{algorithmId}")
    @Produces({ "application/json" })
    @ApiOperation(value = "Find an algorithm by its ID", notes = "This endpoint returns an algorithm by its ID. The ID is encoded in Base64.", response = Algorithm.class, tags={ "Algorithms", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful operation", response = Algorithm.class),
        
        @ApiResponse(code = 404, message = "Algorithm not found.", response = Algorithm.class) })
    public Response algorithmsAlgorithmIdGet(@ApiParam(value = "The ID of an algorithm.",required=true) @PathParam("algorithmId") String algorithmId
,        @ApiParam(value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses." ) @QueryParam("locale") String locale
,@Context SecurityContext securityContext)
    throws NotFoundException {
        // The Response, with its status and body, comes back unchanged from the delegate;
        // NotFoundException is only declared and is never thrown by this method itself.
        return delegate.algorithmsAlgorithmIdGet(algorithmId,locale,securityContext);
    }
    // Serves GET /algorithms/{algorithmId}/versions; the locale query parameter is optional,
    // arrives as null when the client omits it, and is handed on as null.
    @GET
    @Path("/{algorithmId}/versions")
    @Produces({ "application/json" })
    @ApiOperation(value = "List the versions of an algorithm.", notes = "This endpoint returns the list of the versions available for a specific algorithm.", response = AlgorithmVersion.class, responseContainer = "List", tags={ "Algorithms", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful operation.", response = AlgorithmVersion.class, responseContainer = "List"),
        
        @ApiResponse(code = 403, message = "if the user is not allowed to access this algorithm", response = AlgorithmVersion.class, responseContainer = "List") })
    public Response algorithmsAlgorithmIdVersionsGet(@ApiParam(value = "The ID of an algorithm.",required=true) @PathParam("algorithmId") String algorithmId
,        @ApiParam(value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses." ) @QueryParam("locale") String locale
,@Context SecurityContext securityContext)
    throws NotFoundException {
        // The security context is passed on, but the delegate does not consult it.
        return delegate.algorithmsAlgorithmIdVersionsGet(algorithmId,locale,securityContext);
    }
    // Serves the configuration route; the extra /configuration segment makes this a distinct
    // template from the plain /{algorithmId}/versions/{versionId} route, so JAX-RS matches the two
    // separately.
    @GET
    @Path("/{algorithmId}/versions/{versionId}/configuration")
    @Produces({ "application/json" })
    @ApiOperation(value = "Get the information about the parameter configuration of an algorithm version.", notes = "This endpoint returns the detail information about an algorithm version parameter configuration. The parameter configuration is the set of groups with input and output parameters required for the algorithm execution.", response = AlgorithmConfiguration.class, tags={ "Algorithms", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful operation.", response = AlgorithmConfiguration.class),
        
        @ApiResponse(code = 400, message = "If the version identification provided in the versionId parameter does not exist or if the algorithm identification provided in algorithmId does not exist.", response = AlgorithmConfiguration.class),
        
        @ApiResponse(code = 403, message = "If the authenticated user is not authorized to do this operation", response = AlgorithmConfiguration.class) })
    public Response algorithmsAlgorithmIdVersionsVersionIdConfigurationGet(@ApiParam(value = "The ID of an algorithm.",required=true) @PathParam("algorithmId") String algorithmId
,        @ApiParam(value = "The ID of an algorithm version.",required=true) @PathParam("versionId") String versionId
,        @ApiParam(value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses." ) @QueryParam("locale") String locale
,@Context SecurityContext securityContext)
    throws NotFoundException {
        // Argument order must match the delegate signature: algorithm ID, then version ID, then
        // locale. Both IDs are strings, so swapping them would still compile but would look up the
        // wrong pair.
        return delegate.algorithmsAlgorithmIdVersionsVersionIdConfigurationGet(algorithmId,versionId,locale,securityContext);
    }
    // Serves GET /algorithms/{algorithmId}/versions/{versionId} and returns one version, unlike
    // the shorter versions route, which returns the list.
    @GET
    @Path("/{algorithmId}/versions/{versionId}")
    @Produces({ "application/json" })
    @ApiOperation(value = "Get the information about a member of a project team.", notes = "This endpoint returns the detail information about an algorithm version.", response = AlgorithmVersion.class, tags={ "Algorithms", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful operation.", response = AlgorithmVersion.class),
        
        @ApiResponse(code = 400, message = "If the version identification provided in the versionId parameter does not exist or if the algorithm identification provided in algorithmId does not exist.", response = AlgorithmVersion.class),
        
        @ApiResponse(code = 403, message = "If the authenticated user is not authorized to do this operation", response = AlgorithmVersion.class) })
    public Response algorithmsAlgorithmIdVersionsVersionIdGet(@ApiParam(value = "The ID of an algorithm.",required=true) @PathParam("algorithmId") String algorithmId
,        @ApiParam(value = "The ID of an algorithm version.",required=true) @PathParam("versionId") String versionId
,        @ApiParam(value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses." ) @QueryParam("locale") String locale
,@Context SecurityContext securityContext)
    throws NotFoundException {
        // Same argument order as the configuration call: algorithm ID first, version ID second.
        return delegate.algorithmsAlgorithmIdVersionsVersionIdGet(algorithmId,versionId,locale,securityContext);
    }
    // With no method-level @Path, this handler answers the bare /algorithms route; the optional
    // name query is the prefix filter and is null when the client omits it.
    @GET
    @Produces({ "application/json" })
    @ApiOperation(value = "List the available algorithms.", notes = "This endpoint returns information about the algorithms available for submission on execution environments. The response includes the algoritm name and other details about each algoritm.\n", response = Algorithm.class, responseContainer = "List", tags={ "Algorithms", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "An array of algorithms", response = Algorithm.class, responseContainer = "List"),
        
        @ApiResponse(code = 200, message = "Unexpected error", response = Algorithm.class, responseContainer = "List") })
    public Response algorithmsGet(@ApiParam(value = "Filter the algorithms by the begining of the name provided. Only the algorithms which name begins with the filter name will be returned. This filter is not case sensitive. If this filter is not provided, the response list all the algorithms available." ) @QueryParam("name") String name
,        @ApiParam(value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses." ) @QueryParam("locale") String locale
,@Context SecurityContext securityContext)
    throws NotFoundException {
        // Name and locale are forwarded as given; the delegate, not this method, chooses between
        // filtering and listing everything.
        return delegate.algorithmsGet(name,locale,securityContext);
    }
}
