package ibase.rest.api.algorithm.v1.adapter;

/**
 * This is an exception which indicates that a given Algorithm ID was not found.
 */
public class AlgorithmNotFoundException extends Exception {

}
