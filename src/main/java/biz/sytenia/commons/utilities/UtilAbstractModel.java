package biz.sytenia.commons.utilities;

import biz.sytenia.commons.config.CommonErrorCodeConfig;
import biz.sytenia.commons.models.ErrorModel;
import biz.sytenia.commons.models.ErrorsListModel;

import java.io.IOException;
import java.util.List;

/**
 * Typed parse and write helpers for one model class; every IOException becomes an
 * ErrorGeneralException with a single PARSING_ERROR entry.
 */
public abstract class UtilAbstractModel<T> {


    /**
     * Target type for every parse; fixed at construction so serialize returns T without a cast.
     */
    private final Class<T> modelClass;


    public UtilAbstractModel(Class<T> modelClass) {
        this.modelClass = modelClass;
    }


    /**
     * to serialize a single Object of the model class or an 'ErrorGeneralException' if failed
     *
     * @param input Object as string
     * @return a compatible Model
     * @throws ErrorGeneralException if there is any error in 'input'
     */
    public T serialize(String input) throws ErrorGeneralException {
        try {
            return DataFactory.stringToObject(modelClass, input);
        } catch (IOException e) {
            ErrorsListModel errorsList = new ErrorsListModel();
            // Index 0 and 1 of PARSING_ERROR are passed as the first two ErrorModel arguments, and
            // the IOException message is kept as detail; the original exception itself is not
            // attached.
            errorsList.addError(new ErrorModel(CommonErrorCodeConfig.PARSING_ERROR[0], CommonErrorCodeConfig.PARSING_ERROR[1], e.getMessage()));
            throw new ErrorGeneralException(errorsList);
        }
    }


    /**
     * to serialize a List of Objects of the model class or an 'ErrorGeneralException' if failed
     *
     * @param input List of Objects as string
     * @return a compatible Model List
     * @throws ErrorGeneralException if there is any error in 'input'
     */
    public List<T> serializeList(String input) throws ErrorGeneralException {
        try {
            return DataFactory.stringToObjectList(modelClass, input);
        } catch (IOException e) {
            ErrorsListModel errorsList = new ErrorsListModel();
            errorsList.addError(new ErrorModel(CommonErrorCodeConfig.PARSING_ERROR[0], CommonErrorCodeConfig.PARSING_ERROR[1], e.getMessage()));
            throw new ErrorGeneralException(errorsList);
        }
    }


    /**
     * This method will get any Object and return a Json Object serialize of it
     *
     * @param o Any Object
     * @return Json Object as string
     * @throws ErrorGeneralException if the given object cannot be serialized
     */
    public String deSerialize(Object o) throws ErrorGeneralException {
        // Accepts any object, not only T, so it can write models of other classes as well.
        try {
            return DataFactory.objectToString(o);
        } catch (IOException e) {
            ErrorsListModel errorsList = new ErrorsListModel();
            errorsList.addError(new ErrorModel(CommonErrorCodeConfig.PARSING_ERROR[0], CommonErrorCodeConfig.PARSING_ERROR[1], e.getMessage()));
            throw new ErrorGeneralException(errorsList);
        }
    }


}
