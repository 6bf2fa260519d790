package biz.sytenia.commons.utilities;

/**
 * Contract for models that need checks or setup beyond parsing.
 */
public interface UtilModel {

    /**
     * Additional validation of this object
     *
     * @throws ErrorGeneralException errors found by the validation
     */
    void validateOb() throws ErrorGeneralException;

    /**
     * Prepares this object before it is used
     *
     * @throws Exception if preparation fails
     */
    void prepare() throws Exception;


}
