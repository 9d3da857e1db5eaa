/*
 * Holds one algorithm's ID, name and description as plain properties with getters and setters. The
 * ID is stored exactly as set: nothing here encodes, decodes or checks it.
 */
package ibase.rest.model.algorithm.v1;

/**
 * An algorithm available for execution; its ID is encoded in Base64.
 */
public class Algorithm {

    private String id;
    private String name;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
