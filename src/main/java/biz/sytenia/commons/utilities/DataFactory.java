package biz.sytenia.commons.utilities;

import biz.sytenia.commons.models.ErrorsListModel;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * JSON reading and writing through one shared Jackson ObjectMapper.
 */
public final class DataFactory {


    /**
     * One mapper serves every call. It is never reconfigured after creation, so sharing it across
     * threads is fine.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();


    private DataFactory() {
    }


    /**
     * @param c     class of the object to build
     * @param input Json Object as string
     * @return an instance of c
     * @throws IOException if the input is not a JSON object of c
     */
    public static <T> T stringToObject(Class<T> c, String input) throws IOException {
        return MAPPER.readValue(input, c);
    }


    /**
     * @param c     class of the list's elements
     * @param input Json List as string
     * @return a list of instances of c
     * @throws IOException if the input is not a JSON list of c
     */
    public static <T> List<T> stringToObjectList(Class<T> c, String input) throws IOException {
        // Reading with plain List.class would give a map per element. The collection type makes
        // each element an instance of c, e.g. c = Point gives List<Point>.
        return MAPPER.readValue(input, MAPPER.getTypeFactory().constructCollectionType(List.class, c));
    }


    /**
     * @param o any object
     * @return o as a Json string
     * @throws IOException if o cannot be written as JSON
     */
    public static String objectToString(Object o) throws IOException {
        return MAPPER.writeValueAsString(o);
    }


    /**
     * @param errors errors list to write
     * @return the errors list as a Json string
     */
    public static String errorObject(ErrorsListModel errors) {
        // errorObject declares no checked exception, so a write failure is rethrown unchecked.
        try {
            return objectToString(errors);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
