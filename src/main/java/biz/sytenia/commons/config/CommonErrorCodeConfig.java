package biz.sytenia.commons.config;

/**
 * Error codes shared by the helpers; each is a pair {error code, its description}.
 */
public final class CommonErrorCodeConfig {


    /**
     * A JSON input could not be read, or an object could not be written as JSON.
     */
    public static final String[] PARSING_ERROR = {"PARSING_ERROR", "The JSON could not be read or written"};


    /**
     * This class holds constants only, so it is never instantiated.
     */
    private CommonErrorCodeConfig() {
    }

}
