/*
 * Holds one AlgorithmsApiServiceImpl, created when the class initializes, and returns that same
 * instance on every call to getAlgorithmsApi.
 */
package ibase.rest.api.algorithm.v1.factories;

import ibase.rest.api.algorithm.v1.AlgorithmsApiService;
import ibase.rest.api.algorithm.v1.impl.AlgorithmsApiServiceImpl;

public class AlgorithmsApiServiceFactory {

    private final static AlgorithmsApiService service = new AlgorithmsApiServiceImpl();

    public static AlgorithmsApiService getAlgorithmsApi() {
        return service;
    }
}
