/*
 * Checked exception that carries an ErrorsListModel and builds its message from that list through
 * DataFactory, not from a stored string.
 */
package biz.sytenia.commons.utilities;

import biz.sytenia.commons.models.ErrorsListModel;

public class ErrorGeneralException extends Exception {

    private ErrorsListModel errors;


    public ErrorGeneralException() {

    }

    public ErrorGeneralException(ErrorsListModel errors) {
        this.errors = errors;
    }

    public ErrorsListModel getErrors() {
        return errors;
    }

    public void setErrors(ErrorsListModel errors) {
        this.errors = errors;
    }


    @Override
    public String getMessage() {
        // The message is rebuilt on each call, so a later setErrors changes it.
        return DataFactory.errorObject(this.errors);
    }

}
