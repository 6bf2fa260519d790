package biz.sytenia.commons.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The errors carried by an ErrorGeneralException, in the order they were added.
 */
public class ErrorsListModel {


    private final List<ErrorModel> errors = new ArrayList<>();


    /**
     * @param error error to append to this list
     */
    public void addError(ErrorModel error) {
        errors.add(error);
    }

    /**
     * Jackson writes this getter as the "errors" array. The stored list itself is returned.
     */
    public List<ErrorModel> getErrors() {
        return errors;
    }

}
