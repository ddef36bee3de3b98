package uk.co.calvonex.painting.option;

/**
 * Interface defining the operations that can be performed by listeners of individual tool options.
 */
public interface OptionListener {

    /**
     * To be employed when an option is selected and the option tell-tales should be shown.
     *
     * @param option the option that has been selected.
     */
    void onOptionSelected(ToolOption option);
}
