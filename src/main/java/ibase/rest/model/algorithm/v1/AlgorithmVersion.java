/*
 * Holds a version's ID and description as a plain bean. The ID is a free string such as 2.0.0,
 * which request paths use to select the version.
 */
package ibase.rest.model.algorithm.v1;

/**
 * A version of an algorithm.
 */
public class AlgorithmVersion {

    private String id;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
