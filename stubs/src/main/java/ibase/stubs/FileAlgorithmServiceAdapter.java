package ibase.stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import ibase.rest.api.algorithm.v1.adapter.AlgorithmNotFoundException;
import ibase.rest.api.algorithm.v1.adapter.AlgorithmServiceAdapter;
import ibase.rest.api.algorithm.v1.adapter.VersionNotFoundException;
import ibase.rest.model.algorithm.v1.Algorithm;
import ibase.rest.model.algorithm.v1.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v1.AlgorithmVersion;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * STAND-IN for the platform's algorithm service, a server that this project does not hold. It
 * answers the {@link AlgorithmServiceAdapter} contract from a JSON catalogue, the file named by the
 * system property {@code algorithms.file}; each algorithm's ID is the URL-safe Base64 encoding of
 * its name.
 */
public class FileAlgorithmServiceAdapter implements AlgorithmServiceAdapter {

    /** An algorithm as the catalogue file holds it. */
    public static class Entry {
        public String name;
        public String description;
        public List<VersionEntry> versions = List.of();
    }

    /** A version as the catalogue file holds it. */
    public static class VersionEntry {
        public String id;
        public String description;
        public AlgorithmConfiguration configuration;
    }

    private final List<Entry> catalogue;

    public FileAlgorithmServiceAdapter() throws IOException {
        catalogue = new ObjectMapper().readValue(new File(System.getProperty("algorithms.file")),
                new TypeReference<List<Entry>>() { });
    }

    private static String idOf(Entry entry) {
        return Base64.getUrlEncoder().encodeToString(entry.name.getBytes(StandardCharsets.UTF_8));
    }

    private static Algorithm toAlgorithm(Entry entry) {
        Algorithm algorithm = new Algorithm();
        algorithm.setId(idOf(entry));
        algorithm.setName(entry.name);
        algorithm.setDescription(entry.description);
        return algorithm;
    }

    private static AlgorithmVersion toVersion(VersionEntry entry) {
        AlgorithmVersion version = new AlgorithmVersion();
        version.setId(entry.id);
        version.setDescription(entry.description);
        return version;
    }

    private Optional<Entry> find(String algorithmId) {
        return catalogue.stream().filter(e -> idOf(e).equals(algorithmId)).findFirst();
    }

    private Entry require(String algorithmId) throws AlgorithmNotFoundException {
        return find(algorithmId).orElseThrow(AlgorithmNotFoundException::new);
    }

    private Optional<VersionEntry> findVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException {
        return require(algorithmId).versions.stream().filter(v -> v.id.equals(versionId)).findFirst();
    }

    @Override
    public List<Algorithm> getAlgorithms(Predicate<Algorithm> filter) {
        return catalogue.stream().map(FileAlgorithmServiceAdapter::toAlgorithm)
                .filter(filter == null ? a -> true : filter).collect(Collectors.toList());
    }

    @Override
    public Optional<Algorithm> getAlgorithm(String algorithmId) {
        return find(algorithmId).map(FileAlgorithmServiceAdapter::toAlgorithm);
    }

    @Override
    public AlgorithmConfiguration getAlgorithmConfiguration(String algorithmId, String versionId)
            throws AlgorithmNotFoundException, VersionNotFoundException {
        return findVersion(algorithmId, versionId).orElseThrow(VersionNotFoundException::new).configuration;
    }

    @Override
    public List<AlgorithmVersion> getAlgorithmVersions(String algorithmId) throws AlgorithmNotFoundException {
        return require(algorithmId).versions.stream().map(FileAlgorithmServiceAdapter::toVersion).collect(Collectors.toList());
    }

    @Override
    public Optional<AlgorithmVersion> getAlgorithmVersion(String algorithmId, String versionId)
            throws AlgorithmNotFoundException {
        return findVersion(algorithmId, versionId).map(FileAlgorithmServiceAdapter::toVersion);
    }

    @Override
    public boolean existsAlgorithm(String algorithmId) {
        return find(algorithmId).isPresent();
    }

    @Override
    public boolean existsAlgorithmVersion(String algorithmId, String versionId) throws AlgorithmNotFoundException {
        return findVersion(algorithmId, versionId).isPresent();
    }
}
