package ibase.rest.api.algorithm.v1;

/**
 * This is an exception which indicates that a requested resource was not found.
 */
public class NotFoundException extends Exception {

}
