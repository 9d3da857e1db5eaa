package ibase.rest.model.algorithm.v1;

import java.util.List;

/**
 * The parameter configuration of an algorithm version: the set of groups with input and output
 * parameters required for the algorithm execution.
 */
public class AlgorithmConfiguration {

    /**
     * Stays null until set, and Jackson then writes "groups": null rather than an empty list.
     */
    private List<ParameterGroup> groups;

    public List<ParameterGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<ParameterGroup> groups) {
        this.groups = groups;
    }
}
