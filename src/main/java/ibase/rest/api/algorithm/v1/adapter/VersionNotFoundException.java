package ibase.rest.api.algorithm.v1.adapter;

/**
 * This is an exception which indicates that a given Version ID was not found.
 */
public class VersionNotFoundException extends Exception {

}
