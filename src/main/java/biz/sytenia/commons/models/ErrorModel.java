package biz.sytenia.commons.models;

/**
 * One error: its code, the code's description and the detail of this occurrence.
 */
public class ErrorModel {


    private final String code;

    private final String description;

    private final String detail;


    /**
     * All three fields are final and set only here, so an error never changes once built.
     */
    public ErrorModel(String code, String description, String detail) {
        this.code = code;
        this.description = description;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

}
