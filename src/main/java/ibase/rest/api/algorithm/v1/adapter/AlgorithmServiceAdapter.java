package ibase.rest.api.algorithm.v1.adapter;

import ibase.common.ServiceAdapter;
import ibase.rest.model.algorithm.v1.Algorithm;
import ibase.rest.model.algorithm.v1.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v1.AlgorithmVersion;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * This interface is the contract that ensures the communication between the algorithm facade and the service.
 */
public interface AlgorithmServiceAdapter extends ServiceAdapter {

    /**
     * Get a list of algorithms.
     */
    List<Algorithm> getAlgorithms(Predicate<Algorithm> filter);

    /**
     * Get an algorithm.
     */
    Optional<Algorithm> getAlgorithm(String algorithmId);

    /**
     * Get the version configuration.
     */
    AlgorithmConfiguration getAlgorithmConfiguration(String algorithmId, String versionId) throws AlgorithmNotFoundException, VersionNotFoundException;

    /**
     * Get a list of all versions of an algorithm.
     */
    List<AlgorithmVersion> getAlgorithmVersions(String algorithmId) throws AlgorithmNotFoundException;

    /**
     * Gets a algorithm version.
     * 
     * @return an optional containing the algorithm version, empty if its not present
     */
    Optional<AlgorithmVersion> getAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException;

    /**
     * Check if the algorithm exists.
     */
    boolean existsAlgorithm(String algorithmId);

    /**
     * Check if the algorithm version exists.
     */
    boolean existsAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException;

}
