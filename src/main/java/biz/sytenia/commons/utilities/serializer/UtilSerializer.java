package biz.sytenia.commons.utilities.serializer;

import biz.sytenia.commons.config.CommonErrorCodeConfig;
import biz.sytenia.commons.models.ErrorModel;
import biz.sytenia.commons.models.ErrorsListModel;
import biz.sytenia.commons.utilities.DataFactory;
import biz.sytenia.commons.utilities.ErrorGeneralException;

import java.io.IOException;
import java.util.List;

/**
 * Untyped counterpart of UtilAbstractModel: the target class is a raw Class, so the return type is
 * chosen by the caller, not checked against it.
 */
public class UtilSerializer {


    private Class c;


    public UtilSerializer(Class c) {
        this.c = c;
    }


    /**
     * @param input Json Object as string
     * @return Object of the Class given at construction of this class
     * @throws ErrorGeneralException if parsing fails
     */
    public <T> T serialize(String input) throws ErrorGeneralException {
        try {
            // Unchecked cast: a caller assigning to a type other than c gets a ClassCastException
            // at the call site, not an ErrorGeneralException.
            return (T) DataFactory.stringToObject(c, input);
        } catch (IOException e) {
            ErrorsListModel errorsList = new ErrorsListModel();
            // Same error shape as UtilAbstractModel, so callers can handle both helpers with one
            // catch.
            errorsList.addError(new ErrorModel(CommonErrorCodeConfig.PARSING_ERROR[0], CommonErrorCodeConfig.PARSING_ERROR[1], e.getMessage()));
            throw new ErrorGeneralException(errorsList);
        }
    }


    /**
     * @param input Json List as string
     * @return List of objects of the Class given at construction of this class
     * @throws ErrorGeneralException if parsing fails
     */
    public <T> List<T> serializeList(String input) throws ErrorGeneralException {
        try {
            // Unchecked cast; element type mismatches surface only when elements are read.
            return (List<T>) DataFactory.stringToObjectList(c, input);
        } catch (IOException e) {
            ErrorsListModel errorsList = new ErrorsListModel();
            errorsList.addError(new ErrorModel(CommonErrorCodeConfig.PARSING_ERROR[0], CommonErrorCodeConfig.PARSING_ERROR[1], e.getMessage()));
            throw new ErrorGeneralException(errorsList);
        }
    }


    /**
     * @param o input object that should be serialized as a JSON string
     * @return Json Object as string
     * @throws ErrorGeneralException if the given object cannot be serialized, this method throws an ErrorGeneralException
     */
    public String deSerialize(Object o) throws ErrorGeneralException {
        try {
            return DataFactory.objectToString(o);
        } catch (IOException e) {
            ErrorsListModel errorsList = new ErrorsListModel();
            errorsList.addError(new ErrorModel(CommonErrorCodeConfig.PARSING_ERROR[0], CommonErrorCodeConfig.PARSING_ERROR[1], e.getMessage()));
            throw new ErrorGeneralException(errorsList);
        }
    }

}
