/*
 * Holds one named group with its lists of input and output parameter names. Setters store and
 * getters return the very list objects, so changing a list obtained from a getter changes the
 * group.
 */
package ibase.rest.model.algorithm.v1;

import java.util.List;

/**
 * A named group of the input and output parameters of an algorithm version.
 */
public class ParameterGroup {

    private String name;
    /**
     * Both lists stay null until set, since nothing here defaults them to empty lists.
     */
    private List<String> inputParameters;
    private List<String> outputParameters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getInputParameters() {
        return inputParameters;
    }

    public void setInputParameters(List<String> inputParameters) {
        this.inputParameters = inputParameters;
    }

    public List<String> getOutputParameters() {
        return outputParameters;
    }

    public void setOutputParameters(List<String> outputParameters) {
        this.outputParameters = outputParameters;
    }
}
